/*
 * Gives screens one entry point for full-screen and banner ads, passing each call to SMAds or
 * AdsHandler with the caller's activity and container. Full-screen calls report back through
 * AdListener. changeFragment chains a full ad into a navigation step. The caller learns only that
 * the flow finished, never whether an ad actually showed.
 */
package com.norvaro.namephotooncake.util

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.norvaro.namephotooncake.R
import com.sm.smadlib.handlers.AdsHandler
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.utils.SMAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdUtils {

    interface AdListener {
        fun onComplete()
    }

    /**
     * Calls onComplete synchronously before returning, so code placed after this call runs after
     * the listener.
     */
    fun showEntryFullAd(activity: Activity, listener: AdListener) {
        listener.onComplete()
    }

    fun showFullAd(activity: Activity, listener: AdListener) {
        SMAds.showFullAds(activity, object : FullAdListener {
            // The display flag and network name are dropped, so the listener fires the same way
            // whether or not an ad appeared.
            override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                listener.onComplete()
            }
        })
    }

    fun showBanner(activity: Activity, adContainer: ViewGroup) {
        SMAds.showAdaptiveBannerAds(activity, adContainer)
    }

    fun showLBanner(activity: Activity, adContainer: ViewGroup) {
        AdsHandler.showLBannerAd(activity, adContainer)
    }

    fun showMBanner(activity: Activity, adContainer: ViewGroup) {
        AdsHandler.showMedBannerAd(activity, adContainer)
    }

    fun showMedRect(activity: Activity, adContainer: ViewGroup) {
        SMAds.showMediumRectAds(activity, adContainer)
    }

    fun showNativeBanner(activity: Activity, adContainer: ViewGroup) {
        SMAds.showNativeAd(activity, adContainer)
    }

    fun showAdaptiveBanner(activity: Activity, adContainer: ViewGroup) {
        SMAds.showAdaptiveBannerAds(activity, adContainer)
    }

    fun showNative(activity: Activity, adContainer: ViewGroup) {
        SMAds.showMediumRectAds(activity, adContainer)
    }

    fun launchReview(activity: Activity) {
    }

    /**
     * Navigates to resId with arguments b only after the full-ad callback fires, whatever
     * isAdDisplay reports. If that callback never fires, no navigation happens.
     */
    fun changeFragment(activity: Activity, resId: Int, b: Bundle) {
        SMAds.showFullAds(activity, object : FullAdListener {
            override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                // The NavController must be used on the main thread, so the navigation is launched
                // on Dispatchers.Main instead of running inside the ad callback.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        delay(100)
                        // If the activity has no nav_host_fragment_content_main or resId isn't a
                        // reachable destination, the lookup or navigate throws, and the catch
                        // shows a toast instead.
                        Navigation.findNavController(
                            activity,
                            R.id.nav_host_fragment_content_main
                        )
                            .navigate(resId, b)
                    } catch (e: Exception) {
                        AppUtils.getInstance().showToast(activity, "Something went wrong")
                    }
                }
            }
        })
    }
}
