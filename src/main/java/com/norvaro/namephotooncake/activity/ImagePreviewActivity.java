/*
 * Pages through the user's saved images, with share and delete actions for the current page. It
 * reads and changes the static SavedImagesActivity.savedImages list and that screen's adapter, so
 * the pager index, the list index and the file on disk have to stay in step. Deleting removes the
 * file, the list entry and the item in SavedImagesActivity's adapter, then refreshes this pager.
 * Sharing turns the file into a content Uri through a FileProvider authority. instance is set in
 * onCreate and cleared in onDestroy only if it still points at this screen.
 */
package com.norvaro.namephotooncake.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.ImagePagerAdapter;
import com.norvaro.namephotooncake.app.PhotoOnCakeApplication;
import com.norvaro.namephotooncake.model.SavedImageItem;
import com.norvaro.namephotooncake.util.AppUtils;

import java.io.File;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    ViewPager pager;
    ImagePagerAdapter adapter;
    public static ImagePreviewActivity instance;

    private LinearLayout adContainer;

    /**
     * pos is the pager index, and it is used as the index into savedImages.
     */
    void showDeleteDialog(Context ctx, boolean cancelable, final int pos, final SavedImageItem item) {

        final Dialog dialog = new Dialog(ctx, R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ask_delete_dialog);
        View cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        View delete = dialog.findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = new File(item.getPath());
                // The lists are changed only when deleteFile reports success; the dialog closes in
                // either case.
                if (AppUtils.deleteFile(ctx, file)) {

                    // Removes the entry at the pager index from the static list, then updates
                    // SavedImagesActivity's adapter and this pager.
                    SavedImagesActivity.savedImages.remove(pos);
                    SavedImagesActivity.instance.adapter.removeItem(PhotoOnCakeApplication.getAppContext(), item);
                    adapter.notifyDataSetChanged();
                    // Deleting the last image leaves nothing to page through, so the screen backs
                    // out.
                    if (SavedImagesActivity.savedImages.size() < 1) {
                        onBackPressed();
                    }
                    Toast.makeText(getApplicationContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Besides the toolbar, this also binds the pager and the delete and share buttons, so onCreate
     * must call it before using pager.
     */
    void setupToolbar() {
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        // Shows the up arrow; the navigation click below routes it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        pager = findViewById(R.id.pager);
        View delete = findViewById(R.id.delete);
        delete.setOnClickListener(this);
        View share = findViewById(R.id.share);
        share.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        // The current page selects the item. When savedImages is null, item and file stay null and
        // neither action does anything.
        int index = pager.getCurrentItem();
        SavedImageItem item = null;
        File file = null;
        if (SavedImagesActivity.savedImages != null) {
            item = SavedImagesActivity.savedImages.get(index);
            file = new File(item.getPath());
        }
        switch (view.getId()) {
            case R.id.delete:
                if (file != null)
                    showDeleteDialog(this, false, index, item);
                break;
            case R.id.share: {
                if (file != null) {
                    // The authority must match a declared FileProvider; getUriForFile throws if
                    // the file lies outside that provider's configured paths.
                    Uri uri = FileProvider.getUriForFile(view.getContext(), "com.norvaro.namephotooncake.provider", file.getAbsoluteFile());
                    AppUtils.shareUri(this,uri);
                }
                break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview);
        instance = this;
        adContainer = findViewById(R.id.nativeAdContainer);
        AdHelper.loadBannerAd(this,adContainer);
        setupToolbar();

        // "position" is the index of the image to open first; it defaults to the first image.
        int p = getIntent().getIntExtra("position", 0);
        if (SavedImagesActivity.savedImages != null) {
            adapter = new ImagePagerAdapter(this, SavedImagesActivity.savedImages);
            pager.setAdapter(adapter);
            pager.setCurrentItem(p);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if a newer preview has not already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
