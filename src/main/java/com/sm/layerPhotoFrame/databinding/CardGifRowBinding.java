/*
 * View binding for a card row that shows one image. inflate builds the card_gif_row layout, and
 * bind fetches its ImageView by id, throwing a NullPointerException with the resource name when it
 * is absent.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sm.layerPhotoFrame.R;

public final class CardGifRowBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivGifRow;

    private CardGifRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivGifRow) {
        this.rootView = rootView;
        this.ivGifRow = ivGifRow;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardGifRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGifRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens manually so that root
        // remains the card itself.
        View root = inflater.inflate(R.layout.card_gif_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardGifRowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup skip construction and fall through to the error
        // path with id still set.
        missingId: {
            id = R.id.iv_gif_row;
            ImageView ivGifRow = ViewBindings.findChildViewById(rootView, id);
            if (ivGifRow == null) {
                break missingId;
            }

            // The root must be a MaterialCardView; otherwise this cast throws.
            return new CardGifRowBinding((MaterialCardView) rootView, ivGifRow);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
