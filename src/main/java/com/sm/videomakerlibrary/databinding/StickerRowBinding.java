/*
 * Gives typed access to the layout sticker_row: one ImageView under a LinearLayout root. The
 * inflate overloads call bind, which does a single id lookup and either builds the holder or
 * throws naming imageView.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class StickerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Only bind calls this, after imageView has been found.
     */
    private StickerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false gives the root parent-based layout params. The attach step is
        // separate so that bind gets the row root.
        View root = inflater.inflate(R.layout.sticker_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerRowBinding bind(@NonNull View rootView) {
        // With only one required view, a single check takes the place of the early-exit block.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new StickerRowBinding((LinearLayout) rootView, imageView);
    }
}
