/*
 * Pairs a loaded AdMob banner view with the epoch-millisecond time this wrapper was created.
 */
package com.sm.inlineads.inlineAds

import com.google.android.gms.ads.AdView

data class AdWrapper(
    val adView: AdView,
    val loadedTime: Long = System.currentTimeMillis()
)
