/*
 * Home screen that sends each menu button to a feature screen, mostly through
 * AdHelper.startActivityWithAd, and catches Back to show an exit dialog with a native ad. The
 * saved-images button first checks storage permission. If permission is held, it opens a chooser
 * for saved GIFs or saved images. Otherwise it shows a rationale or requests the permission, and
 * onRequestPermissionsResult carries on from there. onCreate also calls AppUtils.syncData, and
 * onResume refills the native ad container on the home screen.
 */
package com.norvaro.namephotooncake.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.sm.smadlib.handlers.AdsHandler;
import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.SquareTextView;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy; the saved-images click path and the permission
     * result handler pass this reference rather than this.
     */
    public static WelcomeActivity instance;
    /**
     * Bound in initButtons during onCreate; onResume fills it with a native ad, so it must be
     * assigned before the first onResume.
     */
    LinearLayout adContainer;

    /**
     * No only dismisses, Yes dismisses and opens ExitActivity through the ad helper, and Rate
     * starts the rating flow and then dismisses.
     */
    private void showExitDialog() {
        Rect displaysize = new Rect();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(true);
        final AlertDialog dialog = alertDialog.create();
        // Fills displaysize with the visible window frame, which is then used to size the dialog
        // content.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(displaysize);
        // the content size that you want to set in your alertdailog
        view.setMinimumWidth(((int) (displaysize.width() * 1.0f)));
        // Scaling by 1.0f leaves the values unchanged, so a 1080 by 2220 visible frame gives the
        // content a minimum of 1080 by 2220, filling the visible area.
        view.setMinimumHeight(((int) (displaysize.height() * 1.0f)));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getApplicationContext().getResources().getColor(R.color.dark_transparent)));
        dialog.show();
        // Looked up on the dialog after show(), once its content view is installed, and handed to
        // the ad library to fill.
        LinearLayout adLayout = dialog.findViewById(R.id.nativeAdContainer);
        AdsHandler.INSTANCE.showNativeAd(this, adLayout);
        view.findViewById(R.id.nobutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.yesbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(WelcomeActivity.this, ExitActivity.class);
                AdHelper.startActivityWithAd(WelcomeActivity.this, intent);
            }
        });
        view.findViewById(R.id.ratebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.rateApp(v.getContext());
                dialog.dismiss();
            }
        });
    }

    /**
     * Must run after setContentView so these ids resolve; every button is routed to this
     * Activity's onClick.
     */
    private void initButtons() {
        findViewById(R.id.btnCakeFrames).setOnClickListener(this);
        findViewById(R.id.btnBdayCards).setOnClickListener(this);
        findViewById(R.id.btnSavedImage).setOnClickListener(this);
        findViewById(R.id.btnRateUs).setOnClickListener(this);
        findViewById(R.id.btnShare).setOnClickListener(this);
        findViewById(R.id.btnBdayquotes).setOnClickListener(this);
        findViewById(R.id.btnBdaygifs).setOnClickListener(this);
        findViewById(R.id.morebtn).setOnClickListener(this);
        adContainer=findViewById(R.id.adContainer);

    }

    /**
     * With permission already held it goes straight to the chooser dialog; otherwise it explains
     * or requests, and a granted request resumes in onRequestPermissionsResult.
     */
    private void checkStoragePermission(Activity activity) {
        if (!AppUtils.hasStoragePermission(activity)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AppUtils.showRationaleDialog(activity, "Without this permission the app is unable to read saved images.");
            } else {
                AppUtils.requestStoragePermission(activity);
            }
        } else {
            showPickImageDialog(activity, true);
        }
    }

    /**
     * Each option dismisses the dialog before launching; album opens SavedGifsActivity with
     * foldername "gif", gallery opens SavedImagesActivity.
     */
    private void showPickImageDialog(Activity activity, boolean isFrames) {
        Rect displaysize = new Rect();
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.pick_img_from_dialog, null);
        alertDialog.setView(view);
        alertDialog.setCancelable(true);
        RelativeLayout gifs = view.findViewById(R.id.gifs);
        RelativeLayout cards = view.findViewById(R.id.cards);
        final AlertDialog dialog = alertDialog.create();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(displaysize);
        // the content size that you want to set in your alertdailog
        view.setMinimumWidth(((int) (displaysize.width() * 1.0f)));
        view.setMinimumHeight(((int) (displaysize.height() * 1.0f)));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature((int) Window.FEATURE_NO_TITLE);

        SquareTextView textalbum = view.findViewById(R.id.album);
        SquareTextView textgallary = view.findViewById(R.id.galary);

        view.findViewById(R.id.cancel).setOnClickListener(view1 -> dialog.dismiss());
        textalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, SavedGifsActivity.class);
                intent.putExtra("foldername", "gif");
                AdHelper.startActivityWithAd(activity, intent);
            }
        });
        textgallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, SavedImagesActivity.class);
                AdHelper.startActivityWithAd(activity, intent);
            }
        });
        dialog.show();

    }

    /**
     * Does not call super, so Back opens the exit dialog instead of finishing this screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Feature screens open through AdHelper, saved images is gated by the permission check,
        // and rate, share and more apps go to AppUtils without the ad helper.
        switch (v.getId()) {
            case R.id.btnBdaygifs:
                intent = new Intent(v.getContext(), GifActivity.class);
                AdHelper.startActivityWithAd(this, intent);
                break;

            case R.id.btnBdayquotes:
                intent = new Intent(v.getContext(), MessageActivity.class);
                AdHelper.startActivityWithAd(this, intent);
                break;
            case R.id.btnCakeFrames:
                intent = new Intent(v.getContext(), FrameListActivity.class);
                AdHelper.startActivityWithAd(this, intent);
                break;
            case R.id.btnBdayCards:
                intent = new Intent(v.getContext(), CardListActivity.class);
                AdHelper.startActivityWithAd(this, intent);
                break;
            case R.id.btnSavedImage:
                // Uses the static instance, which onCreate has already set to this Activity.
                checkStoragePermission(instance);
                break;
            case R.id.btnRateUs:
                AppUtils.rateApp(v.getContext());
                break;
            case R.id.btnShare:
                AppUtils.shareApp(v.getContext());
                break;
            case R.id.morebtn:
                AppUtils.openUrl(this, getString(R.string.moreApps_url));
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_layout);
        instance = this;
        initButtons();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // syncData gets true only when no "jsonString" value is stored yet, and false once one
        // exists.
        String jsonString = sp.getString("jsonString", null);
        if (jsonString != null)
        {
            AppUtils.syncData(this, false);
        }
        else
        {
            AppUtils.syncData(this, true);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0 is handled; results for any other code are ignored.
        if (requestCode == 0) {
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission has been granted, saved images can be shown

                Intent intent = new Intent(instance, SavedImagesActivity.class);
                // A fresh grant opens SavedImagesActivity directly, skipping the GIF or image
                // chooser shown when permission was already held.
                AdHelper.startActivityWithAd(instance, intent);

            } else {
                // Storage permission request was denied.
                if (ActivityCompat.shouldShowRequestPermissionRationale(instance, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AppUtils.showRationaleDialog(instance, "Without this permission the app is unable to read saved images.");
                } else {
                    // Reached when no rationale is due, which includes a "don't ask again" denial,
                    // so the user is sent to app settings.
                    AppUtils.showSettingsDialog(instance, "You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.");
                }
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the native ad every time the screen returns to the foreground.
        AdsHandler.INSTANCE.showNativeAd(this, adContainer);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points here, so destroying an older instance cannot
        // null out a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
