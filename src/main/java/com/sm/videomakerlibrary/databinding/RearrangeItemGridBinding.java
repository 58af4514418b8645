/*
 * Gives typed access to the views of the layout rearrange_item_grid: three ImageViews inside a
 * MaterialCardView root. Both inflate overloads create the tree and call bind. bind finds delete,
 * edit and item_img in order, then wraps them with the cast root. Every instance holds all three
 * views, because bind throws instead of returning when one is missing.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.videomakerlibrary.R;

public final class RearrangeItemGridBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final ImageView itemImg;

    /**
     * Private. bind is the only caller, so no field is ever null.
     */
    private RearrangeItemGridBinding(@NonNull MaterialCardView rootView, @NonNull ImageView delete,
            @NonNull ImageView edit, @NonNull ImageView itemImg) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.itemImg = itemImg;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RearrangeItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RearrangeItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only to build layout params. Attachment is decided separately so that bind
        // sees the layout root.
        View root = inflater.inflate(R.layout.rearrange_item_grid, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RearrangeItemGridBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // If both delete and edit are missing, only delete is reported, because the block
            // exits at the first failure.
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            ImageView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a MaterialCardView.
            return new RearrangeItemGridBinding((MaterialCardView) rootView, delete, edit, itemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
