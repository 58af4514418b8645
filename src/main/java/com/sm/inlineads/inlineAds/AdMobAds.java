/*
 * Loads AdMob inline adaptive banners and onboarding interstitials through one shared instance. A
 * banner request is served first from InlineAdCacheManager's pool, and a fresh load then runs only
 * to refill it; with an empty pool a new AdView is loaded and handed to the AppAdsListener, and
 * pooled views stand in when that load fails. The banner flags are instance fields shared by every
 * load and reset each time loadInlineBanner starts. admob_InitFullAdsOnBoarding loads the
 * onboarding interstitial into a field, and admob_showFullAdsOnBoarding shows it, clears it once
 * shown or failed, and reloads after dismissal unless the call came from the splash path.
 */
package com.sm.inlineads.inlineAds;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobAds {


    /**
     * Set once by getAdmobOBJ; the Activity passed on later calls is ignored.
     */
    private static AdMobAds instance;

     private final String mTag ="AdMobAds";
    private static final String AD_UNIT_INLINE_ID= "ca-app-pub-0000000000000000/0000000000";
    private static final String AD_UNIT_ID_INTERSTITIAL= "ca-app-pub-0000000000000000/1111111111";

    private InterstitialAd mInterstitial, mInterstitialOnBoarding;
    boolean isFromLoadBanner=true;
    boolean isBannerRactLoaderFail=false;
    /**
     * True until the first load failure after loadInlineBanner last started, and it picks which
     * failure branch runs.
     */
    boolean isFromLoadInlineBanner=true;
    /**
     * Set true when either load callback fires, success included, which makes the timeout runnable
     * do nothing.
     */
    boolean isInlineBannerLoaderFail=false;
    private AdMobAds(Activity activity) {
        // Starts the Mobile Ads SDK once, with the first Activity seen; the completion callback
        // ignores the status.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });
    }
    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static AdMobAds getAdmobOBJ(Activity activity) {
        if (instance == null) {
            synchronized (AdMobAds.class) {
                if (instance == null) {
                    instance = new AdMobAds(activity);
                }
            }
        }
        return instance;
    }

    /**
     * With a pooled ad, that ad goes to the listener at once and a cache-only load refills the
     * pool; with none, a new load's result goes to the listener. A null or empty id fails straight
     * away.
     */
    public void admob_GetInlineBannerAds(Context context,String clientID, String admob_AD_UNIT_INLINE_ID, AppAdsListener listener) {
        if (admob_AD_UNIT_INLINE_ID!=null && !admob_AD_UNIT_INLINE_ID.isEmpty()) {
            var adUnitIdTrim = admob_AD_UNIT_INLINE_ID.trim();
            Log.d(mTag, "admob_AD_UNIT_INLINE_ID: " +adUnitIdTrim );
            // Check if ad is available in cache
            AdView cachedAd = InlineAdCacheManager.getFreeAd();
            if (cachedAd != null) {
                // Use cached ad and reload new one for cache
                detachFromParent(cachedAd);
                listener.onAdLoaded(cachedAd,false);
                Log.d(mTag, "✅ Rectangle ad loaded and cached showwww");
                // Always load new ad for cache refresh
                loadInlineBanner(context,clientID, adUnitIdTrim, listener,true,true);
            } else {
                // Only load new ad and show it
                loadInlineBanner(context,clientID, adUnitIdTrim, listener,false,false);
            }
        }
        else {
            listener.onAdFailed(AdsEnum.ADS_ADMOB,"Banner Rectangle Id null");
        }

    }
    // Load an inline banner, caching it and showing it unless it is only for the cache
    private void loadInlineBanner(Context context, String clientID, String adUnitId,
                                  AppAdsListener listener, boolean preloaded, boolean isForCaching) {

        // Reset per load, because these shared flags gate the timeout and choose the failure
        // branch below.
        isFromLoadInlineBanner = true;
        isInlineBannerLoaderFail = false;
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);

        // Inline adaptive banner size for the current orientation
        adView.setAdSize(AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                context, getAdWidth(((Activity) context))));


        // Build the ad request
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        //set test device ID
        MobileAds.setRequestConfiguration(EngineConstant.INSTANCE.addTestDeviceForAdMob());

        // Setup timeout handler
        final Handler handler = new Handler(Looper.getMainLooper());
        // Acts only if neither load callback has fired and the load is not only for the cache. It
        // serves a pooled ad if there is one; otherwise it destroys this view and reports a
        // timeout.
        final Runnable timeoutRunnable = () -> {
            if (!isInlineBannerLoaderFail && !isForCaching) {
                Log.e(mTag, "⏱ Rectangle ad AdMob request timed out , cancelling... Admob");
                if (InlineAdCacheManager.hasAnyAd()) {
                    Log.e(mTag, "Rectangle ad failed: 0002");
                    var cachedAd = InlineAdCacheManager.getFreeAd();
                    if (cachedAd != null) {
                        Log.e(mTag, "Rectangle ad failed: 0003");
                        detachFromParent(cachedAd);
                        listener.onAdLoaded(cachedAd, false);
                    } else {
                        Log.e(mTag, "Rectangle ad failed: 0008 aaaa");
                        adView.setAdListener(null);
                        adView.destroy();
                        listener.onAdFailed(AdsEnum.ADS_ADMOB, "Timeout after Admob");
                    }
                } else {
                    Log.e(mTag, "Rectangle ad failed: 0008 bbb");
                    adView.setAdListener(null);
                    adView.destroy();
                    listener.onAdFailed(AdsEnum.ADS_ADMOB, "Timeout after Admob");
                }
            }
        };
        // Errors thrown while attaching the listener or starting the load are caught below and
        // reported through onAdFailed instead of being thrown.
        try {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.e(mTag, "Rectangle ad onAdImpression ");
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.e(mTag, "Rectangle ad onAdOpened ");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdLoaded() {
                    Log.d(mTag, "✅ Rectangle ad loaded and cached");
                    // Marks the request settled so a queued timeout does nothing.
                    isInlineBannerLoaderFail = true;
                    handler.removeCallbacks(timeoutRunnable);
                    // Every successful load enters the pool, even when it is also shown now, so
                    // later requests can reuse it.
                    InlineAdCacheManager.addToCache(adView);
                    if (!isForCaching){
                        // Advances the pool's rotation cursor by one; the returned view is not
                        // used.
                        InlineAdCacheManager.getFreeAd();
                        listener.onAdLoaded(adView, preloaded);
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.e(mTag, "Rectangle ad closeddddd: ");
                }

                @Override
                public void onAdSwipeGestureClicked() {
                    super.onAdSwipeGestureClicked();
                    Log.e(mTag, "Rectangle ad onAdSwipeGestureClicked: ");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isInlineBannerLoaderFail = true;
                    handler.removeCallbacks(timeoutRunnable);
                    Log.e(mTag, "❌ Rectangle ad failed: " + loadAdError.getMessage());
                    // A refill load fails quietly, since the caller was already served from the
                    // pool.
                    if (isForCaching) {
                        return;
                    }
                    // First failure since the load began: a pooled ad goes to the listener if
                    // there is one, otherwise the error is reported.
                    if(isFromLoadInlineBanner){
                        Log.e(mTag, "Rectangle ad failed: 0001");
                        isFromLoadInlineBanner = false;
                        if (InlineAdCacheManager.hasAnyAd()) {
                            Log.e(mTag, "Rectangle ad failed: 0002");
                            var cachedAd = InlineAdCacheManager.getFreeAd();
                            if (cachedAd != null) {
                                Log.e(mTag, "Rectangle ad failed: 0003");
                                detachFromParent(cachedAd);
                                listener.onAdLoaded(cachedAd, false);
                                return;
                            } else {
                                Log.e(mTag, "Rectangle ad failed: 0008 aaaa");
                                listener.onAdFailed(AdsEnum.ADS_ADMOB, loadAdError.getMessage());
                            }
                        } else {
                            Log.e(mTag, "Rectangle ad failed: 0008 bbb");
                            listener.onAdFailed(AdsEnum.ADS_ADMOB, loadAdError.getMessage());
                        }
                    }

                    else {
                        // The flag was already cleared by an earlier failure, so the error is
                        // reported only when the pool is empty; with pooled ads it returns
                        // quietly, though getFreeAd still moves the cursor.
                        Log.e(mTag, "Rectangle ad failed: 0004");
                        if (InlineAdCacheManager.hasAnyAd()) {
                            Log.e(mTag, "Rectangle ad failed: 0005");
                            var cachedAd = InlineAdCacheManager.getFreeAd();
                            if (cachedAd != null) {
                                Log.e(mTag, "Rectangle ad failed: 0006");
                                return;
                            } else {
                                Log.e(mTag, "Rectangle ad failed: 0007");
                                return;
                            }
                        } else {
                            Log.e(mTag, "Rectangle ad failed: 0008 cccc");
                            listener.onAdFailed(AdsEnum.ADS_ADMOB, loadAdError.getMessage());
                        }
                    }
                }
            });

            //Start the ad load
            adView.loadAd(adRequest);
        } catch (Exception e) {
            // Handle any unexpected setup issues
            listener.onAdFailed(AdsEnum.ADS_ADMOB, e.getMessage());
            e.printStackTrace();
        }
    }
    // Detach AdView from previous parent
    private void detachFromParent(View view) {
        // Only a ViewGroup parent is detached from; a view with no parent is left as it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            Log.e(mTag, "Rectangle ad remove ads container: "+parent.toString());
            ((ViewGroup) parent).removeView(view);
        }
    }
    /**
     * Returns the window width in dp by dividing pixels by density, so 1080 px at density 2.625
     * gives 411 after truncation. On API 30 and up the current window bounds replace the display
     * width, so a split-screen window gives its own width.
     */
    public int getAdWidth(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        int screenWidthPx = displayMetrics.widthPixels;

        // Using WindowMetrics for API 30+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidthPx = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }

        return (int) (screenWidthPx / density);
    }

    //on boarding full ad
    public void admob_showFullAdsOnBoarding(Activity context,String clientID, String finalAdUnitId, AppFullAdsListener listener,boolean isFromSplash) {
        // Shows the loaded onboarding interstitial, or reports failure at once when none is
        // loaded; a null Activity or blank id fails before anything else.
        if (context == null) {
            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "Context is null");
            return;
        }
        if (finalAdUnitId != null && !finalAdUnitId.trim().isEmpty()) {
            var finalAdUnitIdTrim=finalAdUnitId.trim();
            if (mInterstitialOnBoarding != null) {
                Log.d(mTag, "admob_showFullAds: "+mInterstitialOnBoarding+" "+finalAdUnitIdTrim);
                // The callback is set before show so the listener hears of failure and dismissal.
                // The field is cleared once the ad shows or fails, so one loaded ad is shown at
                // most once.
                mInterstitialOnBoarding.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d(mTag, "onAdFailedToShowFullScreenContent: "+adError.getCode());
                        listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, adError.getMessage());
                        mInterstitialOnBoarding = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(mTag, "onAdShowedFullScreenContent");
                        mInterstitialOnBoarding = null;
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(mTag, "onAdDismissedFullScreenContent");
                        listener.onFullAdClosed();
                        // preload again, for the next screen
                        if(!isFromSplash) {
                            // The null listener makes this reload silent; it only refills the
                            // field for the next call.
                            admob_InitFullAdsOnBoarding(context,clientID, finalAdUnitIdTrim, null,false);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.

                    }
                });
                mInterstitialOnBoarding.show(context);
            } else {
                Log.w(mTag, "Interstitial not loaded yet.");
                listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "Admob Interstitial null");
                if(!isFromSplash) {
                    // The caller has had its answer; this preload is for the next screen.
                    admob_InitFullAdsOnBoarding(context,clientID, finalAdUnitIdTrim, null,false);
                }
            }

        } else {
            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "FullAds Id null or empty");
        }
    }

    public void admob_InitFullAdsOnBoarding(Activity activity,String clientID, String adUnitId, AppFullAdsListener listener,boolean isFromSplash) {
        // A null listener is allowed and turns this into a silent preload.
        if (activity == null || adUnitId == null || adUnitId.trim().isEmpty()) {
            if (listener != null) {
                listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "Interstitial Ad ID is null/empty");
            }
            return;
        }
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        String finalAdUnitId = adUnitId;
        // Asynchronous: the field is set only in the callback, so a show call made right after
        // this still finds the earlier value or null.
        InterstitialAd.load(activity, finalAdUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // Overwrites any interstitial loaded earlier and not yet shown.
                        mInterstitialOnBoarding = interstitialAd;
                        if (listener != null) {
                            listener.onFullAdLoaded();
                        }
                        Log.d(mTag, "AdMob OnBoarding Interstitial loaded: " + finalAdUnitId);
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialOnBoarding = null;
                        if (listener != null) {
                            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, loadAdError.getMessage());
                        }
                        Log.e(mTag, "AdMob OnBoarding Interstitial failed: " + loadAdError.getMessage());
                    }
                });
    }
}
