/*
 * Gives typed access to the views of the layout rv_item: two ImageViews and a TextView under a
 * CardView root. The inflate overloads produce the tree and delegate to bind. bind resolves the
 * ids iv, mark_sign and tvTitle in order and returns a holder only when all are found.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class RvItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView markSign;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private RvItemBinding(@NonNull CardView rootView, @NonNull ImageView iv,
            @NonNull ImageView markSign, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.markSign = markSign;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent-based layout params without attaching it
        // yet.
        View root = inflater.inflate(R.layout.rv_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Lookups run in order. The first null result ends the block, and that result's id is
            // reported.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.mark_sign;
            ImageView markSign = ViewBindings.findChildViewById(rootView, id);
            if (markSign == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a CardView; any other type throws ClassCastException.
            return new RvItemBinding((CardView) rootView, iv, markSign, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
