// Stand-in for the AppLovin MAX SDK (com.applovin, not used from Maven here): the members ApLovinAds calls; every load answers no fill.
package com.applovin.mediation

import android.os.Handler
import android.os.Looper

interface MaxAd

interface MaxError {
    val code: Int
    val message: String
}

class MaxAdFormat private constructor() {
    companion object {
        @JvmField val BANNER = MaxAdFormat()
        @JvmField val LEADER = MaxAdFormat()
        @JvmField val MREC = MaxAdFormat()
    }
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

/** The stand-in's answer to every load, delivered on the main looper. */
internal fun postNoFill(block: (MaxError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        block(object : MaxError {
            override val code = 204
            override val message = "No Fill"
        })
    }
}
