/*
 * Lets the user build a greeting on a cake picture: a Glide-loaded cake image sized by its aspect
 * ratio, a draggable photo from the gallery or camera, and a draggable text label and sticker in a
 * shared container. onCreate builds the views and takes the cake URL from the intent or from the
 * last stored one. It also fills a thumbnail strip from the static list. Taps reach onClick, which
 * opens the text, font, color and sticker dialogs or shares or saves the result. The camera flow
 * spans several callbacks: the chooser sets flag, a permission request may intervene,
 * onRequestPermissionsResult resumes it, and onActivityResult reads the picture through fileUri.
 */
package com.norvaro.namephotooncake.ui.main.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.ui.main.adapter.FontSpinnerAdapter;
import com.norvaro.namephotooncake.ui.main.adapter.SmallCakeAdapter;
import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel;
import com.norvaro.namephotooncake.util.AdUtils;
import com.norvaro.namephotooncake.util.ColorPickerDialog;
import com.norvaro.namephotooncake.util.DataHandler;
import com.norvaro.namephotooncake.util.MultiTouchListener;
import com.norvaro.namephotooncake.util.RecyclerViewClickListener;
import com.norvaro.namephotooncake.util.ShareTask;
import com.norvaro.namephotooncake.util.Util;
import com.norvaro.namephotooncake.util.UtilFunctions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FrameEditActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a gallery pick from a camera capture.
     */
    private final int PICK_IMAGE = 1;
    private final int CAMERA_REQUEST = 2;
    private RecyclerView rv;
    private ImageView sticker;
    private ImageView galleryImageView, cakeImageView;
    private MaterialCardView cardView;
    private TextView mTv_text;
    private TextView addText;
    private TextView addStickers;
    private RelativeLayout container;
    private BottomSheetBehavior bottomSheetBehavior;
    private View viewBottomSheet;
    /**
     * Holds this activity so anonymous listeners and permission helpers can pass it where an
     * Activity or Context is needed.
     */
    private FrameEditActivity selectedImageActivity;
    public static String storageReference;
    private SharedPreferences sharedPreferences;
    /**
     * Cake URLs for the horizontal thumbnail strip, set from outside this class; if it is null
     * when onCreate runs, the strip gets no adapter.
     */
    public static ArrayList<String> list;
    private int pos;
    private String selUrl;
    private CardGifViewModel viewModel;
    private String[] style = {"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf"};
    /**
     * Target file for a full-size camera capture; it is saved in onSaveInstanceState so it
     * survives recreation of the activity while the camera app is in front.
     */
    private Uri fileUri;
    private String categoryName;
    /**
     * Records which action is waiting on the storage permission, with 0 meaning none; onClick and
     * onOptionsItemSelected reset it so an older choice is not resumed.
     */
    private int flag = 0;

    /**
     * Wires views and listeners; it must run after setContentView and before onCreate touches rv,
     * cakeImageView or the bottom sheet view.
     */
    private void initializeView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());


        rv = findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        rv.setLayoutManager(manager);
        galleryImageView = findViewById(R.id.galleryImageView);

        MultiTouchListener multiTouchListener = new MultiTouchListener();
        // Only the photo gets minimumScale lowered to 0.1; the text and sticker listeners below
        // keep the listener's own default.
        multiTouchListener.minimumScale = .1f;
        galleryImageView.setOnTouchListener(multiTouchListener);

        cardView = findViewById(R.id.card);

        cakeImageView = findViewById(R.id.cakeImageView);
        TextView btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(this);
        TextView download = findViewById(R.id.download);
        download.setOnClickListener(this);
        TextView chooseImage = findViewById(R.id.chooseImage);
        chooseImage.setOnClickListener(this);
        container = findViewById(R.id.container);
        addText = findViewById(R.id.addText);
        addText.setOnClickListener(this);
        addStickers = findViewById(R.id.addStickers);
        addStickers.setOnClickListener(this);
        viewBottomSheet = findViewById(R.id.bottom_sheet);

        // Text and sticker views are created in code and start empty: the add-text dialog sets the
        // text, and the sticker dialog sets the image.
        mTv_text = new TextView(this);
        mTv_text.setTextSize(50f);
        mTv_text.setGravity(Gravity.CENTER);
        mTv_text.setOnTouchListener(new MultiTouchListener());

        // Initialize ImageView showing sticker
        sticker = new ImageView(this);
        // The 150 by 150 size is in pixels, not dp, so the sticker's on-screen size changes with
        // screen density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(150, 150);
        sticker.setLayoutParams(layoutParams);
        sticker.setOnTouchListener(new MultiTouchListener());

        // Add TextView and imageview to the container
        container.addView(sticker);
        // Adding the text after the sticker draws it above the sticker.
        container.addView(mTv_text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_selectedimage);
        selectedImageActivity = this;
        // Restores the camera target before any result arrives, because onActivityResult needs it
        // if the activity was destroyed during capture.
        if (savedInstanceState != null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
        initializeView();

        navController = new NavController(this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);


        categoryName = getIntent().getStringExtra("name");

        // Without a url extra, the last cake URL stored under imgUrl is used; if both are absent,
        // null is passed to setImage.
        selUrl = getIntent().getStringExtra("url");
        if (selUrl == null) {
            selUrl = sharedPreferences.getString("imgUrl", null);
        }

        setImage(selUrl);

        // The sheet is made hideable and starts hidden; the album menu item toggles it and the
        // back press closes it.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        if (list != null) {
            // Tapping a thumbnail records its index in pos and reloads the cake image from that
            // entry of list.
            RecyclerViewClickListener clickListener = (view, position) -> {
                pos = position;
                setImage(list.get(position));
            };

            rv.setAdapter(new SmallCakeAdapter(list, clickListener));
        }

        ViewGroup adContainer = findViewById(R.id.adContainer);
        AdUtils.INSTANCE.showBanner(this, adContainer);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.cake_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than openAlbum first hides the sheet, so it does not stay over the next
        // screen or action.
        if (bottomSheetBehavior.isHideable() && item.getItemId() != R.id.openAlbum) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        flag = 0;
        switch (item.getItemId()) {
            case R.id.openAlbum:
                // openAlbum toggles the sheet: it expands from any other state and hides when
                // already expanded.
                if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;

            case R.id.savedItem:
                // With storage permission, the collection screen opens from the full-screen ad's
                // callback. Otherwise flag marks this item as pending and permission is asked for
                // or explained.
                if (UtilFunctions.isPermissionGranted(this)) {
                    Intent intent = new Intent(selectedImageActivity, CollectionActivity.class);
                    AdUtils.INSTANCE.showFullAd(this, () -> startActivity(intent));
                } else {
                    flag = R.id.savedItem;
                    requestForReadWritePermission(this);
                }
                break;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // When the sheet is expanded, the first back press only hides it; otherwise normal back
        // handling runs.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            super.onBackPressed();
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onClick(View view) {

        // Clears any pending permission action, so only the choice made from this tap can be
        // resumed later.
        flag = 0;

        switch (view.getId()) {
            case R.id.chooseImage:
                selectImageChooseDialog();

                break;

            case R.id.btnShare:
                // Sharing renders cardView, the cake together with whatever it holds, through
                // ShareTask.
                new ShareTask(this, cardView).execute();
                break;

            case R.id.download:
                // Saving renders the container view, and the alert is shown only when
                // saveViewAsBitmap reports success.
                boolean isDownload = UtilFunctions.saveViewAsBitmap(this, container);
                Bitmap bitmap = Util.INSTANCE.getBitmapFromView(cardView);
                if (isDownload) {
                    Bundle bundle = new Bundle();
                    bundle.putString("category", "Quotes");

                    Util.INSTANCE.showDownloadAlert(this);
                }
                break;

            case R.id.addText:
                // The button's label holds the state: if it reads remove, the overlay text is
                // cleared and the label reset; otherwise the add-text dialog opens.
                if (addText.getText().toString().equalsIgnoreCase(getString(R.string.remove_text_btn_ttl))) {
                    addText.setText(getString(R.string.add_text_btn_ttl));
                    mTv_text.setText("");
                } else {
                    addTextDialog(this, true);
                }
                break;

            case R.id.addStickers:
                // Same label-as-state toggle for the sticker: remove clears the drawable, add
                // opens the sticker picker.
                if (addStickers.getText().toString().equalsIgnoreCase(getString(R.string.remove_stickers_btn_ttl))) {
                    addStickers.setText(getString(R.string.add_stickers_btn_ttl));
                    sticker.setImageDrawable(null);
                } else {
                    showStickersDialog(this, true);
                }


                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 0 is handled. On grant, the camera starts only if the camera
            // option set flag before asking. On denial, an explanation or a pointer to app
            // settings is shown, depending on whether the system still allows a rationale.
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (flag == R.id.fromCamera) {
                        dispatchTakePictureIntent();
                    }
                } else {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(selectedImageActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (showRationale) {
                        UtilFunctions.showExplanation(selectedImageActivity, "Without this permission the app is unable to save or read images.");
                    } else {
                        UtilFunctions.showDialogForManualPermission(selectedImageActivity, "You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.");
                    }
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored and the photo view keeps its image.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // For this manufacturer no EXTRA_OUTPUT was sent in dispatchTakePictureIntent, so
                // the camera app returns a small bitmap in the data extra; elsewhere the full
                // image is read from fileUri.
                if (!(Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))) {
                    previewCapturedImage(fileUri, galleryImageView);
                } else {
                    Bitmap bitmap = (Bitmap) (data.getExtras().get("data"));
                    if (bitmap != null) {
                        galleryImageView.setImageBitmap(bitmap);
                    }
                }
            } else if (requestCode == PICK_IMAGE) {
                // The content URI chosen in the picker arrives in data.getData().
                setGalleryImg(data.getData(), galleryImageView);
            }
        }
    }

    /**
     * Decodes the picked image and scales its longer side to 560 px, keeping the ratio with
     * integer division. For example, 1200x800 becomes 560x373, 800x1200 becomes 373x560, and a
     * square becomes 560x560. An IOException is only printed, and the view is left unchanged.
     */
    private void setGalleryImg(Uri uri, ImageView ivImage) {
        Bitmap resizedBitmap, photo = null;
        int IMAGE_MAX_SIZE = 560;
        try {
            photo = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            int originalWidth = photo.getWidth();
            int originalHeight = photo.getHeight();
            int newWidth = IMAGE_MAX_SIZE;
            int newHeight = IMAGE_MAX_SIZE;
            if (originalWidth > originalHeight) {
                newHeight = (newHeight * originalHeight) / originalWidth;
            } else {
                newWidth = (newWidth * originalWidth) / originalHeight;
            }
            resizedBitmap = Bitmap.createScaledBitmap(photo, newWidth, newHeight, false);
            ivImage.setImageBitmap(resizedBitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /*Add Text*/

    private void addTextDialog(Context context, boolean isCancelable) {
        // Builds a borderless dialog for entering text; font and color choices apply to mTv_text
        // at once, but the typed text is copied only when Add is pressed.
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_text);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextInputEditText etInput = dialog.findViewById(R.id.etInput);

        // set font style
        View ivFont = dialog.findViewById(R.id.ivFont);
        ivFont.setOnClickListener(v -> showFontDialog(context, true));

        //set color
        View ivColor = dialog.findViewById(R.id.ivColor);
        ivColor.setOnClickListener(v -> showColorPickerDialogDemo(etInput));


        //Add text
        dialog.findViewById(R.id.btnAdd).setOnClickListener(view -> {
            // Text is copied only while the main button still reads add text, and the button then
            // switches to its remove label.
            if (addText.getText().toString().equalsIgnoreCase(getString(R.string.add_text_btn_ttl))) {
                addText.setText(getString(R.string.remove_text_btn_ttl));
                mTv_text.setText(etInput.getText().toString());
            }
            dialog.dismiss();
        });

        //Cancel
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    //select Stickers
    private void showStickersDialog(Context context, boolean cancelable) {
        // Shows a five-column grid of stickers for the current category, filled when the view
        // model's image list arrives.
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.show_stickers);

        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 5));


        // Load the sticker images of the current category
        viewModel = new ViewModelProvider(this).get(CardGifViewModel.class);
        // Stickers are looked up under Greetings/ plus categoryName plus /Sticker/.
        String reference = "Greetings/" + categoryName + "/Sticker/";
        DataHandler.INSTANCE.loadImageData(viewModel, reference);

        viewModel.getImageList().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // A null or empty list leaves the grid without an adapter.
                if (strings != null && !strings.isEmpty()) {
                    System.out.println("imageUrls in stickers: " + strings);
                    RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // A sticker is applied only while no sticker is set, as the button
                            // label shows; either way the dialog closes.
                            if (addStickers.getText().toString().equalsIgnoreCase(getString(R.string.add_stickers_btn_ttl))) {
                                addStickers.setText(getString(R.string.remove_stickers_btn_ttl));
                                UtilFunctions.setImage(sticker, strings.get(position), R.drawable.loading_img, R.drawable.error_img);
                            }
                            dialog.dismiss();
                        }
                    };
                    // The adapter gets its own ArrayList copy of the delivered list.
                    rv.setAdapter(new SmallCakeAdapter(new ArrayList<>(strings), clickListener));
                }
            }
        });
        // On dismiss, every observer this activity placed on the list is removed, so observers
        // holding a closed dialog and its grid stop reacting to later updates.
        dialog.setOnDismissListener(d -> viewModel.getImageList().removeObservers(this));

        dialog.show();
    }

    void showFontDialog(Context context, boolean isCancelable) {
        // Lists the eight asset fonts, each previewed in its own face, and applies the tapped one
        // to mTv_text by loading the typeface again from assets at the same index.
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog_layout);



        ListView listView = dialog.findViewById(R.id.lv);
        FontSpinnerAdapter fontSpinnerAdapter = new FontSpinnerAdapter(context, R.layout.spinner_row, style);
        listView.setAdapter(fontSpinnerAdapter);
        listView.setOnItemClickListener((adapterView, view, pos, l) -> {
            Typeface font = Typeface.createFromAsset(getAssets(), style[pos]);
            mTv_text.setTypeface(font);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void showColorPickerDialogDemo(EditText editText) {

        // A picked color goes both to the dialog's input field, as a preview, and to the overlay
        // text.
        new ColorPickerDialog(FrameEditActivity.this, R.color.colorOrange,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        editText.setTextColor(color);
                        mTv_text.setTextColor(color);
                    }
                }).show();
    }


    private NavController navController;

    /**
     * Does nothing if no app can handle the capture intent. Except on the one manufacturer, a file
     * URI from UtilFunctions is stored in fileUri and passed as EXTRA_OUTPUT so the camera writes
     * the full image there.
     */
    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent

        if (intent.resolveActivity(getPackageManager()) != null) {
            if (!(Build.MANUFACTURER.equalsIgnoreCase("Xiaomi"))) {
                fileUri = UtilFunctions.getOutputMediaFileUri(this, 1);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            }
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    /**
     * Reads the full capture from fileUri and shows it scaled to at most 700 px on its longer
     * side; any failure is printed and the view keeps its old image.
     */
    private void previewCapturedImage(Uri fileUri, ImageView gallaryImageView) {
        Bitmap bitmap;
        System.out.println("Debug images pic 2");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        System.out.println("Debug images pic 3" + fileUri);
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
            System.out.println("Debug images pic 4 " + bitmap);
            if (bitmap != null) {
                Bitmap resizeBitmap = getResizedBitmap(bitmap, 700);
                gallaryImageView.setImageBitmap(resizeBitmap);
            }
        } catch (Exception e) {
            System.out.println("Debug images pic 5 " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Scales so the longer side equals maxSize, keeping the ratio. For example, 1400x700 has ratio
     * 2 and gives 700x350; 700x1400 has ratio 0.5 and gives 350x700. A square takes the else
     * branch and becomes maxSize by maxSize, and smaller images are enlarged as well.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Opens an image picker whose result comes back to onActivityResult under PICK_IMAGE.
     */
    private void getPicFromGallery() {
        Intent intent = new Intent();
        // Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                PICK_IMAGE);
    }

    /**
     * When the system says a rationale is due, only the explanation is shown and no request is
     * made here.
     */
    private void requestForReadWritePermission(Activity activity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            UtilFunctions.showExplanation(activity, "Without this permission the app is unable to save or read images.");
        } else {
            UtilFunctions.requestPermission(activity);
        }
    }


    /**
     * Offers gallery or camera; the camera path sets flag first so onRequestPermissionsResult can
     * resume it when permission has to be asked.
     */
    public void selectImageChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View viewInflated = inflater.inflate(R.layout.select_image_dialog, null);
        builder.setView(viewInflated);
        AlertDialog dialog = builder.create();
        ImageView fromGallery = viewInflated.findViewById(R.id.fromGallery);
        ImageView fromCamera = viewInflated.findViewById(R.id.fromCamera);
        fromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPicFromGallery();
                dialog.dismiss();
            }
        });
        fromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = R.id.fromCamera;

                if (UtilFunctions.isPermissionGranted(getApplicationContext())) {
                    dispatchTakePictureIntent();
                } else {
                    requestForReadWritePermission(FrameEditActivity.this);
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

        /**
         * Square bitmaps are not portrait, so setImage treats them as landscape.
         */
        private boolean isPortrait(Bitmap bitmap){
            // Check if the bitmap height is greater than its width
            return bitmap.getHeight() > bitmap.getWidth();
        }


        /**
         * Loads the cake as a bitmap and sizes the views by its shape. A portrait image fills the
         * height and gives cardView a V ratio; a landscape or square image fills the width with an
         * H ratio. For example, 600x900 gives V,600:900 and 1200x800 gives H,1200:800.
         */
        private void setImage (Object url){
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ViewGroup.LayoutParams params = cakeImageView.getLayoutParams(); // Get the current LayoutParams of the ImageView
                            ConstraintLayout.LayoutParams cardLp = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();

                            // Determine if the image is horizontal or vertical
                            if (isPortrait(resource)) {
                                // It's a vertical image
                                params.height = ViewGroup.LayoutParams.MATCH_PARENT; // Fill the parent's height
                                params.width = ViewGroup.LayoutParams.WRAP_CONTENT; // Let the width wrap the content

                                // Set the cardView dimensionRatio to "V,width:height" for vertical alignment
                                cardLp.dimensionRatio =
                                        "V," + resource.getWidth() + ":" + resource.getHeight();
                            } else {
                                // It's a horizontal image
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Let the height wrap the content
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT; // Fill the parent's width

                                // Set the cardView dimensionRatio to "H,width:height" for horizontal alignment
                                cardLp.dimensionRatio =
                                        "H," + resource.getWidth() + ":" + resource.getHeight();
                            }

                            cakeImageView.setLayoutParams(params); // Set the updated LayoutParams back to the ImageView
                            cakeImageView.setImageBitmap(resource); // Set the loaded image resource to the ImageView
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }
