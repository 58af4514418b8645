/*
 * Implements AdsNetwork over AppLovin MAX with two interstitial slots, regular and entry. Each
 * slot is a nullable MaxInterstitialAd that request* fills only when empty and that
 * loadInterstitial's callbacks clear, so each slot has at most one ad loading or held. One
 * listener field serves both slots: show stores it, and the hide or display-failure callback of
 * the shown ad reports to it and clears it. Banner and native methods suspend on a cancellable
 * coroutine and resume with the loaded view or null, and null makes PlacementConfig.fill move to
 * the next network.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.sm.smadlib.R
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.listeners.OnInitComplete
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * AppLovin MAX. Interstitials are loaded ahead and shown when ready; banners and natives are
 * loaded when asked and give null when nothing fills. AppLovin has no pre-banner ids, so the
 * preview placements use the regular ones.
 */
class ApLovinAds(
    override var adPlacementId: AdPlacementId,
    override var adNetworkName: AdNetworkName
) : AdsNetwork {

    /**
     * Null means nothing is loading or held; request* sets it, and onGone clears it after a load
     * failure, a hide or a display failure.
     */
    private var fullAd: MaxInterstitialAd? = null
    private var entryFullAd: MaxInterstitialAd? = null
    /**
     * Listener of the ad most recently shown; done reports to it and then clears it.
     */
    private var listener: FullAdListener? = null

    fun initAd(ctx: Context, onInitComplete: OnInitComplete?) {
        // The SDK instance is keyed by the key string resource; the mediation provider is set
        // before initializeSdk, whose callback runs onInitComplete.
        val sdk = AppLovinSdk.getInstance(ctx.getString(R.string.apploving_key), AppLovinSdkSettings(ctx), ctx)
        sdk.mediationProvider = AppLovinMediationProvider.MAX
        sdk.initializeSdk { onInitComplete?.onInitComplete() }
    }

    override fun requestInterstitialAd(activity: Activity) {
        // A load starts only when the slot is empty, so repeated calls while an ad is pending or
        // ready reuse it.
        if (fullAd == null) fullAd = loadInterstitial(activity, adPlacementId.interstialPlacementId) { fullAd = null }
    }

    override fun requestEntryInterstitialAd(activity: Activity) {
        if (entryFullAd == null) entryFullAd = loadInterstitial(activity, adPlacementId.entryFullPlacementId) { entryFullAd = null }
    }

    override fun isInterstitialAdLoaded(activity: Activity): Boolean {
        // Asking also starts a load when the slot is empty, so a false answer now can turn true on
        // a later call once MAX reports the ad ready.
        requestInterstitialAd(activity)
        return fullAd?.isReady == true
    }

    override fun isEntryInterstitialAdLoaded(activity: Activity): Boolean {
        requestEntryInterstitialAd(activity)
        return entryFullAd?.isReady == true
    }

    override fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        show(fullAd, fullAdListener)
    }

    override fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        show(entryFullAd, fullAdListener)
    }

    /**
     * A missing or unready ad completes the listener at once with false, so the caller never waits
     * for a callback.
     */
    private fun show(ad: MaxInterstitialAd?, fullAdListener: FullAdListener) {
        if (ad?.isReady == true) {
            listener = fullAdListener
            ad.showAd()
        } else {
            fullAdListener.onComplete(false, adNetworkName.name)
        }
    }

    /**
     * The ad is dropped (onGone) once it fails or is closed, so that the next request loads a new
     * one; closing or failing to show completes the waiting listener.
     */
    private fun loadInterstitial(activity: Activity, id: String, onGone: () -> Unit): MaxInterstitialAd {
        val ad = MaxInterstitialAd(id, activity)
        // Shared end path: destroys the ad, empties its slot through onGone so the next request
        // loads a fresh one, then reports to the shared listener and clears it.
        fun done(isAdDisplay: Boolean) {
            ad.destroy()
            onGone()
            listener?.onComplete(isAdDisplay, adNetworkName.name)
            listener = null
        }
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) = done(true)
            override fun onAdClicked(ad: MaxAd) {}
            // A load failure empties the slot but tells no listener, because nothing is being
            // shown; the next isReady check starts a new load.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                println("Tarun AppLovin interstitial onAdLoadFailed ${error.message}")
                ad.destroy()
                onGone()
            }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = done(false)
        })
        ad.loadAd()
        return ad
    }

    private suspend fun getBanner(ctx: Context, id: String, format: MaxAdFormat): View? = suspendCancellableCoroutine { cont ->
        val adView = MaxAdView(id, format, ctx)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // isActive makes only the first result count; later callbacks, such as another
                // load or one after cancellation, are ignored.
                if (cont.isActive) cont.resume(adView)
            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                println("Tarun AppLovin banner onAdLoadFailed ${error.message}")
                if (cont.isActive) {
                    adView.destroy()
                    cont.resume(null)
                }
            }
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        // When fill's coroutine is cancelled, for example because the activity's lifecycle scope
        // ends, the pending view is destroyed.
        cont.invokeOnCancellation { adView.destroy() }
        adView.loadAd()
    }

    private suspend fun getNative(ctx: Context, id: String): View? = suspendCancellableCoroutine { cont ->
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_ad_list_item)
            .setTitleTextViewId(R.id.native_title)
            .setBodyTextViewId(R.id.native_text)
            .setIconImageViewId(R.id.native_icon_image)
            .setMediaContentViewGroupId(R.id.native_media_view)
            .setOptionsContentViewGroupId(R.id.native_privacy_information_icon_layout)
            .setCallToActionButtonId(R.id.native_cta)
            .build()
        val loader = MaxNativeAdLoader(id, ctx)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // nativeAdView may be null, and fill treats that like a failed load and tries the
                // next network.
                if (cont.isActive) cont.resume(nativeAdView)
            }
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                println("Tarun AppLovin native onNativeAdLoadFailed ${error.message}")
                loader.destroy()
                if (cont.isActive) cont.resume(null)
            }
        })
        // The binder maps native_ad_list_item's views to the ad's title, body, icon, media,
        // options and call to action; the loader fills the view passed here.
        loader.loadAd(MaxNativeAdView(binder, ctx))
    }

    override suspend fun showBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, MaxAdFormat.BANNER)

    override suspend fun showAdaptiveBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, MaxAdFormat.BANNER)

    override suspend fun showPreAdaptiveBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, MaxAdFormat.BANNER)

    /**
     * LEADER format on the regular banner id, since AdPlacementId is not read for a separate
     * large-banner id here.
     */
    override suspend fun showLBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, MaxAdFormat.LEADER)

    /**
     * Inline, medium and pre-medium banners all load an MREC from mRectPlacementId.
     */
    override suspend fun showInlineBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.mRectPlacementId, MaxAdFormat.MREC)

    override suspend fun showMedBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.mRectPlacementId, MaxAdFormat.MREC)

    override suspend fun showPreMedBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.mRectPlacementId, MaxAdFormat.MREC)

    /**
     * Not suspend and always null, so fill skips AppLovin for collapsible banners and tries the
     * next network.
     */
    override fun showCollapseBannerAd(activity: Activity): View? = null

    /**
     * Native banners use the same native layout as full natives and differ only in placement id.
     */
    override suspend fun showNativeBannerAd(activity: Activity): View? =
        getNative(activity, adPlacementId.nativeBannerPlacementId)

    override suspend fun showNativeAd(activity: Activity): View? =
        getNative(activity, adPlacementId.nativePlacementId)
}
