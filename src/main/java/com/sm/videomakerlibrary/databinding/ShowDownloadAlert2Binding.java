/*
 * Gives typed access to the views of the layout show_download_alert2: a LinearLayout, two
 * MaterialButtons, an ImageView and two TextViews under a ConstraintLayout root. Both inflate
 * overloads hand the new tree to bind. bind resolves six ids in a fixed order and stops at the
 * first one it cannot find. Because construction happens only after all six lookups, no field of a
 * returned instance is ever null. The exception from bind names the missing id's resource, which
 * points to the layout entry that does not match.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sm.videomakerlibrary.R;

public final class ShowDownloadAlert2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adDialog;

    @NonNull
    public final MaterialButton btnGoToCollection;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final ImageView ivDownloaded;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvSaved;

    /**
     * Private, with six view arguments. bind supplies them only after each lookup has returned a
     * non-null view.
     */
    private ShowDownloadAlert2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adDialog, @NonNull MaterialButton btnGoToCollection,
            @NonNull MaterialButton btnOk, @NonNull ImageView ivDownloaded,
            @NonNull TextView tvDownload, @NonNull TextView tvSaved) {
        this.rootView = rootView;
        this.adDialog = adDialog;
        this.btnGoToCollection = btnGoToCollection;
        this.btnOk = btnOk;
        this.ivDownloaded = ivDownloaded;
        this.tvDownload = tvDownload;
        this.tvSaved = tvSaved;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowDownloadAlert2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the full overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowDownloadAlert2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false applies the parent's layout params to the root
        // without attaching it. The explicit addView below then controls attachment, and bind
        // receives the dialog root rather than parent.
        View root = inflater.inflate(R.layout.show_download_alert2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowDownloadAlert2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The six lookups run in the order ad_dialog, btn_go_to_collection, btn_ok,
            // iv_downloaded, tv_download, tv_saved. For example, if btn_ok and tv_saved are both
            // missing, the error reports btn_ok.
            id = R.id.ad_dialog;
            LinearLayout adDialog = ViewBindings.findChildViewById(rootView, id);
            if (adDialog == null) {
                break missingId;
            }

            id = R.id.btn_go_to_collection;
            MaterialButton btnGoToCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToCollection == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_downloaded;
            ImageView ivDownloaded = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloaded == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_saved;
            TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
            if (tvSaved == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown after the lookups.
            return new ShowDownloadAlert2Binding((ConstraintLayout) rootView, adDialog,
                    btnGoToCollection, btnOk, ivDownloaded, tvDownload, tvSaved);
        }
        // id holds the value assigned just before the break that ended the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
