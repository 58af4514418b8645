/*
 * Builds, once per process, the ad networks and their priority numbers from two JSON strings kept
 * in default shared preferences. It then passes that priority map to four format handlers that
 * serve every public request and show call. On first access the init block reads the "priority"
 * config, falling back to a bundled resource, and the optional "placement" config. It turns each
 * recognised network key into a network object whose ids come from placement values or string
 * resources, keyed by its priority number. The other methods fetch remote config asynchronously,
 * filter in-house ads for this device and run the Play in-app review flow, whose request must
 * succeed before the popup can launch.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.ViewGroup

import androidx.preference.PreferenceManager

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.sm.smadlib.R
import com.sm.smadlib.api.ApiInterface
import com.sm.smadlib.api.MyRetrofitClient
import com.sm.smadlib.app.LibApplication
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.listeners.OnInitComplete
import com.sm.smadlib.model.Inhousead
import com.sm.smadlib.networks.AdIterationMode
import com.sm.smadlib.networks.AdMob
import com.sm.smadlib.networks.AdNetworkName
import com.sm.smadlib.networks.AdPlacementId
import com.sm.smadlib.networks.AdsNetwork
import com.sm.smadlib.networks.ApLovinAds
import com.sm.smadlib.networks.FBAds
import com.sm.smadlib.networks.InHouseAd
import com.sm.smadlib.networks.PlacementConfig
import com.sm.smadlib.utils.ContentServer

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Retrofit

/**
 * As a Kotlin object, its init block runs on first use of any member, including initAdConfig or
 * getPlacementStr. So any access reads the preferences and builds the handlers first, and
 * preference values written afterwards are only seen when the object is created again in a new
 * process.
 */
object AdsHandler {

    /**
     * Each network property is set only when its key appears in the priority JSON. One whose key
     * is absent stays uninitialised, and reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var admob: AdMob
    private lateinit var fan: FBAds
    private lateinit var inHouse: InHouseAd
    private lateinit var applovin: ApLovinAds
    /**
     * Set once in init by createAdsHandlers; every public request and show method reaches them
     * through a safe call, so a null handler makes that call a no-op.
     */
    private var bannerAdsHandler: BannerAdsHandler? = null
    private var nativeBannerAdsHandler: NativeBannerAdsHandler? = null
    private var interstitialAdsHandler: InterstitialAdsHandler? = null
    private var nativeAdsHandler: NativeAdsHandler? = null
    /**
     * manager and reviewInfo are filled by inAppReviewRequest, reviewInfo only when its task
     * succeeds, and read by launchReviewPopup, which does nothing while either is null.
     */
    private var manager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    /**
     * Every network built in createAdsPriority is appended here, including one whose map slot was
     * later taken by another network with the same priority number.
     */
    private val adsNetworks = mutableListOf<AdsNetwork>()

    init {
        println("AdsHandler init")
        // The !! throws NullPointerException if the application instance is not set yet, which
        // makes initialisation of the whole object fail.
        val ctx = LibApplication.instance!!
        // The map must be complete before createAdsHandlers runs, because every handler's config
        // wraps it.
        val hashOfAdsNetwork = createAdsPriority(ctx)
        createAdsHandlers(hashOfAdsNetwork)
    }

