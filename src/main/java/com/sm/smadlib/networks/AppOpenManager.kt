/*
 * Registers for activity callbacks on construction and counts started activities to see the app
 * come back to the foreground: the first start after all activities stopped, unless that stop was
 * a configuration change. It then shows the held AppOpenAd after a loading dialog.
 * LibApplication.isShowingAd stays set until the ad is dismissed or fails to show, and then the
 * next ad is loaded. isLoading and appOpenAd keep at most one load or one held ad at a time.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.sm.smadlib.R
import com.sm.smadlib.app.LibApplication
import com.sm.smadlib.listeners.ExcludeOpenAd

/**
 * App-open ads: one is loaded ahead, and it is shown when the app comes back to the foreground,
 * unless another full-screen ad is up (LibApplication.isShowingAd) or the activity excludes open
 * ads. A short loading dialog (dialog_loading_openads) comes first.
 */
class AppOpenManager(private val app: LibApplication) : Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    /**
     * Activities between onStart and onStop. Opening a second activity starts it before the first
     * one stops, so the count goes 1, 2, 1 and no ad shows; only a rise from 0 to 1 counts as a
     * return.
     */
    private var startedActivities = 0
    /**
     * Copied from the last stopped activity, so the restart after a rotation is not taken for a
     * return to the app.
     */
    private var isChangingConfigurations = false

    init {
        app.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    private fun fetchAd() {
        // Returns early when an ad is held or a load is pending, so foreground checks never stack
        // loads.
        if (appOpenAd != null || isLoading) return
        isLoading = true
        AppOpenAd.load(app, app.getString(R.string.admob_open_ad_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    println("Tarun AdMob AppOpenAd onAdFailedToLoad " + adError.message)
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        // When the ad can't be shown now, a load is still requested so that one may be ready next
        // time; fetchAd does nothing when an ad is already held.
        if (ad == null || LibApplication.isShowingAd || (activity as? ExcludeOpenAd)?.shouldExcludeOpenAds() == true) {
            fetchAd()
            return
        }
        val dialog = Dialog(activity, R.style.DialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_loading_openads)
        dialog.show()
        // Set before the delayed show, so that other full-screen ads and a repeated foreground
        // check wait for this ad.
        LibApplication.isShowingAd = true
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = done()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = done()
            private fun done() {
                appOpenAd = null
                LibApplication.isShowingAd = false
                fetchAd()
            }
        })
        // The ad appears 500 ms after the dialog. If the activity is finishing by then, the dialog
        // is dismissed only while the activity isn't destroyed, the flag is released, and
        // appOpenAd is kept for the next return.
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity.isFinishing || activity.isDestroyed) {
                if (!activity.isDestroyed && dialog.isShowing) dialog.dismiss()
                LibApplication.isShowingAd = false
                return@postDelayed
            }
            dialog.dismiss()
            ad.show(activity)
        }, 500L)
    }

    override fun onActivityStarted(activity: Activity) {
        if (++startedActivities == 1 && !isChangingConfigurations) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfigurations = activity.isChangingConfigurations
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
