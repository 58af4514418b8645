/*
 * View binding for the dialog_bg_removelayout layout, exposing nine views: a Lottie animation, a
 * LinearLayout, image and text views, a card and a frame. inflate builds the tree and hands its
 * root to bind, which looks each view up by id under the root, in field order. A failed lookup
 * aborts construction and throws a NullPointerException naming that view's resource, so a returned
 * binding has every field set.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.sm.layerPhotoFrame.R;

public final class DialogBgRemovelayoutBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final LinearLayout bannerAddidid;
    @NonNull
    public final ImageView bgRemoveManualTv;
    @NonNull
    public final MaterialCardView cardview;
    @NonNull
    public final TextView changeImgTv;
    @NonNull
    public final TextView dialogTitleTv;
    @NonNull
    public final FrameLayout framelayoutLayout;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final ImageView previewPhotoIv;
    /**
     * The layout's top view, kept private and exposed through getRoot as ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogBgRemovelayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout bannerAddidid,
            @NonNull ImageView bgRemoveManualTv, @NonNull MaterialCardView cardview,
            @NonNull TextView changeImgTv, @NonNull TextView dialogTitleTv,
            @NonNull FrameLayout framelayoutLayout, @NonNull TextView okTv,
            @NonNull ImageView previewPhotoIv) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bannerAddidid = bannerAddidid;
        this.bgRemoveManualTv = bgRemoveManualTv;
        this.cardview = cardview;
        this.changeImgTv = changeImgTv;
        this.dialogTitleTv = dialogTitleTv;
        this.framelayoutLayout = framelayoutLayout;
        this.okTv = okTv;
        this.previewPhotoIv = previewPhotoIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBgRemovelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBgRemovelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the new layout root instead of the parent, which
        // bind expects; when attaching is asked for, the next step does it.
        View root = inflater.inflate(R.layout.dialog_bg_removelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBgRemovelayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the id it is about to search, so a break leaves id pointing at
        // the missing view. Of the nine lookups, the earliest missing one in this order is the one
        // reported.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.banner_addidid;
            LinearLayout bannerAddidid = ViewBindings.findChildViewById(rootView, id);
            if (bannerAddidid == null) {
                break missingId;
            }

            id = R.id.bg_remove_manual_tv;
            ImageView bgRemoveManualTv = ViewBindings.findChildViewById(rootView, id);
            if (bgRemoveManualTv == null) {
                break missingId;
            }

            // findChildViewById is generic, so the typed assignment checks the class: a view of
            // another class under this id fails with ClassCastException at the assignment rather
            // than at the null check.
            id = R.id.cardview;
            MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.change_img_tv;
            TextView changeImgTv = ViewBindings.findChildViewById(rootView, id);
            if (changeImgTv == null) {
                break missingId;
            }

            id = R.id.dialog_title_tv;
            TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleTv == null) {
                break missingId;
            }

            id = R.id.framelayout_layout;
            FrameLayout framelayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutLayout == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            // The last lookup; getting past it means all nine views exist.
            id = R.id.preview_photo_iv;
            ImageView previewPhotoIv = ViewBindings.findChildViewById(rootView, id);
            if (previewPhotoIv == null) {
                break missingId;
            }

            // The root cast needs the top element of dialog_bg_removelayout to be a
            // ConstraintLayout.
            return new DialogBgRemovelayoutBinding((ConstraintLayout) rootView, animationView,
                    bannerAddidid, bgRemoveManualTv, cardview, changeImgTv, dialogTitleTv,
                    framelayoutLayout, okTv, previewPhotoIv);
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
