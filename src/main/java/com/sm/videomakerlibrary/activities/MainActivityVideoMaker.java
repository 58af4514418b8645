/*
 * Home screen of the video maker. On create it shows a banner ad, titles itself from the incoming
 * category name, loads an animated image with Glide and creates an app-named folder on external
 * storage. The editor button shows a full-screen ad, then makes sure the storage permissions are
 * held and opens the image picker with request code 1001. The studio button opens MyVideo after an
 * ad. When the picker returns, the chosen paths go into KSUtil.videoPathList and
 * StartEndImageActivity is started with the category name and keys.
 */
package com.sm.videomakerlibrary.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sm.smadlib.listeners.FullAdListener;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.utils.KSUtil;
import com.sm.videomakerlibrary.utils.MyApplication;
import com.sm.videomakerlibrary.utils.SMAds;
import com.sm.videomakerlibrary.utils.ShareUtils;

import java.io.File;
import java.util.List;

public class MainActivityVideoMaker extends AppCompatActivity implements View.OnClickListener {


    ImageView editor, studio;
    ImageView ivGif;

    public static final String S3_PATH_PREFIX = "Greetings/";
    public static final String BUCKET_NAME = "example-bucket";
    public static final String GIFS = "/Video Theme Gif/";
    public static final String START = "/start/";
    public static final String END = "/end/";
    public static final String MUSIC = "/music/";
    public static final String FRAMETHEME = "/Frame Theme/";
    public static final String STICKER = "/Sticker/";
    /**
     * Checked in gotonext before the picker opens; the Dexter request asks for the same two
     * permissions.
     */
    String[] permissionsList = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set only by the editor button and read by gotonext to choose the action.
     */
    String status;
    private LinearLayout adContainerView;
    ImageView backbtn;
    String catName;
    String accessKey;
    String secretKey;
    String link;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_maker);
        ShareUtils.INSTANCE.setStatusBarColor(getWindow(), this);
        SMAds.INSTANCE.showPreMedBannerAd(this, (ViewGroup) findViewById(R.id.adsContainer));
        // These three extras come from the launching intent and are passed on to
        // StartEndImageActivity; catName also goes to the picker and the title.
        catName = getIntent().getStringExtra("catName");
        accessKey = getIntent().getStringExtra("accessKey");
        secretKey = getIntent().getStringExtra("secretKey");
        textView = findViewById(R.id.tv_video_main_maker);
        // A missing catName is shown as "null Video Maker", since string concatenation prints
        // null.
        textView.setText(catName+" Video Maker");
        ivGif = findViewById(R.id.video_creator_btn);
        Glide.with(this).load(R.drawable.cakeimages).into(ivGif);

        // The folder name comes from the app_name string resource; the result of mkdirs is not
        // checked.
        File file = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        if (!file.exists())
            file.mkdirs();
        adContainerView = findViewById(R.id.adsContainer);

        adContainerView.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Falls back to "No name defined" when no link has been stored.
        link = prefs.getString("link", "No name defined");

        init();
    }

    void init() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Both video dimensions take the screen width, giving a square frame; a 1080-pixel-wide
        // screen yields 1080 by 1080.
        MyApplication.VIDEO_HEIGHT = displayMetrics.widthPixels;
        MyApplication.VIDEO_WIDTH = displayMetrics.widthPixels;

        editor = findViewById(R.id.editBtn);
        editor.setOnClickListener(this);

        studio = findViewById(R.id.studioBtn);
        backbtn = findViewById(R.id.back_btn);

        studio.setOnClickListener(this);

        backbtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editBtn) {
            status = "photovideo";
            // The callback runs whether or not the ad succeeded, so navigation never depends on
            // the ad result.
            SMAds.INSTANCE.showFullAds(this, new FullAdListener() {
                @Override
                public void onComplete(boolean isSuccess, String message) {
                    gotonext();
                }
            });

        } else if (id == R.id.studioBtn) {
            //myWork
            SMAds.INSTANCE.showFullAds(this, new FullAdListener() {
                @Override
                public void onComplete(boolean isSuccess, String message) {
                    Intent i = new Intent(MainActivityVideoMaker.this, MyVideo.class);
                    i.putExtra("type", "");
                    // onActivityResult only acts on request code 1001, so the result of this
                    // screen is ignored.
                    startActivityForResult(i, 0);

                }
            });

        } else if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Returns true when context or permissions is null or the array is empty. Otherwise it returns
     * false at the first permission not granted.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1001 is the request code that openImagePicker uses.
            if (requestCode == 1001) {
                KSUtil.videoPathList.clear();
                // The old list is cleared and then the field is replaced by the "KEY_DATA_RESULT"
                // list. The next screen opens only if that list exists and holds at least one
                // path.
                KSUtil.videoPathList = data.getExtras().getStringArrayList("KEY_DATA_RESULT");
                if (KSUtil.videoPathList != null && !KSUtil.videoPathList.isEmpty()) {
                    Intent intent = new Intent(this, StartEndImageActivity.class);
                    intent.putExtra("catName", catName);
                    intent.putExtra("accessKey", accessKey);
                    intent.putExtra("secretKey", secretKey);

                    startActivityForResult(intent, 0);

                }
            }

        }
    }

    private void gotonext() {

        // Only the "photovideo" status leads anywhere; any other value does nothing.
        if (status.equals("photovideo")) {
            if (!checkPermissions(this, permissionsList)) {

                requestPermissions();
            } else {
                Toast.makeText(this, "edit button", Toast.LENGTH_SHORT).show();
                openImagePicker();
            }
        }
    }

    private void openImagePicker() {
        KSUtil.fromAlbum = false;
        Intent imagePicker = new Intent(this, ImagePickerActivity.class);
        // The picker is told to accept between 4 and 30 images.
        imagePicker.putExtra("KEY_LIMIT_MAX_IMAGE", 30);
        imagePicker.putExtra("KEY_LIMIT_MIN_IMAGE", 4);
        imagePicker.putExtra("catName", catName);

        startActivityForResult(imagePicker, 1001);


    }

    private void requestPermissions() {
        // Asks for the two storage permissions through Dexter, which reports all outcomes together
        // in one callback.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Opens the picker once the check completes, regardless of which
                        // permissions the report shows as granted or denied.
                        openImagePicker();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> p, PermissionToken t) {
                        System.out.println("");
                        // Continues the request straight away without showing any rationale to the
                        // user.
                        t.continuePermissionRequest();
                    }

                }).onSameThread().check();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
