/*
 * Lets the user pick images from the device's photo albums and returns their file paths to the
 * calling activity. onCreate reads the selection limits from the intent extras, sizes the
 * selected-image strip and requests media permissions. Once they are granted, GetItemAlbum scans
 * MediaStore into one entry per folder, and the first album's files are loaded by GetItemListAlbum
 * into dataListPhoto for the photo grid. Tapping a photo appends it to the static listItemSelect
 * and to the horizontal strip. The next and done buttons show a full-screen ad, then return the
 * selected paths under KEY_DATA_RESULT if at least limitImageMin are chosen.
 */
package com.sm.videomakerlibrary.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.sm.smadlib.listeners.FullAdListener;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.adapter.AlbumAdapter;
import com.sm.videomakerlibrary.adapter.ListAlbumAdapter;
import com.sm.videomakerlibrary.interfaces.OnAlbum;
import com.sm.videomakerlibrary.interfaces.OnListAlbum;
import com.sm.videomakerlibrary.model.ImageModel;
import com.sm.videomakerlibrary.utils.Constants;
import com.sm.videomakerlibrary.utils.MyApplication;
import com.sm.videomakerlibrary.utils.SMAds;
import com.sm.videomakerlibrary.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

public class ImagePickerActivity extends AppCompatActivity implements View.OnClickListener, OnAlbum, OnListAlbum {
    /**
     * Extra keys shared with callers: the result list of paths, and the upper and lower selection
     * limits, which default to 30 and 2 when absent.
     */
    public static final String KEY_DATA_RESULT = "KEY_DATA_RESULT";
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";

    public static final int REQUEST_CODE_CROP_IMAGES = 1002;
    /**
     * Static, so other classes can read the current selection; it is replaced with an empty list
     * on every onCreate.
     */
    public static ArrayList<ImageModel> listItemSelect;
    public static int limitImageMax;
    public static int PERMISSION_REQUEST_CODE = 101;
    ImageView btnBack;
    RelativeLayout header;
    AlertDialog sortDialog;
    TextView maxNumberOfImg;
    LinearLayout footer;
    HorizontalScrollView horizontalScrollView;
    GridView gridViewAlbum;
    GridView gridViewListAlbum;
    TextView txtTotalImage;
    ImageView btnDone;
    LinearLayout layoutListItemSelect;
    MaterialCardView nextBtn;
    ArrayList<String> pathList;
    ListAlbumAdapter listAlbumAdapter;
    ArrayList<ImageModel> dataAlbum = new ArrayList<>();
    ArrayList<ImageModel> dataListPhoto = new ArrayList<>();
    AlbumAdapter albumAdapter;
    int limitImageMin = 2;
    LinearLayout banner_container;

    private static final int READ_STORAGE_CODE = 1001;
    private static final int WRITE_STORAGE_CODE = 1002;
    public static final int PICKER_REQUEST_CODE = 1001;

    private static final String[] permissions;

    static {
        // On API 33 and above the granular media permissions are requested, and below that the
        // legacy storage pair; hasPermissions needs every entry granted.
        permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Pixel sizes for the selected-image strip and its delete button, computed once in onCreate
     * from the screen height.
     */
    int pWHBtnDelete, pWHItemSelected;
    private Handler mHandler;
    private ProgressDialog pd;
    private int position = 0;
    /**
     * The most recently started photo-loading task; GetItemListAlbum.onPostExecute compares itself
     * with this to drop results from superseded tasks.
     */
    private GetItemListAlbum listTask;

    // Helper method to check if all required permissions are granted
    private boolean hasPermissions() {
        // Returns false at the first permission not granted, so true means every entry in
        // permissions is granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);

        ShareUtils.INSTANCE.setStatusBarColor(getWindow(), this);

        progress = findViewById(R.id.progress);

        nextBtn = findViewById(R.id.next_lay);
        nextBtn.setOnClickListener(this);

        maxNumberOfImg = findViewById(R.id.tv);
        banner_container = findViewById(R.id.banner_container);

        SMAds.INSTANCE.showPreAdaptiveBannerAd(this, banner_container);


        listItemSelect = new ArrayList<>();
        pathList = new ArrayList<>();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Limits are read only when extras exist. An inverted range (min above max) or a
            // minimum below 1 closes the activity.
            limitImageMax = mBundle.getInt(KEY_LIMIT_MAX_IMAGE, 30);
            limitImageMin = mBundle.getInt(KEY_LIMIT_MIN_IMAGE, 2);
            if (limitImageMin > limitImageMax) {
                finish();
            }
            if (limitImageMin < 1) {
                finish();
            }
        }

        // Selected-item strip height: 80% of a quarter of the screen height
        pWHItemSelected = (int) (getDisplayInfo(this).heightPixels / 100.0f * 25.0f) / 100 * 80;
        pWHBtnDelete = pWHItemSelected / 100 * 25;

        btnBack = findViewById(R.id.back);
        btnBack.setOnClickListener(view -> onBackPressed());

        header = findViewById(R.id.header);
        footer = findViewById(R.id.footer);
        gridViewListAlbum = findViewById(R.id.gridViewListAlbum);
        txtTotalImage = findViewById(R.id.txtTotalImage);
        btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(this);
        layoutListItemSelect = findViewById(R.id.layoutListItemSelect);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        // The strip's height is set directly on its existing layout params before the first layout
        // pass.
        horizontalScrollView.getLayoutParams().height = pWHItemSelected;

        gridViewAlbum = findViewById(R.id.gridViewAlbum);
        pd = new ProgressDialog(this);
        pd.setIndeterminate(true);
        pd.setMessage("Loading...");
        // Check if all permissions are already granted
        requestPermissions();
        // Runs whether or not permissions are granted yet, because the permission request is
        // answered asynchronously.
        init();
    }

