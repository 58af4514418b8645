/*
 * Gives typed access to the views of the layout sticker_dialog: a ProgressBar and a RecyclerView
 * under a ConstraintLayout root. Both inflate overloads pass the tree to bind. bind resolves
 * dialog_prg, then rv_stickers, and builds the holder only if both are present; otherwise it
 * throws with the missing id's resource name.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class StickerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar dialogPrg;

    @NonNull
    public final RecyclerView rvStickers;

    /**
     * Private, so every instance comes from bind after both lookups have succeeded.
     */
    private StickerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar dialogPrg, @NonNull RecyclerView rvStickers) {
        this.rootView = rootView;
        this.dialogPrg = dialogPrg;
        this.rvStickers = rvStickers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a tree with no parent, so there are no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attachment is handled by the following step.
        View root = inflater.inflate(R.layout.sticker_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // If dialog_prg is missing, rv_stickers is never looked up, and the error names
            // dialog_prg.
            id = R.id.dialog_prg;
            ProgressBar dialogPrg = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrg == null) {
                break missingId;
            }

            id = R.id.rv_stickers;
            RecyclerView rvStickers = ViewBindings.findChildViewById(rootView, id);
            if (rvStickers == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another type throws ClassCastException.
            return new StickerDialogBinding((ConstraintLayout) rootView, dialogPrg, rvStickers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
