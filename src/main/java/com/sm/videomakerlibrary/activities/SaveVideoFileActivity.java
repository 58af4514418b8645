/*
 * Plays a saved video on a loop and offers buttons that share the same file to one fixed app each
 * or to a general chooser. onCreate reads the "type" and "videourl" extras, loads a banner ad,
 * wires each share button and calls initVideo. initVideo starts playback and toggles pause on
 * touch. onPause and onResume pause and restart the same VideoView. The videoUrl field feeds both
 * playback and every share action, so it must be a path that both Uri.parse and new File resolve.
 */
package com.sm.videomakerlibrary.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.utils.SMAds;
import com.sm.videomakerlibrary.utils.ShareUtils;

import java.io.File;

public class SaveVideoFileActivity extends AppCompatActivity {

    LinearLayout banner_container;
    RelativeLayout rlPlaypause;
    /**
     * Path taken from the "videourl" extra; it stays "" when the launching intent has no extras at
     * all.
     */
    private String videoUrl = "";
    ImageView whatsapp, back, facebook, insta, playPuase, moreapp;
    Activity context;
    VideoView videoView;
    SMAds smAds = SMAds.INSTANCE;
    /**
     * Filled from the "type" extra and read only by onBackPressed, which compares it with "Menu".
     */
    String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);

        ShareUtils.INSTANCE.setStatusBarColor(getWindow(),this);
        type = getIntent().getStringExtra("type");
        System.out.println("type67 "+type);
        banner_container = findViewById(R.id.adContainer);
        smAds.showPreAdaptiveBannerAd(this,banner_container);
        banner_container.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        back = findViewById(R.id.back);
        videoView = findViewById(R.id.videoview);
        playPuase = findViewById(R.id.play_pause);
        rlPlaypause = findViewById(R.id.playing_status);
        whatsapp = findViewById(R.id.whatsapp);
        facebook = findViewById(R.id.facebook);
        insta = findViewById(R.id.insta);
        moreapp = findViewById(R.id.moreapp);
        // Share listeners use this reference to start activities and to build the provider
        // authority from the package name.
        context = SaveVideoFileActivity.this;
        Intent i = getIntent();
        if (i.getExtras() != null) {
            videoUrl = i.getStringExtra("videourl");
            Log.e("hhhh", "onCreate: " + videoUrl);
        }

        back.setOnClickListener(view -> onBackPressed());
        // Runs after videoUrl has been read, because setVideoURI inside initVideo uses the field's
        // current value.
        initVideo();
        whatsapp.setOnClickListener(view -> {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("video/*");
            // The authority is the package name plus ".provider", so a FileProvider with that
            // authority must be declared for getUriForFile to succeed. The read-grant flag lets
            // the receiving app open the content URI, and setPackage limits delivery to a single
            // app.
            Uri vidUri= FileProvider.getUriForFile(getApplicationContext(), context.getPackageName() + ".provider", new File(videoUrl));
            shareintent.setAction(Intent.ACTION_SEND);
            shareintent.setPackage("com.whatsapp");
            shareintent.putExtra(Intent.EXTRA_STREAM, vidUri);
            shareintent.setType("video/*");
            shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // Started directly without a chooser; any exception, including a missing target
                // app, ends in the toast.
                context.startActivity(shareintent);
            } catch (Exception e) {
                Toast.makeText(SaveVideoFileActivity.this, "Whtasapp not installed.", Toast.LENGTH_SHORT).show();
            }
        });

        facebook.setOnClickListener(view -> {
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("video/*");
            Uri vidUri= FileProvider.getUriForFile(getApplicationContext(), context.getPackageName() + ".provider", new File(videoUrl));
            shareintent = shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareintent.putExtra(Intent.EXTRA_STREAM, vidUri);
            shareintent.setPackage("com.facebook.katana");
            try {
                // The chooser wraps an intent already pinned to one package, so it offers only
                // that app; if it cannot start, ActivityNotFoundException shows the install
                // message.
                startActivity(Intent.createChooser(shareintent, "Share Video..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(SaveVideoFileActivity.this, R.string.install_fb, Toast.LENGTH_LONG).show();
            }
        });

        insta.setOnClickListener(view -> {
            Intent shareinstaIntent = new Intent(Intent.ACTION_SEND);
            shareinstaIntent.setType("video/*");
            Uri vidUriinsta= FileProvider.getUriForFile(getApplicationContext(), context.getPackageName() + ".provider", new File(videoUrl));
            shareinstaIntent = shareinstaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareinstaIntent.putExtra(Intent.EXTRA_STREAM, vidUriinsta);
            shareinstaIntent.setPackage("com.instagram.android");
            try {
                // Same pattern as the previous button, with a different target package and a
                // literal toast text.
                startActivity(Intent.createChooser(shareinstaIntent, "Share Video..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(SaveVideoFileActivity.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
            }
        });

        moreapp.setOnClickListener(view -> {
            Intent shareallintent = new Intent(Intent.ACTION_SEND);
            shareallintent.setType("video/*");
            Log.e("vvvvv", "onCreate: "+videoUrl);
            Uri vidUrioth= FileProvider.getUriForFile(getApplicationContext(), context.getPackageName() + ".provider", new File(videoUrl));
            shareallintent = shareallintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            shareallintent.putExtra(Intent.EXTRA_STREAM, vidUrioth);
            startActivity(Intent.createChooser(shareallintent, "Share Your Video!"));
        });

    }

    /**
     * Loads videoUrl into the VideoView, hides the overlay and starts playback. It then installs
     * listeners that restart playback on completion and toggle pause on touch.
     */
    private void initVideo() {
        if (getIntent() != null) {
            try {
                videoView.setVideoURI(Uri.parse(videoUrl));
                rlPlaypause.setVisibility(View.GONE);
                videoView.requestFocus();
                videoView.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Restarting on completion makes playback loop with no end.
        videoView.setOnCompletionListener(mp -> videoView.start());

        // A touch while playing pauses and shows the overlay with the play icon. Otherwise it
        // shows the pause icon, resumes and hides the overlay 2000 ms later. Returning false
        // leaves the touch event unconsumed.
        videoView.setOnTouchListener((v, event) -> {

            if (videoView.isPlaying()) {
                videoView.pause();
                rlPlaypause.setVisibility(View.VISIBLE);
                playPuase.setImageResource(R.drawable.ic_play_new);

            } else {
                playPuase.setImageResource(R.drawable.ic_pause_new);
                videoView.start();
                new Handler(Looper.getMainLooper()).postDelayed(() -> rlPlaypause.setVisibility(View.GONE), 2000);
            }
            return false;
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground; onResume restarts it.
        videoView.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        rlPlaypause.setVisibility(View.GONE);
        // This also runs on the first start, right after initVideo has already called start.
        videoView.start();

    }

    @Override
    public void onBackPressed() {
        // The literal comes first so the comparison stays null-safe when the "type" extra was
        // absent.
        if ("Menu".equals(type)) {
            super.onBackPressed();
            finish();
        } else {
            finish();
        }
    }

    public void showRateDialog() {

    }

    /**
     * Builds a view with the gradient drawable, as tall as the status bar, and adds it on top of
     * the window's decor view, which is cast to FrameLayout.
     */
    private void setGradientStatusBar() {
        Drawable gradient = ContextCompat.getDrawable(SaveVideoFileActivity.this, R.drawable.gradient_status_bar);

        // This view will go behind the status bar
        View statusBarBackground = new View(SaveVideoFileActivity.this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight()
        );
        statusBarBackground.setLayoutParams(params);
        statusBarBackground.setBackground(gradient);

        // Add it to the window's decor view
        FrameLayout rootLayout = (FrameLayout) getWindow().getDecorView();
        rootLayout.addView(statusBarBackground);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status_bar_height dimension; an id of 0 means not found, and the
        // height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
