package com.norvaro.namephotooncake.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import lib.ads.core.listener.AdCompleteListener;
import lib.ads.core.manager.AdManager;
import lib.ads.core.splash.BaseSplashActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.activity.WelcomeActivity;

/**
 * Waits a fixed delay, shows an interstitial, then opens WelcomeActivity. This happens whatever
 * success value the ad reports.
 */
public class SplashActivityRelease extends BaseSplashActivity {

    private Handler handler;

    private void navigateToWelcome() {
        if (handler != null) {
            // Drops any other pending posts so navigation cannot run twice.
            handler.removeCallbacksAndMessages(null);
        }
        Intent applicationIntent = new Intent(SplashActivityRelease.this, WelcomeActivity.class);
        AdManager.INSTANCE.showInterstitial(SplashActivityRelease.this, new AdCompleteListener() {
            @Override
            public void onComplete(boolean success, int code) {
                startActivity(applicationIntent);
                finish();
            }
        });
    }

    private void scheduleNavigation() {
        handler.postDelayed(() -> navigateToWelcome(), 10000); // 10 seconds
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        handler = new Handler(Looper.getMainLooper());
        scheduleNavigation();
    }

    @Override
    protected void onDestroy() {
        // Stops the delayed navigation if the splash is destroyed before the delay ends.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
