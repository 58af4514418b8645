/*
 * Implements AdsNetwork over Audience Network with the same two-slot interstitial scheme as
 * ApLovinAds: request* fills an empty slot, loadInterstitial's callbacks empty it, and a single
 * listener field holds the caller of the ad being shown. Interstitials load with the application
 * context, and an ad is ready only when it is loaded and not invalidated. Banners and natives
 * suspend until the SDK answers and resume with a view or null, so PlacementConfig.fill can go on
 * to the next network. The preview placements use their own ids.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView
import com.sm.smadlib.R
import com.sm.smadlib.listeners.FullAdListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Facebook Audience Network. Interstitials are loaded ahead and shown when ready; banners and
 * natives are loaded when asked and give null when nothing fills.
 */
class FBAds(
    override var adPlacementId: AdPlacementId,
    override var adNetworkName: AdNetworkName
) : AdsNetwork {

    /**
     * Null when nothing is loading or held; onGone clears it on error or dismissal.
     */
    private var fullAd: InterstitialAd? = null
    private var entryFullAd: InterstitialAd? = null
    /**
     * Caller of the interstitial being shown; it is reported to and cleared on dismissal.
     */
    private var listener: FullAdListener? = null

    override fun requestInterstitialAd(activity: Activity) {
        // Loads with the application context, not the activity, and only when the slot is empty.
        if (fullAd == null) fullAd = loadInterstitial(activity.applicationContext, adPlacementId.interstialPlacementId) { fullAd = null }
    }

    override fun requestEntryInterstitialAd(activity: Activity) {
        if (entryFullAd == null) entryFullAd = loadInterstitial(activity.applicationContext, adPlacementId.entryFullPlacementId) { entryFullAd = null }
    }

    override fun isInterstitialAdLoaded(activity: Activity): Boolean {
        requestInterstitialAd(activity)
        // Requests first, so the first call returns false and starts the load, and a later call
        // sees the loaded ad.
        return fullAd.isReady()
    }

    override fun isEntryInterstitialAdLoaded(activity: Activity): Boolean {
        requestEntryInterstitialAd(activity)
        return entryFullAd.isReady()
    }

    override fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        show(fullAd, fullAdListener)
    }

    override fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        show(entryFullAd, fullAdListener)
    }

    /**
     * Receiver may be null; an invalidated ad counts as not ready even though it loaded.
     */
    private fun InterstitialAd?.isReady() = this != null && isAdLoaded && !isAdInvalidated

    private fun show(ad: InterstitialAd?, fullAdListener: FullAdListener) {
        if (ad.isReady()) {
            listener = fullAdListener
            // show() returning false means no dismissal will come, so the listener is cleared and
            // told false below.
            if (ad!!.show()) return
            listener = null
        }
        fullAdListener.onComplete(false, adNetworkName.name)
    }

    /**
     * The ad is dropped (onGone) once it fails or is dismissed, so that the next request loads a
     * new one; a dismissal completes the waiting listener.
     */
    private fun loadInterstitial(ctx: Context, id: String, onGone: () -> Unit): InterstitialAd {
        val ad = InterstitialAd(ctx, id)
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(p0: Ad?) {}

            override fun onInterstitialDismissed(p0: Ad?) {
                ad.destroy()
                onGone()
                listener?.onComplete(true, adNetworkName.name)
                listener = null
            }

            // Any error destroys the ad and empties the slot so the next request loads anew; no
            // listener is told.
            override fun onError(p0: Ad?, error: AdError?) {
                println("Tarun FAN interstitial onError ${error?.errorMessage}")
                ad.destroy()
                onGone()
            }

            override fun onAdLoaded(p0: Ad?) {}
            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
        }).build())
        return ad
    }

    private suspend fun getBanner(ctx: Context, id: String, size: AdSize): View? = suspendCancellableCoroutine { cont ->
        val adView = AdView(ctx, id, size)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(p0: Ad?) {
                // A load that arrives after cancellation destroys the view, since fill no longer
                // waits for it.
                if (cont.isActive) cont.resume(adView) else adView.destroy()
            }

            override fun onError(p0: Ad?, error: AdError?) {
                println("Tarun FAN banner onError ${error?.errorMessage}")
                // The view is destroyed before null is resumed, so fill has nothing to add and
                // tries the next network.
                adView.destroy()
                if (cont.isActive) cont.resume(null)
            }

            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
        }).build())
    }

    override suspend fun showBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, AdSize.BANNER_HEIGHT_50)

    override suspend fun showAdaptiveBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, AdSize.BANNER_HEIGHT_50)

    /**
     * Preview placements get their own id here, unlike in ApLovinAds.
     */
    override suspend fun showPreAdaptiveBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.previewBannerPlacementId, AdSize.BANNER_HEIGHT_50)

    /**
     * The large banner is the 90-high size on the regular banner id.
     */
    override suspend fun showLBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.bannerPlacementId, AdSize.BANNER_HEIGHT_90)

    /**
     * Inline, medium and pre-medium all use the 250-high rectangle; only the pre variant uses the
     * preview id.
     */
    override suspend fun showInlineBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.mRectPlacementId, AdSize.RECTANGLE_HEIGHT_250)

    override suspend fun showMedBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.mRectPlacementId, AdSize.RECTANGLE_HEIGHT_250)

    override suspend fun showPreMedBannerAd(activity: Activity): View? =
        getBanner(activity, adPlacementId.previewMRectPlacementId, AdSize.RECTANGLE_HEIGHT_250)

    /**
     * Always null, so fill moves on to the next network for collapsible banners.
     */
    override fun showCollapseBannerAd(activity: Activity): View? = null

    override suspend fun showNativeBannerAd(activity: Activity): View? = suspendCancellableCoroutine { cont ->
        val ad = NativeBannerAd(activity, adPlacementId.nativeBannerPlacementId)
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(p0: Ad?) {
                // Rendered by the SDK's own template at the 120 height instead of a local layout.
                if (cont.isActive) cont.resume(NativeBannerAdView.render(activity, ad, NativeBannerAdView.Type.HEIGHT_120))
            }

            override fun onError(p0: Ad?, error: AdError?) {
                println("Tarun FAN native banner onError ${error?.errorMessage}")
                // On error fill gets null and tries the next network.
                if (cont.isActive) cont.resume(null)
            }

            override fun onMediaDownloaded(p0: Ad?) {}
            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
        }).build())
    }

    override suspend fun showNativeAd(activity: Activity): View? = suspendCancellableCoroutine { cont ->
        val ad = NativeAd(activity, adPlacementId.nativePlacementId)
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(p0: Ad?) {
                // inflateNative builds the local layout from the loaded ad before it is handed to
                // fill.
                if (cont.isActive) cont.resume(inflateNative(activity, ad))
            }

            override fun onError(p0: Ad?, error: AdError?) {
                println("Tarun FAN native onError ${error?.errorMessage}")
                if (cont.isActive) cont.resume(null)
            }

            override fun onMediaDownloaded(p0: Ad?) {}
            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
        }).build())
    }

    private fun inflateNative(activity: Activity, ad: NativeAd): View {
        // Inflated without a parent; fill adds it to the container.
        val layout = LayoutInflater.from(activity).inflate(R.layout.native_ad_fan_list_item, null) as NativeAdLayout
        layout.findViewById<LinearLayout>(R.id.native_privacy_information_icon_layout)
            .addView(AdOptionsView(activity, ad, layout))
        val title = layout.findViewById<TextView>(R.id.native_title)
        val cta = layout.findViewById<Button>(R.id.native_cta)
        title.text = ad.advertiserName
        layout.findViewById<TextView>(R.id.native_text).text = ad.adBodyText
        layout.findViewById<TextView>(R.id.native_sponsored_text_view).text = ad.sponsoredTranslation
        cta.text = ad.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift.
        cta.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        // Only the title and the call to action are registered as clickable; the media and icon
        // views are passed so the SDK fills them.
        ad.registerViewForInteraction(
            layout,
            layout.findViewById<MediaView>(R.id.native_media_view),
            layout.findViewById<MediaView>(R.id.native_icon),
            listOf(title, cta)
        )
        return layout
    }
}
