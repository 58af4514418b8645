/*
 * Lets the user compose a picture over a cake image: a photo from the gallery or camera that can
 * be dragged and scaled, plus a text overlay and a sticker that are also movable. The cake image
 * comes from the "url" intent extra or the "imgUrl" preference, and frame and sticker URL lists
 * are parsed from a JSON string stored under "jsonString" in the default preferences. Saving, the
 * saved-items screen and the camera all check storage permission; when it is missing, the wanted
 * action is kept in pendingAction and carried out from onRequestPermissionsResult once it is
 * granted. The add-text and add-stickers buttons act as toggles whose state is read from their
 * current label text.
 */
package com.norvaro.namephotooncake.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;
import com.norvaro.namephotooncake.util.MultiTouchListener;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.ui.main.adapter.FontSpinnerAdapter;
import com.norvaro.namephotooncake.adapter.FrameAdapter;
import com.norvaro.namephotooncake.adapter.StickerAdapter;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.ColorPickerDialog;
import com.norvaro.namephotooncake.util.ItemClickListener;
import com.norvaro.namephotooncake.util.SaveCardTask;
import com.norvaro.namephotooncake.util.SendImageTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.ArrayList;

public class SelectedImageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes tell the two picker results apart in onActivityResult.
     */
    private final int requestGalleryCode = 1;
    private final int requestCameraCode = 2;
    private ImageView galleryImageView;
    private ImageView cakeImageView;
    private ImageView stickerImageView;
    /**
     * Asset font names; the font dialog's list index maps straight onto this array, so order here
     * is the order shown.
     */
    private String[] fontFiles = {"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf"};
    /**
     * Album bottom sheet, created in onCreate after setupViews; onBackPressed and the menu read
     * its state, so both need onCreate to have run.
     */
    private BottomSheetBehavior bottomSheet;
    private RecyclerView frameRecyclerView;
    private CardView imageCard;
    private TextView textOverlay;
    private LinearLayout adContainer;
    private View bottomSheetView;
    private TextView addTextButton;
    // Action to resume once the storage permission is granted
    private int pendingAction = 0;
    private TextView addStickersButton;
    private SharedPreferences prefs;

    /**
     * Same as this; used as the Context for intents and permission dialogs.
     */
    private SelectedImageActivity activity;
    /**
     * Output location handed to the camera app; saved in onSaveInstanceState and restored in
     * onCreate so the photo can still be loaded if the activity was recreated while the camera
     * ran.
     */
    private Uri cameraUri;

    /**
     * Font and colour choices apply to the overlay at once; Add copies the typed text only while
     * the button still shows the add label, then switches it to the remove label.
     */
    private void showAddTextDialog(final Context context, boolean flag) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.add_text);
        final TextInputEditText text = dialog.findViewById(R.id.etInput);

        View btnFont = dialog.findViewById(R.id.ivFont);
        btnFont.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showFontDialog(context, true);

            }
        });

        View btnColor = dialog.findViewById(R.id.ivColor);
        btnColor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showColorPicker(text);
            }
        });

        View btnAdd = dialog.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (addTextButton.getText().toString().equalsIgnoreCase(getString(R.string.add_text_btn_ttl))) {
                    addTextButton.setText(getString(R.string.remove_text_btn_ttl));
                    textOverlay.setText(text.getText().toString());
                }
                dialog.dismiss();
            }
        });

        View btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Does nothing when no camera app can handle the intent. The URI is created and stored before
     * launch because loadCapturedImage later reads the photo from it.
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            cameraUri = AppUtils.createImageUri(this, 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, requestCameraCode);
        }
    }

    /**
     * The pick result arrives in onActivityResult under requestGalleryCode, with the chosen
     * image's URI in the returned intent.
     */
    private void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestGalleryCode);
    }

    /**
     * Wires the toolbar, the horizontal frame list and the touch handlers, then builds the text
     * overlay and a 150x150 sticker view in code. The sticker is added to the container before the
     * text, so the text is drawn on top of it.
     */
    private void setupViews() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adContainer = findViewById(R.id.nativeAdContainer);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        frameRecyclerView = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        frameRecyclerView.setLayoutManager(layoutManager);

        galleryImageView = findViewById(R.id.galleryImageView);
        MultiTouchListener onTouchListener = new MultiTouchListener();
        // Lets the user shrink the photo down to a tenth of its size.
        onTouchListener.minimumScale = 0.1F;
        galleryImageView.setOnTouchListener(onTouchListener);
        imageCard = findViewById(R.id.card);
        cakeImageView = findViewById(R.id.cakeImageView);
        findViewById(R.id.fromGallery).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
        findViewById(R.id.fromCamera).setOnClickListener(this);
        RelativeLayout container = findViewById(R.id.container);


        addTextButton = findViewById(R.id.addText);
        addTextButton.setOnClickListener(this);

        addStickersButton = findViewById(R.id.addStickers);
        addStickersButton.setOnClickListener(this);

        bottomSheetView = findViewById(R.id.bottom_sheet);

        textOverlay = new TextView(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontFiles[0]);
        textOverlay.setTypeface(typeface);
        textOverlay.setTypeface(Typeface.DEFAULT_BOLD);
        textOverlay.setTextSize(50);
        textOverlay.setGravity(Gravity.CENTER);
        textOverlay.setOnTouchListener(new MultiTouchListener());

        stickerImageView = new ImageView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(150, 150);
        stickerImageView.setLayoutParams(layoutParams);
        stickerImageView.setOnTouchListener(new MultiTouchListener());
        container.addView(stickerImageView);
        container.addView(textOverlay);

    }

    /**
     * Reads the full bitmap from cameraUri and scales its longer side to 700 pixels through
     * scaleBitmap; on IOException the error is only logged and the previous image stays.
     */
    private void loadCapturedImage() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        try {
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), cameraUri);
            bm = scaleBitmap(bm, 700);
            galleryImageView.setImageBitmap(bm);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * After an earlier denial a rationale dialog is shown; otherwise the system permission request
     * is made directly.
     */
    private void requestStoragePermission(Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            AppUtils.showRationaleDialog(activity, "Without this permission the app is unable to save or read images.");
        else
            AppUtils.requestStoragePermission(activity);
    }

    /**
     * Five-column grid of sticker URLs taken from the "sticker" entry of the stored JSON; with no
     * JSON or no list the dialog opens empty. A tap loads that URL into the sticker view only
     * while the button shows the add label, then switches it to remove.
     */
    private void showStickerDialog(Context context, boolean flag) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.show_stickers);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rv.setLayoutManager(gridLayoutManager);
        String json = prefs.getString("jsonString", null);
        if (json != null) {
            final ArrayList<String> stickerUrls = AppUtils.parseList(json, "sticker");
            if (stickerUrls != null) {
                ItemClickListener listener = new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        if (addStickersButton.getText().toString().equalsIgnoreCase(getString(R.string.add_stickers_btn_ttl))) {
                            addStickersButton.setText(getString(R.string.remove_stickers_btn_ttl));
                            String cakeUrl = stickerUrls.get(position);
                            AppUtils.loadImage(stickerImageView, cakeUrl, R.drawable.loading_img, R.drawable.error_img);

                        }
                        dialog.dismiss();
                    }
                };
                StickerAdapter adapter = new StickerAdapter(stickerUrls, listener);
                rv.setAdapter(adapter);
            }
        }

        dialog.show();
    }

    /**
     * Fits the longer side to wantedWidth and keeps the aspect ratio. Example: 1400x700 gives
     * ratio 2.0, so 700x350; 600x900 gives ratio 0.667, so height 700 and width (int)466.7 = 466;
     * a square image takes the else branch and becomes 700x700.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
        float aspectRatio = (float) bitmap.getWidth() /
                bitmap.getHeight();
        int width, height;
        if (aspectRatio > 1) {
            width = wantedWidth;
            height = (int) (wantedWidth / aspectRatio);
        } else {
            height = wantedWidth;
            width = (int) (wantedWidth * aspectRatio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The chosen colour goes to both the input field and the overlay right away, before the user
     * presses Add.
     */
    public void showColorPicker(final EditText editText) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, R.color.colorOrange, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                editText.setTextColor(color);
                textOverlay.setTextColor(color);
            }
        });
        colorPickerDialog.show();
    }

    /**
     * Tapping row i loads fontFiles[i] from assets into the overlay and closes the dialog.
     */
    void showFontDialog(Context context, boolean flag) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.font_dialog_layout);

        ListView lv = dialog.findViewById(R.id.lv);
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(context, R.layout.spinner_row, fontFiles);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), fontFiles[i]);
                textOverlay.setTypeface(typeface);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Results other than RESULT_OK are ignored. A camera result is read from cameraUri, while a
     * gallery result comes from the returned intent's data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == requestCameraCode) {
                loadCapturedImage();
            } else if (requestCode == requestGalleryCode) {
                Bitmap bitmap;
                Uri selectedImageUri = data.getData();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    int originalWidth = bitmap.getWidth();
                    int originalHeight = bitmap.getHeight();
                    // The longer side becomes 560 and the other is scaled with integer division.
                    // Example: 1200x800 gives newHeight 800*560/1200 = 373, so 560x373; 800x1200
                    // gives newWidth 373; a square image stays 560x560.
                    int newWidth = 560, newHeight = 560;
                    // Scale the bitmap
                    if (originalWidth > originalHeight) {
                        newHeight = originalHeight * newHeight / originalWidth;
                    } else {
                        newWidth = originalWidth * newWidth / originalHeight;
                    }

                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
                    galleryImageView.setImageBitmap(resizedBitmap);
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides an expanded album sheet and leaves the screen only when the sheet is
        // not expanded.
        int state = bottomSheet.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else
            super.onBackPressed();

    }

    @Override
    public void onClick(View view) {
        pendingAction = 0;
        switch (view.getId()) {
            case R.id.fromGallery:
                pickFromGallery();
                break;
            case R.id.fromCamera:
                // Set before the permission check so a later grant can launch the camera without
                // another tap.
                pendingAction = R.id.fromCamera;
                if (AppUtils.hasStoragePermission(this)) {
                    launchCamera();
                } else {
                    requestStoragePermission(this);
                }

                break;
            case R.id.btnShare:
                // Sharing works from the card view, so it includes the photo, text and sticker
                // placed inside it.
                new SendImageTask(this, imageCard).execute();
                break;
            case R.id.addText:
                // Remove clears the overlay text and restores the add label; otherwise the
                // add-text dialog opens.
                if (addTextButton.getText().toString().equalsIgnoreCase(getString(R.string.remove_text_btn_ttl))) {
                    addTextButton.setText(getString(R.string.add_text_btn_ttl));
                    textOverlay.setText("");
                } else
                    showAddTextDialog(this, true);

                break;
            case R.id.addStickers:

                // Same toggle for stickers: remove clears the sticker image, add opens the sticker
                // picker.
                if (addStickersButton.getText().toString().equalsIgnoreCase(getString(R.string.remove_stickers_btn_ttl))) {
                    addStickersButton.setText(getString(R.string.add_stickers_btn_ttl));
                    stickerImageView.setImageDrawable(null);
                } else
                    showStickerDialog(this, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectedimage);
        activity = this;
        setupViews();
        // Restores the camera URI so a result delivered after recreation can still be loaded.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The intent extra wins; the stored "imgUrl" preference is the fallback.
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = prefs.getString("imgUrl", null);
        }
        AppUtils.loadImage(cakeImageView, url, R.drawable.loading_img, R.drawable.error_img);
        // Made hideable and started hidden so the album sheet appears only through the menu.
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheet.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
            }

            @Override
            public void onSlide(View bottomSheetView, float slideOffset) {

            }
        });

        // Frame URLs come from the "frame" entry of the stored JSON; tapping one loads it into
        // cakeImageView, replacing the cake image.
        String json = prefs.getString("jsonString", null);
        if (json != null) {
            final ArrayList<String> frameUrls = AppUtils.parseList(json, "frame");
            if (frameUrls != null) {
                ItemClickListener customClickListener = new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String cakeUrl = frameUrls.get(position);
                        AppUtils.loadImage(cakeImageView, cakeUrl, R.drawable.loading_img, R.drawable.error_img);

                    }
                };
                FrameAdapter adapter = new FrameAdapter(frameUrls, customClickListener);
                frameRecyclerView.setAdapter(adapter);
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cake_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item other than the album toggle hides the sheet first.
        if(bottomSheet.isHideable() && item.getItemId()!=R.id.openAlbum)
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        pendingAction = 0;
        switch(item.getItemId()){
            case R.id.openAlbum:
                // Toggles the album sheet between expanded and hidden.
                if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else
                    bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

                break;
            case R.id.saveImage:
                // Saving needs storage permission; without it the save is kept as pending and
                // permission is requested.
                if(AppUtils.hasStoragePermission(this)){
                    new SaveCardTask(SelectedImageActivity.this, imageCard).execute();
                    }else
                    {
                        pendingAction = R.id.saveImage;
                        requestStoragePermission(this);
                    }

                break;

            case R.id.savedItem:

                // The saved-items screen also needs storage permission and is opened through
                // AdHelper.startActivityWithAd.
                if(AppUtils.hasStoragePermission(this)) {
                    Intent myIntent = new Intent(activity, SavedImagesActivity.class);
                    AdHelper.startActivityWithAd(this,myIntent);
                }
                else {
                    pendingAction = R.id.savedItem;
                    requestStoragePermission(this);
                }
                break;

        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled. When granted, the pending action runs; when denied,
        // shouldShowRequestPermissionRationale picks between a rationale dialog and one pointing
        // the user to app settings, the latter once the system will no longer ask.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingAction == R.id.savedItem) {
                    Intent myIntent = new Intent(activity, SavedImagesActivity.class);
                    AdHelper.startActivityWithAd(this,myIntent);
                } else if (pendingAction == R.id.saveImage) {
                    new SaveCardTask(SelectedImageActivity.this, imageCard).execute();
                } else if (pendingAction == R.id.fromCamera) {
                    launchCamera();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    AppUtils.showRationaleDialog(activity, "Without this permission the app is unable to save or read images.");
                else
                    AppUtils.showSettingsDialog(activity, "You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so onCreate can restore it after the activity is recreated.
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is loaded again on every resume.
        AdHelper.loadBannerAd(this, adContainer);
    }
}
