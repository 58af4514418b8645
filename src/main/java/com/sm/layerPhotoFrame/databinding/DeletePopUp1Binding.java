/*
 * View binding for the delete_pop_up1 layout, holding cancel and OK buttons, a message text and a
 * LinearLayout. bind resolves all four by id under the ConstraintLayout root and throws as soon as
 * one is missing.
 */
package com.sm.layerPhotoFrame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sm.layerPhotoFrame.R;

public final class DeletePopUp1Binding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnOk;
    @NonNull
    public final LinearLayout llAds1;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMsg;

    private DeletePopUp1Binding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
            @NonNull LinearLayout llAds1, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.llAds1 = llAds1;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeletePopUp1Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeletePopUp1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns this layout's root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.delete_pop_up1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeletePopUp1Binding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order btn_cancel, btn_ok, ll_ads1, tv_msg, and the first miss
        // stops the search. If btn_ok and tv_msg were both absent, the message would name only
        // btn_ok.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ll_ads1;
            LinearLayout llAds1 = ViewBindings.findChildViewById(rootView, id);
            if (llAds1 == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so every field of the binding is
            // non-null.
            return new DeletePopUp1Binding((ConstraintLayout) rootView, btnCancel, btnOk, llAds1,
                    tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, e.g. one ending in id/btn_ok, which
        // tells which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
