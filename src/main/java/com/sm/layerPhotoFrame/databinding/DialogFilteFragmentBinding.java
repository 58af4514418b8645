/*
 * View binding for the dialog_filte_fragment layout, which holds four ConstraintLayout containers,
 * three ImageViews, a RecyclerView and a title TextView. bind resolves each of these nine by id,
 * in the same order as the fields, beneath a ConstraintLayout root. The first one not found stops
 * the search and is named in a NullPointerException.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.layerPhotoFrame.R;

public final class DialogFilteFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutFilters;
    @NonNull
    public final ConstraintLayout contraintlayout;
    @NonNull
    public final ConstraintLayout contraintlayoutToolbar;
    @NonNull
    public final ImageView imageviewBack;
    @NonNull
    public final ImageView imageviewDone;
    @NonNull
    public final ImageView imageviewFilterMain;
    @NonNull
    public final ConstraintLayout polishViewLayout;
    @NonNull
    public final RecyclerView recyclerViewFilter;
    /**
     * Private top view, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textviewTitle;

    /**
     * Private constructor: bind is the only path that creates a binding, and only after every view
     * was found.
     */
    private DialogFilteFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutFilters, @NonNull ConstraintLayout contraintlayout,
            @NonNull ConstraintLayout contraintlayoutToolbar, @NonNull ImageView imageviewBack,
            @NonNull ImageView imageviewDone, @NonNull ImageView imageviewFilterMain,
            @NonNull ConstraintLayout polishViewLayout, @NonNull RecyclerView recyclerViewFilter,
            @NonNull TextView textviewTitle) {
        this.rootView = rootView;
        this.constraintLayoutFilters = constraintLayoutFilters;
        this.contraintlayout = contraintlayout;
        this.contraintlayoutToolbar = contraintlayoutToolbar;
        this.imageviewBack = imageviewBack;
        this.imageviewDone = imageviewDone;
        this.imageviewFilterMain = imageviewFilterMain;
        this.polishViewLayout = polishViewLayout;
        this.recyclerViewFilter = recyclerViewFilter;
        this.textviewTitle = textviewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFilteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFilteFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root; passing true would hand
        // bind the parent instead.
        View root = inflater.inflate(R.layout.dialog_filte_fragment, parent, false);
        // When attaching is requested, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFilteFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names the view that was
        // missing.
        missingId: {
            id = R.id.constraint_layout_filters;
            ConstraintLayout constraintLayoutFilters = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFilters == null) {
                break missingId;
            }

            id = R.id.contraintlayout;
            ConstraintLayout contraintlayout = ViewBindings.findChildViewById(rootView, id);
            if (contraintlayout == null) {
                break missingId;
            }

            id = R.id.contraintlayout_toolbar;
            ConstraintLayout contraintlayoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contraintlayoutToolbar == null) {
                break missingId;
            }

            // Each typed assignment also checks the class: a view of another type under this id
            // throws ClassCastException instead of reaching the null check.
            id = R.id.imageview_back;
            ImageView imageviewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageviewBack == null) {
                break missingId;
            }

            id = R.id.imageview_done;
            ImageView imageviewDone = ViewBindings.findChildViewById(rootView, id);
            if (imageviewDone == null) {
                break missingId;
            }

            id = R.id.imageview_filter_main;
            ImageView imageviewFilterMain = ViewBindings.findChildViewById(rootView, id);
            if (imageviewFilterMain == null) {
                break missingId;
            }

            // Resource ids keep the layout's spelling, as with polishView_layout, while field
            // names use the camel-case form.
            id = R.id.polishView_layout;
            ConstraintLayout polishViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (polishViewLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_filter;
            RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            // Last of the nine lookups; passing it means every field can be filled.
            id = R.id.textview_title;
            TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new DialogFilteFragmentBinding((ConstraintLayout) rootView,
                    constraintLayoutFilters, contraintlayout, contraintlayoutToolbar, imageviewBack,
                    imageviewDone, imageviewFilterMain, polishViewLayout, recyclerViewFilter,
                    textviewTitle);
        }
        // If, say, imageview_done and textview_title were both missing, id holds imageview_done
        // here, because the search stopped at it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