    void init() {
        // Sets both static output dimensions to the screen width, making them square; a 1080 px
        // wide screen gives 1080 x 1080.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screen_width = displaymetrics.widthPixels;
        MyApplication.VIDEO_HEIGHT = screen_width;
        MyApplication.VIDEO_WIDTH = screen_width;
    }

    /**
     * Runs only after the album scan finishes, from GetItemAlbum.onPostExecute, so albumAdapter
     * stays null until then.
     */
    private void onCreateHelper() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };
        try {
            // Case-insensitive name order, so "camera" sorts before "Download"; any exception
            // thrown while sorting is printed and the scan order is kept.
            Collections.sort(dataAlbum, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        albumAdapter = new AlbumAdapter(this, R.layout.piclist_row_album, dataAlbum);
        albumAdapter.setOnItem(this);
        updateTxtTotalImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestPermissions() {
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array leaves allPermissionsGranted true, so loading proceeds in
        // that case.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                onPermissionsGranted(); // Proceed with the functionality
            } else {
                Toast.makeText(this, "Permissions are required to proceed.", Toast.LENGTH_SHORT).show();
                // The spinner is hidden because no loading task will start without the
                // permissions.
                progress.setVisibility(View.GONE);
                // Handle permanent denial
                for (String permission : permissions) {
                    // The rationale check returns false once the user has chosen not to be asked
                    // again, so the settings dialog is shown at most once per result and only in
                    // that case.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        // User selected "Never Ask Again"
                        showPermissionSettingsDialog();
                        return; // Exit after showing the dialog
                    }
                }
            }
        }
    }

    private void onPermissionsGranted() {
        // Starts the album scan; everything else on screen is populated from its onPostExecute.
        new ImagePickerActivity.GetItemAlbum().execute();
    }

    private void showPermissionSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage("Please enable permissions from Settings to proceed.")
                .setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Open app settings
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens this app's own details page in system settings.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Returns false straight away for an empty list; otherwise it is a plain List.contains lookup
     * on the path.
     */
    private boolean check(String path, ArrayList<String> listItem) {
        if (listItem.isEmpty()) {
            return false;
        }
        return listItem.contains(path);
    }

    /**
     * Rebuilds the photo-grid adapter over the current dataListPhoto without reloading files from
     * disk.
     */
    public void refreshGridViewListAlbum() {
        listAlbumAdapter = new ListAlbumAdapter(this, R.layout.piclist_row_list_album, dataListPhoto);
        listAlbumAdapter.setOnListAlbum(this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.GONE);
        gridViewListAlbum.setVisibility(View.VISIBLE);
    }

    void addItemSelect(ImageModel itemPic) {
        // The id is the selection's size before adding, so the third item picked gets id 2.
        itemPic.setId(listItemSelect.size());
        listItemSelect.add(itemPic);
        updateTxtTotalImage();
        View view = View.inflate(this, R.layout.piclist_item_selected, null);

        ImageView imageItem = view.findViewById(R.id.imageItem);
        ImageView btnDelete = view.findViewById(R.id.btnDelete);
        imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(this)
                .load(itemPic.getPathFile())
                .placeholder(R.drawable.piclist_icon_default).into(imageItem);

        // Deleting removes both the strip view and the model, updates the count, and notifies the
        // current photo-grid adapter so it rebinds.
        btnDelete.setOnClickListener(view1 -> {
            layoutListItemSelect.removeView(view);
            listItemSelect.remove(itemPic);
            updateTxtTotalImage();
            listAlbumAdapter.notifyDataSetChanged();
        });

        layoutListItemSelect.addView(view);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        view.startAnimation(animation);
        // Scrolls the strip to its right end so the newly added thumbnail is visible.
        sendScroll();
    }

    void updateTxtTotalImage() {
        txtTotalImage.setText(String.format(getResources().getString(R.string.text_images), listItemSelect.size()));
    }

    private void sendScroll() {
        // The Handler is created on the main thread, so the worker thread only queues the scroll;
        // fullScroll then runs on the main thread after the pending addView.
        final Handler handler = new Handler();
        new Thread(() -> handler.post(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        })).start();
    }

    /**
     * The adapter is attached to the list cleared by the caller. The background task then collects
     * the photos, and onPostExecute fills and refreshes it.
     */
    void showListAlbum(String pathAlbum) {
        // The adapter wraps dataListPhoto itself, so onPostExecute only has to fill the list and
        // call notifyDataSetChanged.
        listAlbumAdapter = new ListAlbumAdapter(this, R.layout.piclist_row_list_album, dataListPhoto);
        listAlbumAdapter.setOnListAlbum(this);
        gridViewListAlbum.setAdapter(listAlbumAdapter);
        gridViewListAlbum.setVisibility(View.VISIBLE);
        // Replacing listTask makes any task still running for a previous album discard its
        // results.
        listTask = new GetItemListAlbum(pathAlbum);
        listTask.execute();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next_lay || id == R.id.btnDone) {
            // Both buttons run the same path. clickLis is called from the ad callback whether or
            // not an ad was actually shown.
            SMAds.INSTANCE.showFullAds(this, new FullAdListener() {
                @Override
                public void onComplete(boolean isAdShow, String message) {
                    clickLis();
                }
            });
        }
    }

    private void done(ArrayList<String> pathList) {
        final Intent intent = new Intent();
        // The extra is added after setResult but to the same Intent object, and it is delivered
        // when finish runs.
        setResult(RESULT_OK, intent);
        intent.putStringArrayListExtra(KEY_DATA_RESULT, pathList);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result for REQUEST_CODE_CROP_IMAGES, forwarding the
        // "croppedImagesList" extra to the caller under KEY_DATA_RESULT.
        if (requestCode == REQUEST_CODE_CROP_IMAGES && resultCode == Activity.RESULT_OK) {
            ArrayList<String> croppedImagesList = data.getStringArrayListExtra("croppedImagesList");
            System.out.println("croppedImagesList" + croppedImagesList.size());
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            intent.putStringArrayListExtra(KEY_DATA_RESULT, croppedImagesList);
            finish();
        }
    }

    private void clickLis() {
        ArrayList<String> result = getListString(listItemSelect);
        // With limitImageMin 2 and one image picked, a toast is shown and the activity stays open.
        if (result.size() >= limitImageMin) {
            done(result);
        } else {
            Toast.makeText(this, "Please select at least " + limitImageMin + " images", Toast.LENGTH_SHORT).show();
        }
    }

    ArrayList<String> getListString(ArrayList<ImageModel> selectedItem) {
        ArrayList<String> list = new ArrayList<>();
        // Preserves selection order, so the returned paths follow the order in which the user
        // tapped them.
        for (int i = 0; i < selectedItem.size(); i++) {
            list.add(selectedItem.get(i).getPathFile());
        }
        return list;
    }

    /**
     * A null argument gives false. A regular file passes only if its name does not start with a
     * dot, its length is non-zero and its name ends with one of Constants.FORMAT_IMAGE
     * (case-sensitive), so ".x.jpg" and an empty "a.jpg" are rejected. Anything that is not a
     * regular file returns true, which is why the caller also excludes directories.
     */
    private boolean checkFile(File f) {
        if (f == null) {
            return false;
        } else if (f.isFile()) {
            boolean tmp = false;
            final String name = f.getName();
            // Skip hidden and empty files
            if (!name.startsWith(".") && f.length() != 0) {
                for (int i = 0; i < Constants.FORMAT_IMAGE.size(); i++) {
                    if (name.endsWith(Constants.FORMAT_IMAGE.get(i))) {
                        tmp = true;
                        break;
                    }
                }
                return tmp;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static DisplayMetrics getDisplayInfo(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    @Override
    public void OnItemAlbumClick(int pos) {
        // The list is cleared before the new adapter is attached, so the grid shows empty until
        // the album's photos load.
        dataListPhoto.clear();
        showListAlbum(dataAlbum.get(pos).getPathFolder());
    }

    @Override
    public void OnItemListAlbumClick(ImageModel itemPic) {
        // The limit is checked before the duplicate test, so at the limit even an already-selected
        // photo triggers the toast; below the limit, a photo already in the selection (per
        // List.contains) is ignored.
        if (listItemSelect.size() < limitImageMax) {
            if (!listItemSelect.contains(itemPic)) {
                addItemSelect(itemPic);
            }
        } else {
            Toast.makeText(this, "Limit " + limitImageMax + " images", Toast.LENGTH_SHORT).show();
        }
    }

    // Get Item Album
    private class GetItemAlbum extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(Void... params) {
            ArrayList<String> listTemporary = new ArrayList<>();
            // Queries every external image row, projecting the file path, file name, bucket
            // (folder) name and bucket id.
            Uri allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};

            Cursor cursor = null;
            // API 26 and above use the Bundle-based query overload, here with null query arguments
            // and no cancellation signal.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cursor = getContentResolver().query(allImagesuri, projection, null, null);
            } else {
                cursor = getContentResolver().query(allImagesuri, projection, null, null, null);
            }
            if (cursor == null) {
                return "";
            }


            int count;
            count = cursor.getCount();
            System.out.println("Number of images " + count);
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            try {
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                do {
                    String pathFile = cursor.getString(columnIndexData);
                    ImageModel itemPic = new ImageModel();
                    String displayname = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String pathData = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    // Builds the album folder by cutting the path at the last "<bucket>/" and
                    // appending it again. For example, /sdcard/DCIM/Camera/a.jpg with bucket
                    // Camera gives /sdcard/DCIM/Camera/. Rows whose path does not contain the
                    // bucket name are skipped.
                    int folderEnd = displayname == null || pathData == null ? -1 : pathData.lastIndexOf(displayname + "/");
                    if (folderEnd < 0) {
                        continue;
                    }
                    String pathFolder = pathData.substring(0, folderEnd) + displayname + "/";
                    // listTemporary deduplicates folders, so each album is represented by the
                    // first image the cursor returns for it, and that image's path becomes the
                    // album cover.
                    if (!listTemporary.contains(pathFolder)) {
                        listTemporary.add(pathFolder);
                        itemPic.setPathFile(pathFile);
                        itemPic.setPathFolder(pathFolder);
                        itemPic.setName(displayname);
                        dataAlbum.add(itemPic);
                    }
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, whether the loop ends normally or by an
                // exception.
                cursor.close();
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String s) {
            onCreateHelper();
            gridViewAlbum.setAdapter(albumAdapter);
            if (!dataAlbum.isEmpty()) {
                // After onCreateHelper has sorted dataAlbum by name, the alphabetically first
                // album is opened automatically; with no albums only the spinner is hidden.
                showListAlbum(dataAlbum.get(0).getPathFolder());
            } else {
                progress.setVisibility(View.GONE);
            }
        }
    }

    // Get Item List Album
    private class GetItemListAlbum extends AsyncTask<Void, Void, String> {
        String pathAlbum;
        /**
         * Results collect in this task-local list, so a superseded task never touches
         * dataListPhoto.
         */
        ArrayList<ImageModel> items = new ArrayList<>();

        GetItemListAlbum(String s) {
            pathAlbum = s;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            final File home = new File(pathAlbum);
            if (home.isDirectory()) {
                // Lists only the album folder's direct children; subfolders are not searched.
                for (final File f : Objects.requireNonNull(home.listFiles())) {
                    if (f.exists()) {
                        boolean checkFile = ImagePickerActivity.this.checkFile(f);
                        if (!f.isDirectory() && checkFile) {
                            items.add(new ImageModel(f.getName(), f.getAbsolutePath(), f.getAbsolutePath()));
                            // onProgressUpdate is empty, so these calls have no visible effect.
                            publishProgress();
                        }
                    }
                }
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String s) {
            // Drops results from a task replaced by a later showListAlbum call, so a slow load for
            // an older album cannot overwrite the current one.
            if (listTask != this) {
                return;
            }
            dataListPhoto.addAll(items);
            try {
                // Newest first, by the lastModified time of the file at each item's
                // getPathFolder(); equal times keep their relative order because the sort is
                // stable.
                Collections.sort(dataListPhoto, new Comparator<ImageModel>() {
                    @Override
                    public int compare(ImageModel object1, ImageModel object2) {
                        File f1 = new File(object1.getPathFolder());
                        File f2 = new File(object2.getPathFolder());
                        if (f1.lastModified() > f2.lastModified()) {
                            return -1;
                        }
                        if (f1.lastModified() < f2.lastModified()) {
                            return 1;
                        }
                        return 0;
                    }
                });
            } catch (Exception ignored) {
            }
            listAlbumAdapter.notifyDataSetChanged();
            // The spinner is hidden only by the current task, after its photos are shown.
            progress.setVisibility(View.GONE);
        }
    }
}
