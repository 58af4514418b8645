package com.norvaro.namephotooncake.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.norvaro.namephotooncake.app.PhotoOnCakeApplication;
import com.sm.smadlib.handlers.AdsHandler;

/**
 * The older screens' ad helper: banners, native ads and interstitials through the ad library's
 * AdsHandler, and the screen starts that follow them.
 */
public class AdHelper {

    public static void loadBannerAd(Activity activity, LinearLayout container) {
        AdsHandler.INSTANCE.showBannerAd(activity, container);
    }

    public static void showNativeAd(Activity activity, LinearLayout container) {
        AdsHandler.INSTANCE.showNativeAd(activity, container);
    }

    /**
     * Shows an interstitial, then starts the screen whether or not an ad was shown.
     */
    public static void startActivityWithAd(Activity activity, Intent intent) {
        AdsHandler.INSTANCE.showInterstitialAds(activity, (isAdDisplay, adNetwork) -> activity.startActivity(intent));
    }

    public static void startHomeIntent(Intent intent) {
        PhotoOnCakeApplication.getAppContext().startActivity(intent);
    }
}
