/*
 * View binding for the app bar layout, holding its AppBarLayout and the included toolbar's
 * binding. bind looks both up by id under the root and throws a NullPointerException naming the
 * first one not found.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sm.layerPhotoFrame.R;

public final class AppBarMainappBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Toolbar2Binding includedToolBar;

    @NonNull
    private final ConstraintLayout rootView;

    private AppBarMainappBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Toolbar2Binding includedToolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.includedToolBar = includedToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout root itself, so bind
        // receives it even when the caller asks to attach.
        View root = inflater.inflate(R.layout.app_bar_mainapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainappBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order app_bar then included_tool_bar. id is updated before each one,
        // so a break carries the failing id to the message below.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.included_tool_bar;
            View includedToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolBar == null) {
                break missingId;
            }
            // The included layout's root view is handed to Toolbar2Binding, which binds that
            // sub-layout.
            Toolbar2Binding binding_includedToolBar = Toolbar2Binding.bind(includedToolBar);

            // The cast requires the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AppBarMainappBinding((ConstraintLayout) rootView, appBar,
                    binding_includedToolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
