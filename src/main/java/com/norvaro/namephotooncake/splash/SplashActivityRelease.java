/*
 * Splash screen that waits ten seconds on a main-thread Handler and then shows an interstitial ad.
 * Once the ad library reports completion, it opens WelcomeActivity and finishes. Pending callbacks
 * are removed when navigation starts and again in onDestroy, so the delayed navigation cannot fire
 * after the splash is gone.
 */
package com.norvaro.namephotooncake.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sm.smadlib.app.LibSplashActivity;
import com.sm.smadlib.handlers.AdsHandler;
import com.sm.smadlib.listeners.FullAdListener;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.activity.WelcomeActivity;

public class SplashActivityRelease extends LibSplashActivity {

    private Handler handler;

    private void navigateToWelcome() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Intent applicationIntent = new Intent(SplashActivityRelease.this, WelcomeActivity.class);
        AdsHandler.INSTANCE.showInterstitialAds(SplashActivityRelease.this, new FullAdListener() {
            @Override
            public void onComplete(boolean success, String adNetwork) {
                // Runs whether or not the ad succeeded, so a failed ad still reaches the home
                // screen.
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
        // Created before scheduleNavigation, which posts to it.
        handler = new Handler(Looper.getMainLooper());
        scheduleNavigation();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
