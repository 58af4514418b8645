/*
 * Gives typed access to the views of the layout piclist_row_list_album. Both inflate overloads
 * create the view tree and pass it to bind. bind finds the three child views by id, casts the root
 * to MaterialCardView and builds the holder. bind can also be called directly on a tree that is
 * already inflated. Once an instance exists, every field points at a real view, because bind
 * throws before it constructs anything if a lookup fails.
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

public final class PiclistRowListAlbumBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree. bind casts the root to this type, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView click;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final FrameLayout layoutRoot;

    private PiclistRowListAlbumBinding(@NonNull MaterialCardView rootView, @NonNull ImageView click,
            @NonNull ImageView imageItem, @NonNull FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.click = click;
        this.imageItem = imageItem;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree. With a null parent there are no parent layout params and nothing
        // to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets parent supply layout params. Attaching by hand
        // afterwards means bind gets the layout's own root, not the parent that inflate would
        // return when attaching.
        View root = inflater.inflate(R.layout.piclist_row_list_album, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PiclistRowListAlbumBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.click;
            ImageView click = ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
                break missingId;
            }

            id = R.id.imageItem;
            ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.layoutRoot;
            FrameLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            return new PiclistRowListAlbumBinding((MaterialCardView) rootView, click, imageItem,
                    layoutRoot);
        }
        // Turns the numeric id of the first failed lookup into its resource name. For example, if
        // click was found but imageItem was not, the name ends in id/imageItem.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
