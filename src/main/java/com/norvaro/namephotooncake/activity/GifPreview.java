/*
 * Previews one GIF and offers save and share, or delete when the GIF is a saved file. onCreate
 * picks the mode from the "isfromSaved" extra. Saved GIFs use the "imgUrl" extra as a file path,
 * while others look up the "pos" extra in the "Gifs" list of the cached JSON. Save goes through a
 * storage-permission check before SaveGifTask. Share downloads through AppUtils.downloadGif and
 * hands the file to FileShareHelper. Delete asks for confirmation, then starts DeleteGifTask,
 * which deletes off the main thread and closes the screen.
 */
package com.norvaro.namephotooncake.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.norvaro.namephotooncake.activity.base.AdHelper;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.GifPreviewHelper;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.FileShareHelper;
import com.norvaro.namephotooncake.util.SaveGifTask;

import java.io.File;
import java.util.ArrayList;

public class GifPreview extends AppCompatActivity implements View.OnClickListener {
    /**
     * A static reference to the most recently created preview.
     */
    public static GifPreview instance;
    ImageView gifView;
    TextView shareButton, saveButton, deleteButton;
    String imageUrl;

    CardView cardView;
    /**
     * True when the screen is opened from saved GIFs. In that case imageUrl is a local path and
     * only delete is offered; otherwise only save is offered.
     */
    private boolean isFromSaved;
    private LinearLayout nativeAdContainer;
    LinearLayout adContainer;
    RelativeLayout mainLayout;

    /**
     * The cancelable flag controls both back-key and outside-touch dismissal.
     */
    private void showDeleteDialog(Context context, boolean cancelable) {
        {
            final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // A transparent window background and no title leave only the ask_delete_dialog layout
            // visible.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // requestWindowFeature must be called before setContentView, so this order is
            // required.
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
                    dialog.dismiss();
                    // The confirm dialog is dismissed before the task starts, so only the task's
                    // own progress dialog is on screen.
                    new DeleteGifTask(imageUrl).execute();
                }
            });
            dialog.show();
        }


    }

    private void requestStoragePermission(Activity activity) {
        // If the user has denied the permission before, a rationale dialog explains why it is
        // needed; otherwise the permission is requested directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AppUtils.showRationaleDialog(activity,"Without this permission the app is unable to save or read images.");
        } else {
            AppUtils.requestStoragePermission(activity);
        }
    }

    public void saveGif(String url, Context context) {
        SaveGifTask saveGifTask = new SaveGifTask(context, url);
        saveGifTask.execute();
    }

    /**
     * A raw AsyncTask with Object types that returns no result; it only deletes the file and then
     * finishes the activity.
     */
    public class DeleteGifTask extends AsyncTask {
        ProgressDialog progressDialog;
        String filePath;
        GifPreviewHelper gifHelper;

        public DeleteGifTask(String imageUrl) {
            this.filePath = imageUrl;
            this.gifHelper = gifHelper;
            // The progress dialog is built in the constructor, so the task must be created on the
            // main thread while the activity is alive.
            progressDialog = new ProgressDialog(GifPreview.this);
            progressDialog.setTitle("loading");
            progressDialog.setIndeterminate(false);
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // filePath is the saved GIF's path taken from imageUrl, since delete is only shown in
            // saved mode.
            File gifFile = new File(filePath);
            AppUtils.deleteFile(GifPreview.this, gifFile);
            return null;
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            // The dialog's window is gone once the screen is destroyed.
            if (!isDestroyed()) {
                progressDialog.dismiss();
            }
            // The screen closes once the delete call returns, and deleteFile's result is not
            // checked.
            GifPreview.this.finish();
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            super.onPreExecute();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case (R.id.delete_img):
                showDeleteDialog(this, true);
                break;
            case (R.id.save_gif):
                // Saving needs storage write permission; without it, the user is asked for the
                // permission instead of saving.
                if (AppUtils.hasStoragePermission(this)) {
                    saveGif(imageUrl, this);
                } else {
                    requestStoragePermission(this);
                }
                break;
            case (R.id.share_gif):
                // Sharing first downloads the GIF to a file, and shares it only in the callback
                // once the file is ready.
                AppUtils.downloadGif(this,imageUrl,new AppUtils.FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        FileShareHelper.Companion.shareFile(GifPreview.this,file);
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_preview);
        instance = this;

        adContainer = findViewById(R.id.ad_container);
        cardView = findViewById(R.id.cv);
        gifView = findViewById(R.id.gif);
        shareButton = findViewById(R.id.share_gif);
        saveButton = findViewById(R.id.save_gif);
        shareButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.delete_img);
        deleteButton.setOnClickListener(this);
        mainLayout = findViewById(R.id.main_rellay);
        Intent intent = getIntent();
        // An index into the cached "Gifs" list; it is used only when the screen is not opened from
        // saved GIFs.
        int index = intent.getIntExtra("pos", 0);
        isFromSaved = intent.getBooleanExtra("isfromSaved", false);
        imageUrl = intent.getStringExtra("imgUrl");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sp.getString("jsonString", null);
        if (!isFromSaved) {
            if (json != null) {
                ArrayList<String> gifList = AppUtils.parseList(json,"Gifs");
                // Any "imgUrl" extra is replaced by the URL at the given position.
                imageUrl = gifList.get(index);
            }
        }
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
        AppUtils.loadImage(gifView,imageUrl,R.drawable.theme_banner_loading,R.drawable.theme_banner_error);

        // Exactly one of save or delete stays visible, depending on the mode.
        if (isFromSaved) {
            saveButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on each resume into nativeAdContainer.
        AdHelper.loadBannerAd(this,nativeAdContainer);
    }
}