    // CREATE CLIENT SIDE CONFIG
    private fun createAdsPriority(ctx: Context): HashMap<Int, AdsNetwork> {
        // PLACEMENT ID PREF
        val placementStr = getPlacementStr(ctx)

        // PRIORITY MAP
        val adsPriorityMap: HashMap<Int, AdsNetwork> = HashMap()
        // Reads the stored config only, never a freshly fetched one. Anything saved to preferences
        // after this object is initialised is not used until the object is built again.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
        // Without a stored "priority" value the bundled default_ad_config_string is used. Example:
        // {"Admob":1,"Fb":2} with no stored placement yields the map {1 -> AdMob, 2 -> FBAds},
        // with every id taken from resources.
        val adConfigStr =
            defaultSharedPreferences.getString("priority", ctx.getString(R.string.default_ad_config_string))
        println("Rowan adconfig createAdsPriority $adConfigStr ")
        // A malformed config string throws JSONException here, and since this runs inside init,
        // the object fails to initialise.
        val adsConfig = JSONObject(adConfigStr)

        // FOR EACH NETWORK ID
        for (key in adsConfig.keys()) {
            // Keys other than the four listed are skipped without error. Two networks given the
            // same priority number share one map slot, and the one iterated later replaces the
            // earlier one.
            when (key) {
                "Admob" -> {
                    // This is null when no placement is stored, or when the stored one holds no
                    // object for this network.
                    val networkPlacement = getNetworkPlacement(placementStr, "Admob")
                    // Each id falls back to its resource when there is no placement or the value
                    // is empty. For example, "entry": "" and a missing "entry" key both use the
                    // resource.
                    val admobEntryInterstitialId =
                        if ((networkPlacement?.optString("entry")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.admob_entry_full_ad_id
                        ) else networkPlacement?.getString("entry")
                            ?: ctx.getString(
                                R.string.admob_entry_full_ad_id
                            )
                    val admobInterstitialId =
                        if ((networkPlacement?.optString("full")
                                .isNullOrEmpty())
                        ) ctx.getString(R.string.admob_full_ad_id) else networkPlacement?.getString(
                            "full"
                        ) ?: ctx.getString(
                            R.string.admob_full_ad_id
                        )
                    val admobBannerId =
                        if ((networkPlacement?.optString("banner")
                                .isNullOrEmpty())
                        ) ctx.getString(R.string.admob_banner_ad_id) else networkPlacement?.getString(
                            "banner"
                        ) ?: ctx.getString(
                            R.string.admob_banner_ad_id
                        )
                    val admobMedBannerId =
                        if ((networkPlacement?.optString("mbanner")
                                .isNullOrEmpty())
                        ) ctx.getString(R.string.admob_med_banner_ad_id) else networkPlacement?.getString(
                            "mbanner"
                        ) ?: ctx.getString(
                            R.string.admob_med_banner_ad_id
                        )
                    val admobNativeId =
                        if ((networkPlacement?.optString("native")
                                .isNullOrEmpty())
                        ) ctx.getString(R.string.admob_native_advance_ad_id) else networkPlacement?.getString(
                            "native"
                        ) ?: ctx.getString(
                            R.string.admob_native_advance_ad_id
                        )
                    val admobAppOpen =
                        if ((networkPlacement?.optString("appopen")
                                .isNullOrEmpty())
                        ) ctx.getString(R.string.admob_open_ad_id) else networkPlacement?.getString(
                            "appopen"
                        ) ?: ctx.getString(
                            R.string.admob_open_ad_id
                        )
                    // JSON keys are case-sensitive, so a placement written with "preBanner"
                    // instead of "prebanner" falls back to the resource.
                    val preBanner =
                        if (networkPlacement?.optString("prebanner")
                                .isNullOrEmpty()
                        ) ctx.getString(R.string.admob_pre_banner_ad_id) else networkPlacement?.getString("prebanner")
                            ?: ctx.getString(
                                R.string.admob_pre_banner_ad_id
                            )
                    val preMedBanner =
                        if (networkPlacement?.optString("preMbanner")
                                .isNullOrEmpty()
                        ) ctx.getString(R.string.admob_pre_med_banner_ad_id) else networkPlacement?.getString(
                            "preMbanner"
                        ) ?: ctx.getString(
                            R.string.admob_pre_med_banner_ad_id
                        )

                    // gameId and nativeBannerPlacementId are always blank for AdMob; the other
                    // eight fields come from the values above.
                    val admobAdPlacementId = AdPlacementId(
                        gameId = "",
                        entryFullPlacementId = admobEntryInterstitialId,
                        interstialPlacementId = admobInterstitialId,
                        bannerPlacementId = admobBannerId,
                        mRectPlacementId = admobMedBannerId,
                        nativePlacementId = admobNativeId,
                        nativeBannerPlacementId = "",
                        openPlacementId = admobAppOpen,
                        previewBannerPlacementId = preBanner,
                        previewMRectPlacementId = preMedBanner
                    )
                    // A JSON object holds each key once, so this branch, and the assignment to
                    // admob, runs at most once per initialisation.
                    admob = AdMob(admobAdPlacementId, AdNetworkName.Admob)
                    adsNetworks.add(admob)
                    // getInt throws JSONException when the priority value cannot be read as a
                    // number, which again fails initialisation.
                    val admobPriority: Int = adsConfig.getInt(key)
                    adsPriorityMap[admobPriority] = admob
                }
                "Fb" -> {
                    // FAN PRIORITY AND PUB ID
                    val networkPlacement = getNetworkPlacement(placementStr, "Fb")
                    // As in the AdMob branch, each FAN id uses the placement value when it is
                    // non-empty and otherwise its own fb_ resource.
                    val fbEntryInterstitialId = if ((networkPlacement?.optString("entry")
                            .isNullOrEmpty())
                    ) ctx.getString(
                        R.string.fb_entry_full_ads_id
                    ) else networkPlacement?.getString("entry") ?: ctx.getString(
                        R.string.fb_entry_full_ads_id
                    )
                    val fbInterstitialId = if ((networkPlacement?.optString("full")
                            .isNullOrEmpty())
                    ) ctx.getString(R.string.fb_full_ads_id) else networkPlacement?.getString(
                        "full"
                    ) ?: ctx.getString(R.string.fb_full_ads_id)
                    val fbBannerId = if ((networkPlacement?.optString("banner")
                            .isNullOrEmpty())
                    ) ctx.getString(R.string.fb_banner_ads_id) else networkPlacement?.getString(
                        "banner"
                    ) ?: ctx.getString(
                        R.string.fb_banner_ads_id
                    )
                    val fbMedBannerId = if ((networkPlacement?.optString("mbanner")
                            .isNullOrEmpty())
                    ) ctx.getString(R.string.fb_med_banner_ads_id) else networkPlacement?.getString(
                        "mbanner"
                    ) ?: ctx.getString(
                        R.string.fb_med_banner_ads_id
                    )
                    val fbNativeId = if ((networkPlacement?.optString("native")
                            .isNullOrEmpty())
                    ) ctx.getString(R.string.fb_native_ads_id) else networkPlacement?.getString(
                        "native"
                    ) ?: ctx.getString(
                        R.string.fb_native_ads_id
                    )
                    val fbNativeBId = if ((networkPlacement?.optString("nbanner")
                            .isNullOrEmpty())
                    ) ctx.getString(R.string.fb_native_banner_ads_id) else networkPlacement?.getString(
                        "nbanner"
                    ) ?: ctx.getString(
                        R.string.fb_native_banner_ads_id
                    )
                    val preBanner =
                        if (networkPlacement?.optString("prebanner")
                                .isNullOrEmpty()
                        ) ctx.getString(R.string.fb_pre_banner_ads_id) else networkPlacement?.getString("prebanner")
                            ?: ctx.getString(
                                R.string.fb_pre_banner_ads_id
                            )
                    val preMedBanner =
                        if (networkPlacement?.optString("preMbanner")
                                .isNullOrEmpty()
                        ) ctx.getString(R.string.fb_pre_med_banner_ads_id) else networkPlacement?.getString(
                            "preMbanner"
                        ) ?: ctx.getString(
                            R.string.fb_pre_med_banner_ads_id
                        )

                    // FAN has no app-open id, so openPlacementId stays blank. Its "nbanner" value
                    // fills nativeBannerPlacementId.
                    val fbAdPlacementId = AdPlacementId(
                        gameId = "",
                        entryFullPlacementId = fbEntryInterstitialId,
                        interstialPlacementId = fbInterstitialId,
                        bannerPlacementId = fbBannerId,
                        mRectPlacementId = fbMedBannerId,
                        nativePlacementId = fbNativeId,
                        nativeBannerPlacementId = fbNativeBId,
                        openPlacementId = "",
                        previewBannerPlacementId = preBanner,
                        previewMRectPlacementId = preMedBanner
                    )
                    // The branch, placement lookup and priority all use the JSON key "Fb", while
                    // the network object is tagged AdNetworkName.FAN.
                    fan = FBAds(fbAdPlacementId, AdNetworkName.FAN)
                    adsNetworks.add(fan)
                    val fanPriority: Int = adsConfig.getInt(key)
                    adsPriorityMap[fanPriority] = fan
                }
                "Inhouse" -> {
                    // In-house ads get no ids at all. All ten AdPlacementId fields are blank and
                    // no placement entry is consulted; only the priority is read.
                    inHouse = InHouseAd(
                        AdPlacementId("", "", "", "", "", "", "", "", "", ""),
                        AdNetworkName.InHouse
                    )
                    adsNetworks.add(inHouse)
                    val inHousePriority: Int = adsConfig.getInt(key)
                    adsPriorityMap[inHousePriority] = inHouse
                }
                "Applovin" -> {
                    // APPLOVIN PRIORITY AND PUB ID
                    val networkPlacement = getNetworkPlacement(placementStr, "Applovin")
                    // AppLovin reads the placement keys "entry", "full", "banner", "rect",
                    // "native" and "snative". Its medium rectangle comes from "rect", not from the
                    // "mbanner" key the other networks use.
                    val alFullEntryId =
                        if ((networkPlacement?.optString("entry")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_id_fullAd
                        ) else networkPlacement?.getString("entry") ?: ctx.getString(
                            R.string.applovin_id_fullAd
                        )
                    // The entry and regular full-screen ids both fall back to the same
                    // applovin_id_fullAd resource, so with no placement they are equal.
                    val alFullId =
                        if ((networkPlacement?.optString("full")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_id_fullAd
                        ) else networkPlacement?.getString("full") ?: ctx.getString(R.string.applovin_id_fullAd)
                    val alBannerId =
                        if ((networkPlacement?.optString("banner")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_id_banner
                        ) else networkPlacement?.getString("banner") ?: ctx.getString(R.string.applovin_id_banner)
                    val alMedBannerId =
                        if ((networkPlacement?.optString("rect")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_id_rect
                        ) else networkPlacement?.getString("rect") ?: ctx.getString(R.string.applovin_id_rect)
                    val alNativeId =
                        if ((networkPlacement?.optString("native")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_native_id
                        ) else networkPlacement?.getString("native") ?: ctx.getString(
                            R.string.applovin_native_id
                        )
                    // The "snative" value fills nativeBannerPlacementId, the field FAN fills from
                    // "nbanner".
                    val alSmallNativeId =
                        if ((networkPlacement?.optString("snative")
                                .isNullOrEmpty())
                        ) ctx.getString(
                            R.string.applovin_small_native_id
                        ) else networkPlacement?.getString("snative")
                            ?: ctx.getString(
                                R.string.applovin_small_native_id
                            )
                    // The app-open and both preview ids always stay blank for AppLovin.
                    val alAdPlacementId = AdPlacementId(
                        gameId = "",
                        entryFullPlacementId = alFullEntryId,
                        interstialPlacementId = alFullId,
                        bannerPlacementId = alBannerId,
                        mRectPlacementId = alMedBannerId,
                        nativePlacementId = alNativeId,
                        nativeBannerPlacementId = alSmallNativeId,
                        openPlacementId = "",
                        previewBannerPlacementId = "",
                        previewMRectPlacementId = ""
                    )
                    applovin = ApLovinAds(
                        alAdPlacementId,
                        AdNetworkName.AppLovin
                    )
                    adsNetworks.add(applovin)
                    val alPriority: Int = adsConfig.getInt(key)
                    adsPriorityMap[alPriority] = applovin
                    // Among these branches only AppLovin is initialised while the config is built.
                    // It uses the application context from init and a null second argument, after
                    // the network is already in the map.
                    applovin.initAd(ctx, null)
                }
            }
        }
        // The map is empty when the config holds no recognised key, and every handler then
        // receives that empty map.
        return adsPriorityMap
    }

    /**
     * Each handler gets its own PlacementConfig, but all four wrap the same map instance with the
     * same iteration mode and the same numeric argument.
     */
    private fun createAdsHandlers(hashOfAdsNetwork: HashMap<Int, AdsNetwork>) {
        bannerAdsHandler = BannerAdsHandler(
            PlacementConfig(
                hashOfAdsNetwork,
                AdIterationMode.ResetEveryTime,
                2
            )
        )
        nativeBannerAdsHandler = NativeBannerAdsHandler(
            PlacementConfig(
                hashOfAdsNetwork,
                AdIterationMode.ResetEveryTime,
                2
            )
        )
        interstitialAdsHandler = InterstitialAdsHandler(
            PlacementConfig(
                hashOfAdsNetwork,
                AdIterationMode.ResetEveryTime,
                2
            )
        )
        nativeAdsHandler = NativeAdsHandler(
            PlacementConfig(
                hashOfAdsNetwork,
                AdIterationMode.ResetEveryTime,
                2
            )
        )
    }

    /**
     * Fetches the remote ad config from the URL that ContentServer.url builds from the
     * ad_config_url resource. The response goes to InitAdConfigCallback with this context, and the
     * method returns before the request finishes.
     */
    fun initAdConfig(ctx: Context) {
        // CREATE REQUEST BODY
        val jsonObject = JSONObject()
        jsonObject.put("apppkg", ctx.packageName)
        val body: RequestBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), jsonObject.toString())
        // CREATE SERVICE
        val retrofitInstance: Retrofit = MyRetrofitClient.getRetrofitInstance()!!
        val service = retrofitInstance.create(ApiInterface::class.java)
        val adConfigUrl = ContentServer.url(ctx.getString(R.string.ad_config_url))
        val callAdConfig = service.getAdConfig(adConfigUrl)
        // enqueue runs the call asynchronously and hands the outcome to the callback; nothing is
        // returned to the caller here.
        callAdConfig.enqueue(InitAdConfigCallback(ctx))
    }

    /**
     * Uses the client's getMediafireRetrofitInstance rather than the config client. The optional
     * onInitComplete goes with ctx to InitInHouseAdCallback, and the request is enqueued
     * asynchronously.
     */
    fun initInHouseAd(ctx: Context, onInitComplete: OnInitComplete?) {
        val retrofitInstance: Retrofit = MyRetrofitClient.getMediafireRetrofitInstance()!!
        val service = retrofitInstance.create(ApiInterface::class.java)
        val inhouseAd = service.getInHouseAds()
        inhouseAd.enqueue(InitInHouseAdCallback(onInitComplete, ctx))
    }

    /**
     * The request and show methods from here on only forward to a format handler through a safe
     * call and add no logic of their own.
     */
    fun requestEntryFullAd(ctx: Activity) {
        interstitialAdsHandler?.requestEntryFullAd(ctx)
    }

    fun requestFullAd(ctx: Activity) {
        interstitialAdsHandler?.requestFullAd(ctx)
    }

    fun showInterstitialAds(
        activity: Activity,
        fullAdListener: FullAdListener
    ) {
        interstitialAdsHandler?.showAd(activity, fullAdListener)
    }

    fun showEntryInterstitialAds(
        activity: Activity,
        fullAdListener: FullAdListener
    ) {
        interstitialAdsHandler?.showEntryAd(activity, fullAdListener)
    }

    fun showNativeAd(ctx: Activity, container: ViewGroup) {
        nativeAdsHandler?.showNative(ctx, container)
    }

    fun showNativeBannerAd(ctx: Activity, container: ViewGroup) {
        nativeBannerAdsHandler?.showNativeBanner(ctx, container)
    }

    fun showBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showBanner(ctx, container)
    }

    /**
     * The large, medium, preview-medium, adaptive, preview-adaptive, inline-adaptive and collapse
     * variants all go through the same bannerAdsHandler.
     */
    fun showLBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showLBanner(ctx, container)
    }

    fun showMedBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showMecBanner(ctx, container)
    }

    fun showPreMedBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showPreMecBanner(ctx, container)
    }

