/*
 * View binding for the welcome screen layout. inflate builds the view tree, and bind finds the
 * included app bar by id and wraps it in AppBarMainappBinding. A missing required view ends in a
 * NullPointerException that names its resource.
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

import com.sm.layerPhotoFrame.R;

public final class ActivityPhotoFrameWelComeBinding implements ViewBinding {
    @NonNull
    public final AppBarMainappBinding appBar2;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, since bind takes it from the root cast.
     */
    @NonNull
    public final ConstraintLayout main;

    private ActivityPhotoFrameWelComeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarMainappBinding appBar2, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.appBar2 = appBar2;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoFrameWelComeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoFrameWelComeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own top view rather than the parent, which bind
        // needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_photo_frame_wel_come, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoFrameWelComeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found,
        // and that id builds the error message.
        missingId: {
            id = R.id.app_bar2;
            View appBar2 = ViewBindings.findChildViewById(rootView, id);
            if (appBar2 == null) {
                break missingId;
            }
            // The nested bind checks the app bar's own required children and throws the same way
            // if one is absent.
            AppBarMainappBinding binding_appBar2 = AppBarMainappBinding.bind(appBar2);

            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityPhotoFrameWelComeBinding((ConstraintLayout) rootView, binding_appBar2,
                    main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
