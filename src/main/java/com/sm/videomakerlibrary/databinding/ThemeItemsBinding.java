/*
 * Gives typed access to the views of the layout theme_items: two ImageViews, a plain View and a
 * TextView under a RelativeLayout root. Both inflate overloads create the tree and delegate to
 * bind. bind resolves cbSelect, clickableView, ivThumb and tvThemeName in that order and builds
 * the holder only when all four are found. A missing view ends binding with an exception naming
 * it.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class ThemeItemsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cbSelect;

    /**
     * Typed as View, so any view class in the layout with this id satisfies the lookup.
     */
    @NonNull
    public final View clickableView;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final TextView tvThemeName;

    /**
     * Private. bind calls it only after all four lookups have returned non-null views.
     */
    private ThemeItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbSelect,
            @NonNull View clickableView, @NonNull ImageView ivThumb,
            @NonNull TextView tvThemeName) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.clickableView = clickableView;
        this.ivThumb = ivThumb;
        this.tvThemeName = tvThemeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. The root is attached by hand below if
        // requested.
        View root = inflater.inflate(R.layout.theme_items, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeItemsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // If cbSelect is found but clickableView is not, the block exits early and the error
            // names clickableView.
            id = R.id.cbSelect;
            ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.clickableView;
            View clickableView = ViewBindings.findChildViewById(rootView, id);
            if (clickableView == null) {
                break missingId;
            }

            id = R.id.ivThumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.tvThemeName;
            TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeName == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; otherwise ClassCastException is
            // thrown.
            return new ThemeItemsBinding((RelativeLayout) rootView, cbSelect, clickableView, ivThumb,
                    tvThemeName);
        }
        // Converts the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