    fun showAdaptiveBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showAdaptiveBannerAd(ctx, container)
    }

    fun showPreAdaptiveBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showPreAdaptiveBannerAd(ctx, container)
    }

    fun showInlineAdaptiveBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showInlineAdaptiveBannerAd(ctx, container)
    }

    fun showCollapseBannerAd(ctx: Activity, container: ViewGroup) {
        bannerAdsHandler?.showCollapseBanner(ctx, container)
    }

    /**
     * Keeps an in-house ad only when all three checks pass: its smid equals this app's smid
     * resource ignoring case, its country equals the device's network country ignoring case, and
     * its pkg is not this app's own package. Input order and duplicates are kept. Example: an ad
     * with a matching smid, country "IN" and pkg "other.app" passes on a device with no network
     * country, because getCountryCode then returns "in".
     */
    internal fun filterList(ctx: Context, inhouseList: List<Inhousead>): MutableList<Inhousead> {
        val newList = mutableListOf<Inhousead>()
        for (ad in inhouseList) {
            if (ad.smid.equals(ctx.getString(R.string.smid), true)) {
                val filterCountryString = ad.country
                if (filterCountryString.equals(getCountryCode(ctx), true)) {
                    // The helper only compares pkg with the running app's package name, so an ad
                    // for another app that is already installed still passes.
                    if (!selfAppInstalledOrNot(ctx, ad.pkg)) {
                        newList.add(ad)
                    }
                }
            }
        }
        return newList
    }

    private fun selfAppInstalledOrNot(ctx: Context, pkName: String): Boolean {
        return ctx.packageName == pkName
    }

    /**
     * Takes the country from the mobile network. An empty value, as on a device without network
     * service, becomes "in", and the caller compares ignoring case, so an ad country of "IN"
     * matches.
     */
    private fun getCountryCode(ctx: Context): String {
        val telephonyManager =
            ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val iso = telephonyManager.networkCountryIso
        val countryID = if (iso.isEmpty()) {
            "in"
        } else {
            iso
        }
        return countryID
    }

    /**
     * Starts the review request asynchronously, so launchReviewPopup only works after this has
     * completed successfully. Each call replaces manager, while a reviewInfo from an earlier
     * success stays until a new success overwrites it.
     */
    fun inAppReviewRequest(ctx: Context) {
        manager = ReviewManagerFactory.create(ctx)
        val request = manager!!.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo?> ->
            println("Rowan inAppReviewRequest ${task.isSuccessful}")
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    /**
     * When manager or reviewInfo is still null, this does nothing and never calls reviewCallBack.
     * Otherwise the callback receives the launch task's success flag once the task completes.
     */
    fun launchReviewPopup(activity: Activity, reviewCallBack: ReviewCallBack?) {
        if (manager != null && reviewInfo != null) {
            println("Rowan launch Popup request")
            val flow = manager?.launchReviewFlow(activity, reviewInfo!!)
            flow!!.addOnCompleteListener { task: Task<Void?> ->
                println("Rowan launchReviewPopup ${task.isSuccessful}")
                reviewCallBack?.onComplete(task.isSuccessful)
            }
        }
    }

    /**
     * Returns null when no "placement" value is stored, and createAdsPriority then takes every id
     * from resources.
     */
    fun getPlacementStr(ctx: Context): String? {
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx)
        return defaultSharedPreferences.getString("placement", null)
    }

    /**
     * Each call parses str again, so createAdsPriority parses the stored placement once for every
     * network branch that looks it up.
     */
    fun getNetworkPlacement(str: String?, key: String): JSONObject? {
        // A null str gives null without parsing, and so does one missing the key. A malformed str
        // throws JSONException.
        return str?.let { JSONObject(it).optJSONObject(key) }
    }

    /**
     * Implemented by callers of launchReviewPopup. isSucces carries the launch task's success flag
     * and arrives once for each flow that is actually launched.
     */
    interface ReviewCallBack {
        fun onComplete(isSucces: Boolean)
    }
}
