/*
 * Wraps the Google Mobile Ads SDK behind the AdsNetwork interface. Banner, medium rectangle,
 * preview and native requests become suspend calls that resume with the loaded view or with null.
 * Two interstitial slots, regular and entry, are loaded ahead of time and shown on demand. The
 * regular slot keeps its state in flags and mInterstitialAd, reloads itself after each dismissal
 * or show failure, and is gated by a minimum gap since adDisplayTime that is read from default
 * shared preferences. The entry slot is only loaded when asked for, and is reported through the
 * listener passed to each show call. Showing either slot when nothing is loaded reports
 * onComplete(false) at once.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowMetrics
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.preference.PreferenceManager

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.sm.smadlib.R
import com.sm.smadlib.app.LibApplication
import com.sm.smadlib.listeners.FullAdListener

import java.util.UUID

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds per-instance load state for both interstitial slots, so every request, check and show must
 * go through the same AdMob object.
 */
class AdMob(
    override var adPlacementId: AdPlacementId,
    override var adNetworkName: AdNetworkName
) : AdsNetwork {
    /**
     * Set before a regular interstitial load starts and cleared in both load callbacks;
     * requestInterstitial skips new loads while it is true.
     */
    private var isFullAdLoading = false
    /**
     * True from a successful regular load until requestInterstitial starts the next load, which
     * happens right after a dismissal or show failure.
     */
    private var isFullAdLoaded = false
    private var isEntryFullAdLoading = false
    private var isEntryFullAdLoaded = false
    /**
     * Wall-clock millis of the last dismissal of either interstitial kind. Starting at 0 makes the
     * first interval check pass, since the current time minus 0 is far above any interval in
     * seconds.
     */
    internal var adDisplayTime: Long = 0

    /**
     * Constructs an AppOpenManager with the application instance when LibApplication.instance is
     * non-null; otherwise nothing is created.
     */
    init {
        System.out.println("Tarun admob init")
        LibApplication.instance?.let { AppOpenManager(it) }
    }

    /**
     * Can start a regular interstitial load as a side effect, using the application context rather
     * than the activity.
     */
    override fun isInterstitialAdLoaded(activity: Activity): Boolean {
        return isFullAdLoaded(activity.applicationContext)
    }

    /**
     * Can start an entry load as a side effect; unlike the regular check, no time gap is applied
     * here.
     */
    override fun isEntryInterstitialAdLoaded(activity: Activity): Boolean {
        return isEntryFullAdLoaded(activity.applicationContext)
    }

    override fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        showInterstitial(activity, fullAdListener)
    }

    override fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        showEntryFullAd(activity, fullAdListener)
    }

    override fun requestInterstitialAd(activity: Activity) {
        requestInterstitial(activity.applicationContext)
    }

    override fun requestEntryInterstitialAd(activity: Activity) {
        requestEntryAd(activity.applicationContext)
    }

    /**
     * Each suspend show method waits for its load to finish and returns the banner view, or null
     * if loading failed.
     */
    override suspend fun showBannerAd(activity: Activity): View? {
        return getBanner(activity.applicationContext, AdSize.BANNER)
    }

    override suspend fun showAdaptiveBannerAd(activity: Activity): View? {
        return getBanner(activity.applicationContext, getAdaptiveBannerAdSize(activity))
    }

    override suspend fun showInlineBannerAd(activity: Activity): View? {
        return getInlineBanner(activity.applicationContext, getInlineAdaptiveBannerAdSize(activity))
    }

    override suspend fun showPreAdaptiveBannerAd(activity: Activity): View? {
        return getPreBanner(activity.applicationContext, getAdaptiveBannerAdSize(activity))
    }

    override suspend fun showLBannerAd(activity: Activity): View? {
        return getBanner(activity.applicationContext, AdSize.LARGE_BANNER)
    }

    override suspend fun showMedBannerAd(activity: Activity): View? {
        return getMedBanner(activity.applicationContext, AdSize.MEDIUM_RECTANGLE)
    }

    override suspend fun showPreMedBannerAd(activity: Activity): View? {
        return getPreMedBanner(activity.applicationContext, AdSize.MEDIUM_RECTANGLE)
    }

    /**
     * Uses the same LARGE_BANNER size and banner placement as showLBannerAd.
     */
    override suspend fun showNativeBannerAd(activity: Activity): View? {
        return getBanner(activity.applicationContext, AdSize.LARGE_BANNER)
    }

    override suspend fun showNativeAd(activity: Activity): View? {
        return getNative(activity.applicationContext)
    }

    /**
     * Returns at once, before the collapsible banner has loaded.
     */
    override fun showCollapseBannerAd(activity: Activity): View {
        return getCollapseAdBanner(activity)
    }

    /**
     * Suspends until the AdView listener reports. A successful load resumes with the view, and a
     * failure resumes with null. The isActive checks make any listener call after the first one,
     * or after cancellation, do nothing, so the continuation is never resumed twice.
     */
    private suspend fun getBanner(ctx: Context, adSize: AdSize): View? = suspendCancellableCoroutine {
            continuation ->

        val adView = (AdView(ctx)).apply {
            setAdSize(adSize)
            setAdUnitId(adPlacementId.bannerPlacementId)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        println("Tarun admob banner requesting")
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob banner onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob banner onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onAdImpression() {}

            override fun onAdOpened() {}
        }
    }

    /**
     * Same flow as getBanner, but uses the preview banner placement id.
     */
    private suspend fun getPreBanner(ctx: Context, adSize: AdSize): View? = suspendCancellableCoroutine {
            continuation ->

        val adView = (AdView(ctx)).apply {
            setAdSize(adSize)
            setAdUnitId(adPlacementId.previewBannerPlacementId)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        println("Tarun admob preview banner requesting")
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob preview banner onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob preview banner onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onAdImpression() {}

            override fun onAdOpened() {}
        }
    }

    /**
     * Same flow as getBanner with the banner placement id; only the size passed in differs.
     */
    private suspend fun getInlineBanner(ctx: Context, adSize: AdSize): View? = suspendCancellableCoroutine {
            continuation ->

        val adView = (AdView(ctx)).apply {
            setAdSize(adSize)
            setAdUnitId(adPlacementId.bannerPlacementId)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        println("Tarun admob inline banner requesting")
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob inline banner onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob inline banner onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onAdImpression() {}

            override fun onAdOpened() {}
        }
    }

    /**
     * Same flow as getBanner, but uses the medium rectangle placement id.
     */
    private suspend fun getMedBanner(ctx: Context, adSize: AdSize): View? = suspendCancellableCoroutine {
            continuation ->
        val adView = (AdView(ctx)).apply {
            setAdSize(adSize)
            setAdUnitId(adPlacementId.mRectPlacementId)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        println("Tarun admob med banner requesting")
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob med banner onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob med banner onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onAdImpression() {}

            override fun onAdOpened() {}
        }
    }

    /**
     * Same flow as getBanner, but uses the preview medium rectangle placement id.
     */
    private suspend fun getPreMedBanner(ctx: Context, adSize: AdSize): View? = suspendCancellableCoroutine {
            continuation ->
        val adView = (AdView(ctx)).apply {
            setAdSize(adSize)
            setAdUnitId(adPlacementId.previewMRectPlacementId)
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        println("Tarun admob preview med banner requesting")
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob preview med banner onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob preview med banner onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }

            override fun onAdImpression() {}

            override fun onAdOpened() {}
        }
    }

    /**
     * Unlike the other banners, this one is built on the activity itself and takes its ad unit
     * from a string resource instead of adPlacementId. It attaches no listener, so the caller is
     * never told whether the load succeeded.
     */
    private fun getCollapseAdBanner(activity: Activity): View {
        // Extra request parameters mark this ad as a collapsible banner anchored at the bottom.
        val adView = (AdView(activity)).apply {
            adUnitId = activity.getString(R.string.admob_collapse_banner_ad_id)
            setAdSize(getAdSize(activity))
        }
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        // A new random id is generated on every call, so no two collapsible requests share one.
        extras.putString(
            "collapsible_request_id",
            UUID.randomUUID().toString()
        )
        val adRequest: AdRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()

        // Start loading the ad.
        adView.loadAd(adRequest)

        return adView
    }

    /**
     * Starts a load if no ad is held, then returns true only when an ad is loaded and the interval
     * has passed. For example, with a 60 s interval and a dismissal 45 s ago, it returns false
     * even though an ad is ready.
     */
    private fun isFullAdLoaded(ctx: Context): Boolean {
        if (mInterstitialAd == null) {
            requestInterstitial(ctx)
        }

        return if (isFullAdLoaded) {
            isTimeToShowFullAd(ctx)
        } else {
            false
        }
    }

    /**
     * Runs the same checks as isFullAdLoaded against the same regular interstitial state.
     */
    private fun isPreFullAdLoaded(ctx: Context): Boolean {
        if (mInterstitialAd == null) {
            requestInterstitial(ctx)
        }

        return if (isFullAdLoaded) {
            isTimeToShowFullAd(ctx)
        } else {
            false
        }
    }

    /**
     * requestEntryAd has no loading check, so every call made while entryFullAd is null starts
     * another entry load.
     */
    private fun isEntryFullAdLoaded(ctx: Context): Boolean {
        if (entryFullAd == null) {
            requestEntryAd(ctx)
        }
        return isEntryFullAdLoaded
    }

    /**
     * Holds the caller of showInterstitial until the full-screen callback from requestInterstitial
     * reports. It is set to null after every onComplete, so each listener is called once.
     */
    var listener: FullAdListener? = null

    /**
     * Calls onComplete(false) at once when no ad is held or the interval has not passed. Otherwise
     * it shows the ad, and the result arrives later through the callback attached at load time.
     */
    private fun showInterstitial(activity: Activity, listener: FullAdListener) {
        this.listener = listener
        if (mInterstitialAd != null) {
            if (isTimeToShowFullAd(activity)) {
                mInterstitialAd?.show(activity)
            } else {
                this.listener?.onComplete(false, adNetworkName.name)
                this.listener = null
            }
        } else {
            listener.onComplete(false, adNetworkName.name)
            this.listener = null
        }
    }

    /**
     * Non-null only between a successful load and the ad's dismissal or show failure; both paths
     * set it back to null.
     */
    internal var mInterstitialAd: InterstitialAd? = null

    /**
     * Does nothing while an ad is held or a load is running, so repeated checks cannot stack up
     * parallel regular loads.
     */
    internal fun requestInterstitial(context: Context) {
        if (mInterstitialAd == null && !isFullAdLoading) {
            isFullAdLoading = true
            // Cleared before the load starts, so isFullAdLoaded reports false for the whole time
            // the load is in flight.
            isFullAdLoaded = false
            val adRequest = AdRequest.Builder().build()
            println("Tarun AdMob InterstitialAd requesting")
            InterstitialAd.load(
                context,
                adPlacementId.interstialPlacementId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        println("Tarun AdMob mInterstitialAd onAdFailedToLoad " + adError.message)
                        isFullAdLoading = false
                        isFullAdLoaded = false
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        isFullAdLoading = false
                        mInterstitialAd = interstitialAd
                        isFullAdLoaded = true
                        println("Tarun AdMob InterstitialAd onAdLoaded")

                        // The callback is attached at load time, so it is already in place
                        // whenever showInterstitial calls show.
                        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Recording the dismissal time here starts the gap that
                                // isTimeToShowFullAd measures.
                                adDisplayTime = System.currentTimeMillis()
                                mInterstitialAd = null
                                listener?.onComplete(true, adNetworkName.name)
                                listener = null
                                // Reloads right away with the context first given to
                                // requestInterstitial. Because mInterstitialAd was set to null
                                // above, the guard lets this load through.
                                requestInterstitial(context)
                            }

                            // A show failure does not update adDisplayTime, so a reloaded ad can
                            // be shown as soon as it is ready.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mInterstitialAd = null
                                listener?.onComplete(false, adNetworkName.name)
                                listener = null
                                requestInterstitial(context)
                            }
                        }
                    }
                },
            )
            println("Tarun requestFullAd id " + adPlacementId.interstialPlacementId)
        } else {
            println("Tarun AdMob already requesting")
        }
    }

    /**
     * Non-null from a successful entry load until that ad is dismissed or fails to show; nothing
     * reloads it automatically.
     */
    internal var entryFullAd: InterstitialAd? = null

    /**
     * Start time of the latest entry request. Each new request overwrites it, so the measured load
     * time is taken from the last request.
     */
    private var reqEntryTime: Long = 0

    private fun requestEntryAd(ctx: Context) {
        println("Tarun AdMob requestEntryAd")
        isEntryFullAdLoading = true
        isEntryFullAdLoaded = false
        reqEntryTime = System.currentTimeMillis()
        InterstitialAd.load(
            ctx,
            adPlacementId.entryFullPlacementId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // For example, an ad that loads 8,500 ms after the request gives an
                    // entryInterval of 8500, which getIntervalSlot places in "7-10".
                    val entryInterval = System.currentTimeMillis() - reqEntryTime
                    println("Tarun entry interval $entryInterval")
                    getIntervalSlot(entryInterval)
                    isEntryFullAdLoading = false
                    entryFullAd = interstitialAd
                    isEntryFullAdLoaded = true
                    println("Tarun AdMob entryFullAd onAdLoaded id " + interstitialAd.adUnitId)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    isEntryFullAdLoading = false
                    isEntryFullAdLoaded = false
                    entryFullAd = null
                    println("Tarun AdMob entryFullAd onAdFailedToLoad")
                }
            },
        )
        println("Tarun requestEntryAd id " + adPlacementId.entryFullPlacementId)
    }

    /**
     * The callback is attached after show() and reports directly to the listener passed in.
     * isEntryFullAdLoaded stays true after a show until isEntryFullAdLoaded(ctx) finds entryFullAd
     * null and starts a new request.
     */
    private fun showEntryFullAd(activity: Activity, fullAdListener: FullAdListener) {
        if (entryFullAd != null) {
            entryFullAd?.show(activity)
            println("Tarun AdMob entryFullAd showEntryFullAd " + entryFullAd?.adUnitId)
            entryFullAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Updates the adDisplayTime shared with the regular slot, so an entry ad also
                    // delays the next regular interstitial.
                    adDisplayTime = System.currentTimeMillis()
                    entryFullAd = null
                    fullAdListener.onComplete(true, adNetworkName.name)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    entryFullAd = null
                    fullAdListener.onComplete(false, adNetworkName.name)
                }
            }
        } else {
            fullAdListener.onComplete(false, adNetworkName.name)
            println("Tarun AdMob entryFullAd is null")
        }
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.625 gives 411 dp. On R and later the real metrics are used, which cover
     * the whole display.
     */
    private fun getAdaptiveBannerAdSize(activity: Activity): AdSize {

        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        val adWidthPixels = displayMetrics.widthPixels

        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity.applicationContext, adWidth
        )
    }

    /**
     * Measures the width in dp the same way as getAdaptiveBannerAdSize.
     */
    private fun getInlineAdaptiveBannerAdSize(activity: Activity): AdSize {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        val adWidthPixels = displayMetrics.widthPixels

        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        val maxHeight = 320

        AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxHeight)
        // Returns the screen width in dp by a fixed height of 300 dp, for example 411 x 300.
        return AdSize(adWidth,300)
    }

    /**
     * Prefers the current window bounds on R and later; on older versions the window metrics are
     * null and the display width is used.
     */
    fun getAdSize(activity: Activity): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowMetrics: WindowMetrics? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics
        } else {
            null
        }

        // Calculate the ad width.
        var adWidthPixels = windowMetrics?.bounds?.width()?.toFloat() ?: 0f
        // A width of zero means either an older platform or empty window bounds; in both cases the
        // display width is used.
        if (adWidthPixels == 0f) {
            // Fall back to the full display width when window metrics are unavailable.
            adWidthPixels = activity.resources.displayMetrics.widthPixels.toFloat()
        }
        // For example, bounds 1080 px wide at density 3.0 give an adWidth of 360 dp.
        val density = activity.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Inflates the native layout before the request. The forNativeAd callback fills it through
     * populateUnifiedNativeAdView, and onAdLoaded resumes with that same view. A failure resumes
     * with null, and the isActive checks stop a second resume.
     */
    private suspend fun getNative(ctx: Context): View? = suspendCancellableCoroutine { continuation ->

        val builder = AdLoader.Builder(ctx, adPlacementId.nativePlacementId)

        val adView = LayoutInflater.from(ctx).inflate(R.layout.ad_unified, null) as NativeAdView
        builder.forNativeAd { unifiedNativeAd: NativeAd ->
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
        }
        // Video assets in the native ad start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdLoaded() {
                println("Tarun admob native onAdLoaded ")
                if (continuation.isActive) {
                    continuation.resume(adView)
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                println("Tarun admob native onAdFailedToLoad " + adError.message)
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        })
            .build()
        // The suspend call ends only when the listener resumes it, not when loadAd returns.
        adLoader.loadAd(AdRequest.Builder().build())


    }

    /**
     * Registers each asset view found by id with the NativeAdView and then fills it in. The
     * headline and media are always set. Missing optional assets are hidden: INVISIBLE keeps their
     * space in the layout, while a missing icon uses GONE, which collapses it.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView =
            adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView =
            adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        // The !! assertion throws if the ad has no media content.
        adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)


        // Optional assets are checked before they are displayed.
        if (nativeAd.body.isNullOrBlank()) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction.isNullOrBlank()) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Price and store are only touched when the layout contains those views.
        if (adView.priceView != null) {
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }
        }

        if (adView.storeView != null) {
            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }
        }

        // A present rating is converted to a float for the RatingBar; a null rating hides the bar.
        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Compares whole seconds since adDisplayTime against the "admob" preference, which defaults to
     * 60 seconds. Integer division truncates, so with a 60 s interval a dismissal 59,999 ms ago
     * gives 59 s and returns false, while 60,000 ms returns true.
     */
    private fun isTimeToShowFullAd(ctx: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        val adInterval =
            prefs.getLong("admob", 1 * 60L.toLong())

        val interVal = System.currentTimeMillis() - adDisplayTime
        val seconds = interVal / 1000
        return (seconds >= adInterval)
    }

    /**
     * Reads the network country ISO from TelephonyManager and falls back to a fixed code when that
     * value is empty.
     */
    fun getCountryCode(ctx: Context): String {
        val tm: TelephonyManager =
            ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var countryCodeValue: String = tm.networkCountryIso
        if(countryCodeValue.isEmpty()) {
            countryCodeValue ="in"
        }
        return countryCodeValue
    }

    /**
     * Groups a load time in milliseconds into labelled slots, with each upper bound inclusive. For
     * example, 7000 gives "0-7", 7001 gives "7-10", 12000 gives "10-12" and 12001 gives "Above
     * 12".
     */
    private fun getIntervalSlot(interval: Long): String {
        return when {
            interval <= 7000 -> {
                "0-7"
            }

            interval <= 10000 -> {
                "7-10"
            }

            interval <= 12000 -> {
                "10-12"
            }

            else -> {
                "Above 12"
            }
        }
    }
}
