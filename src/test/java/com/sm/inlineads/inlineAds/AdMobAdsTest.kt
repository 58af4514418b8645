/*
 * Checks under Robolectric that requesting an AdMob inline banner through the shared AdMob object
 * ends in exactly one ADS_ADMOB failure report. The check is made after the main looper has run.
 */
package com.sm.inlineads.inlineAds

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdMobAdsTest {

    /** Callers fall back to another banner on each failure, so one failed load is one report. */
    @Test
    fun aFailedInlineBannerIsReportedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failures = mutableListOf<AdsEnum>()
        AdMobAds.getAdmobOBJ(activity).admob_GetInlineBannerAds(activity, "home", "inline-id", object : AppAdsListener {
            override fun onAdLoaded(adView: AdView, preloaded: Boolean) {}
            override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                failures.add(adType)
            }
        })
        // Failure callbacks are delivered through the main looper, so the list is read only after
        // the queued work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdsEnum.ADS_ADMOB), failures)
    }
}
