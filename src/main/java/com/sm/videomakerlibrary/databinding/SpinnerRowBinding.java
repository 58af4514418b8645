/*
 * Gives typed access to the layout spinner_row, whose root is a single TextView with no child
 * views. Both inflate overloads end in bind. bind does no id lookup; it casts the root and exposes
 * it both as getRoot and as textView1.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sm.videomakerlibrary.R;

public final class SpinnerRowBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView1;

    /**
     * Both arguments are the same object when called from bind.
     */
    private SpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout params. Attachment follows only if requested.
        View root = inflater.inflate(R.layout.spinner_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerRowBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail, so a null root is the only case reported by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView1 = (TextView) rootView;

        return new SpinnerRowBinding((TextView) rootView, textView1);
    }
}
