/*
 * Gives typed access to the views of the layout process_dialog: a LottieAnimationView, a
 * LinearLayout and two TextViews under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up the four ids in a fixed order and constructs the holder only after all of
 * them are found. A holder therefore never has a missing view; a failure shows up as an exception
 * from bind that names the first id not found.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sm.videomakerlibrary.R;

public final class ProcessDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView ivProcess;

    @NonNull
    public final LinearLayout llProcessAds;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private, so instances come only from bind, after all four lookups have succeeded.
     */
    private ProcessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivProcess, @NonNull LinearLayout llProcessAds,
            @NonNull TextView tvMsg, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivProcess = ivProcess;
        this.llProcessAds = llProcessAds;
        this.tvMsg = tvMsg;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a tree with no parent. The root is created without layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent produce layout params for the root without
        // attaching it. Attachment happens separately so that bind always receives the layout's
        // own root.
        View root = inflater.inflate(R.layout.process_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProcessDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The order of the lookups only affects the error report. For example, if both tv_msg
            // and tv_progress are absent, the message names tv_msg.
            id = R.id.iv_process;
            LottieAnimationView ivProcess = ViewBindings.findChildViewById(rootView, id);
            if (ivProcess == null) {
                break missingId;
            }

            id = R.id.ll_process_ads;
            LinearLayout llProcessAds = ViewBindings.findChildViewById(rootView, id);
            if (llProcessAds == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // after every lookup has passed.
            return new ProcessDialogBinding((ConstraintLayout) rootView, ivProcess, llProcessAds,
                    tvMsg, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
