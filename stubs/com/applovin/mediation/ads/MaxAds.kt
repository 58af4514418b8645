// Stand-in for the AppLovin MAX SDK (com.applovin, not used from Maven here): the members ApLovinAds calls; every load answers no fill.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.postNoFill

class MaxInterstitialAd(val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    /**
     * Every load here fails with a posted no-fill error, and showAd does nothing, unlike the SDK,
     * which fetches and shows real ads.
     */
    fun loadAd() {
        postNoFill { listener?.onAdLoadFailed(adUnitId, it) }
    }

    /** Nothing ever loads. */
    val isReady: Boolean get() = false

    fun showAd() {}

    fun destroy() {
        listener = null
    }
}

class MaxAdView(val adUnitId: String, val adFormat: MaxAdFormat, context: Context) : RelativeLayout(context) {
    constructor(adUnitId: String, context: Context) : this(adUnitId, MaxAdFormat.BANNER, context)

    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        postNoFill { listener?.onAdLoadFailed(adUnitId, it) }
    }

    fun destroy() {
        listener = null
    }
}
