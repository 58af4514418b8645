/*
 * Lists the images in the device's MediaStore whose file path contains the app name and shows them
 * in a three-column grid through GifPreviewHelper, with a footer offering select all, cancel and
 * delete. The footer views and the image list are held in static fields, so the static
 * setDeleteEnabled and other classes can reach them without a reference to the activity. The list
 * and adapter are rebuilt on every onResume, so coming back to this screen refreshes the grid.
 * Delete first asks for confirmation, then runs DeleteImagesTask on the same list and adapter the
 * grid is showing.
 */
package com.norvaro.namephotooncake.activity;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.GifPreviewHelper;
import com.norvaro.namephotooncake.model.SavedImageItem;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.DeleteImagesTask;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import java.util.ArrayList;

public class SavedImagesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced on every onResume and handed to both the adapter and DeleteImagesTask, so both work
     * on one list object.
     */
    public static ArrayList<SavedImageItem> savedImages;
    /**
     * Static footer controls are valid only between initViews and onDestroy; onDestroy sets them
     * back to null.
     */
    public static LinearLayout footerLayout;
    public static Button deleteButton;
    public static Button selectAllButton;
    public static Button cancelButton;
    /**
     * The activity now shown, set in onCreate; onDestroy clears the statics only while this still
     * points to itself.
     */
    public static SavedImagesActivity instance;
    public GifPreviewHelper adapter;
    private RecyclerView recyclerView;
    private TextView emptyText;

    private LinearLayout adContainer;

    /**
     * Queries external images with a LIKE filter on the DATA column, so any path containing the
     * app name anywhere matches, sorted by display name. Each row's path becomes one
     * SavedImageItem. A null cursor yields an empty list, never null.
     */
    private ArrayList<SavedImageItem> loadSavedImages() {
        ArrayList<SavedImageItem> files = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        String where = MediaStore.Images.Media.DATA + " like ? ";
        String selection = "%" + getString(R.string.app_name) + "%";
        String[] selectionArgs = {selection};
        Cursor cursor = getApplicationContext().getContentResolver().
                query(collection, projection, where, selectionArgs, MediaStore.Images.Media.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                SavedImageItem savedFile = new SavedImageItem(path);
                files.add(savedFile);
            }
            cursor.close();
        }
        return files;
    }

    /**
     * Needs deleteButton to have been set by initViews; before that or after onDestroy the field
     * is null.
     */
    public static void setDeleteEnabled(boolean enable) {
        deleteButton.setEnabled(enable);
    }

    //Show delete dialog
    void showDeleteDialog(final Context context, boolean flag) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.ask_delete_dialog);
        View btnCancel = dialog.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        View btnDelete = dialog.findViewById(R.id.delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Deletion runs as a separate task over the current list and adapter; the footer
                // is hidden right away, without waiting for the task to finish.
                new DeleteImagesTask(SavedImagesActivity.this, savedImages, adapter).execute();

                footerLayout.setVisibility(View.GONE);
            }
        });

        dialog.show();
    }

    /**
     * Delete, select all and cancel all route to this activity's onClick, which tells them apart
     * by view id.
     */
    void initViews() {
        recyclerView = findViewById(R.id.rv);
        footerLayout = findViewById(R.id.footer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Saved Items");
        AppUtils.setupToolbar(this, toolbar, true);
        adContainer = findViewById(R.id.nativeAdContainer);

        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);

        selectAllButton = findViewById(R.id.selectAll);
        selectAllButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        emptyText = findViewById(R.id.noSave);

    }


    /**
     * Changes the label and the top compound drawable, then selects or deselects every item in the
     * adapter, which only exists after onResume.
     */
    void updateSelectAllButton(String text, int icon, boolean selectOrNot) {
        SavedImagesActivity.selectAllButton.setText(text);
        selectAllButton.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        if (selectOrNot)//select all
            adapter.selectAll();
        else
            adapter.deselectAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                showDeleteDialog(this, false);
                break;
            case R.id.selectAll:
                // The toggle state is read back from the button label, so the labels passed to
                // updateSelectAllButton must keep matching "Select all" (case ignored).
                if (selectAllButton.getText().toString().equalsIgnoreCase("Select all")) {
                    updateSelectAllButton("Deselect", R.drawable.ic_tab_unselected_24dp, true);
                } else {
                    updateSelectAllButton("Select all", R.drawable.ic_select_all_24dp, false);
                }
                break;
            case R.id.share:
                footerLayout.setVisibility(View.GONE);
                break;
            // Cancel resets the label to "Select all", clears every selection and hides the
            // footer.
            case R.id.cancel:
                updateSelectAllButton("Select all", R.drawable.ic_select_all_24dp, false);
                footerLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images);
        instance = this;
        initViews();
        // Only the layout manager is set here; the adapter is attached in onResume once the list
        // is loaded.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume; the empty message is shown only when no image matched.
        savedImages = loadSavedImages();
        if (savedImages != null) {
            if (savedImages.size() > 0)
                emptyText.setVisibility(View.INVISIBLE);
            else
                emptyText.setVisibility(View.VISIBLE);
        }

        // A fresh adapter each time means selections made before leaving the screen are dropped.
        adapter = new GifPreviewHelper(this, savedImages);
        recyclerView.setAdapter(adapter);

        AdHelper.loadBannerAd(this,adContainer);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the statics; clearing only when still the
        // owner keeps its views intact.
        if (instance == this) {
            instance = null;
            footerLayout = null;
            deleteButton = null;
            selectAllButton = null;
            cancelButton = null;
        }
        super.onDestroy();
    }
}
