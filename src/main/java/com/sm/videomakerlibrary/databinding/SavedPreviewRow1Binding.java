/*
 * Gives typed access to the layout saved_preview_row1, whose FrameLayout root holds a
 * MaterialCardView and an ImageView found by id. The inflate overloads delegate to bind. bind
 * checks card, then iv, and constructs the holder only when both exist. A missing view makes bind
 * throw with its resource name.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class SavedPreviewRow1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * card is a child found by id, separate from the FrameLayout root returned by getRoot.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView iv;

    /**
     * Private. Its arguments come only from bind's successful lookups.
     */
    private SavedPreviewRow1Binding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
            @NonNull ImageView iv) {
        this.rootView = rootView;
        this.card = card;
        this.iv = iv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SavedPreviewRow1Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a tree with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavedPreviewRow1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only shapes the layout params; adding to parent happens next, if
        // requested.
        View root = inflater.inflate(R.layout.saved_preview_row1, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavedPreviewRow1Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a FrameLayout.
            return new SavedPreviewRow1Binding((FrameLayout) rootView, card, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
