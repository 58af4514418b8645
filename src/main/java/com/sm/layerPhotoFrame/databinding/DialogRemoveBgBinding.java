/*
 * View binding for the dialog_remove_bg layout. inflate builds it, and bind finds the single
 * CardView bg_layout under the ConstraintLayout root, throwing a NullPointerException with the
 * resource name if it is absent.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class DialogRemoveBgBinding implements ViewBinding {
    @NonNull
    public final CardView bgLayout;
    @NonNull
    private final ConstraintLayout rootView;

    private DialogRemoveBgBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bgLayout) {
        this.rootView = rootView;
        this.bgLayout = bgLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's root, which bind needs;
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_remove_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveBgBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labelled block keeps the shared shape: break skips
        // construction and reaches the error path.
        missingId: {
            id = R.id.bg_layout;
            CardView bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            // Both casts follow from the layout: the root must be a ConstraintLayout and bg_layout
            // a CardView.
            return new DialogRemoveBgBinding((ConstraintLayout) rootView, bgLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
