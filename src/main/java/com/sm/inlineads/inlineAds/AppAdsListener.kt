/*
 * Callback for banner requests: a ready AdView with a preloaded flag, or a typed failure.
 */
package com.sm.inlineads.inlineAds

import com.google.android.gms.ads.AdView

interface AppAdsListener {
    fun onAdLoaded(adView: AdView,preloaded: Boolean)
    fun onAdFailed(adType: AdsEnum, errorMessage: String)
}
