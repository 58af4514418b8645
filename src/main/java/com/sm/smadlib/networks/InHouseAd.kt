/*
 * Serves house promotion ads from a JSON list cached in default shared preferences under
 * "inhouse", returning each ad as an ImageView for banner, medium-rectangle and native slots; the
 * interstitial hooks load nothing and report no ad. Each suspend show method maps its slot to a
 * size code, picks a random campaign and then a random creative URL for that code, and suspends
 * until Glide's target reports back through InHouseAdLoadListener, resuming with the view or null.
 * Tapping a view opens the campaign's store page and posts a tracking payload. No state is kept
 * between calls, so each request parses the preference again.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sm.smadlib.api.ApiInterface
import com.sm.smadlib.api.MyRetrofitClient
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.model.Inhousead

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.random.Random

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class InHouseAd(override var adPlacementId: AdPlacementId, override var adNetworkName: AdNetworkName) : AdsNetwork {
    override fun requestEntryInterstitialAd(activity: Activity) {
    }

    override fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
    }

    override fun isEntryInterstitialAdLoaded(activity: Activity): Boolean {
        return false
    }

    override fun requestInterstitialAd(activity: Activity) {
    }

    override fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener) {
        // Resolves the caller's flow at once with false and this network's name, so code waiting
        // on the interstitial is not left hanging.
        fullAdListener.onComplete(false, adNetworkName.name)
    }

    override fun isInterstitialAdLoaded(activity: Activity): Boolean {
        return false
    }

    /**
     * The size code picks which creative list is used: 50 for banner, 100 for larger_banner, 120
     * for nativebanner, 250 for mrect and 300 for native; applicationContext is what the view and
     * its click intent later use.
     */
    override suspend fun showBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,50)
    }

    /**
     * Goes through the adaptive loader, which scales with fitCenter and resumes from its own
     * target callbacks.
     */
    override suspend fun showAdaptiveBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInAdaptiveHouse(ctx,50)
    }

    /**
     * Inline banners reuse the native list (code 300) but through the loader that turns a null
     * view into a null result.
     */
    override suspend fun showInlineBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return loadInlineInHouseAd(ctx,300)
    }

    override suspend fun showPreAdaptiveBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,100)
    }
    override suspend fun showLBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,100)
    }
    override suspend fun showMedBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,250)
    }
    override suspend fun showPreMedBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,250)
    }
    override suspend fun showNativeAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,300)
    }
    override suspend fun showNativeBannerAd(activity: Activity): View? {
        val ctx=activity.applicationContext
        return showInHouse(ctx,120)
    }
    /**
     * Collapsible banners are not offered here; the result is always null.
     */
    override fun showCollapseBannerAd(activity: Activity): View? {
        return null
    }

    /**
     * Bridges an image load back to a suspended coroutine; every call in this class passes 3 as
     * which.
     */
    interface InHouseAdLoadListener {
        fun onLoaded(imageView: ImageView?, inHouse: Inhousead, which: Int)
    }

    /**
     * For example, code 250 with a campaign whose mrect holds two URLs draws index 0 or 1; a code
     * outside the five handled ones leaves the URL empty and yields null. The isActive checks stop
     * a resume after cancellation or after an earlier resume, since resuming twice throws.
     */
    suspend fun showInHouse(ctx: Context, size: Int): View? = suspendCancellableCoroutine { cont ->
        val listInhousead = getInHouseAds(ctx)
        if (listInhousead.isNotEmpty()) {
            // Picks one campaign and then one creative from it. An empty creative list resumes
            // the caller with null.
            val inhousead: Inhousead = listInhousead.get(getRandomIndex(listInhousead.size))
            var inhouseImage = ""

            when (size) {
                50 -> {
                    if (inhousead.banner.isNotEmpty()) inhouseImage = inhousead.banner.get(getRandomIndex(inhousead.banner.size))
                    println("Marlo Inhouse BANNER requesting ")
                }
                100 -> {
                    println("Marlo Inhouse L_BANNER requesting")
                    if (inhousead.larger_banner.isNotEmpty()) inhouseImage =
                        inhousead.larger_banner.get(getRandomIndex(inhousead.larger_banner.size))
                }
                120 -> {
                    println("Marlo Inhouse N_BANNER requesting")
                    if (inhousead.nativebanner.isNotEmpty()) inhouseImage =
                        inhousead.nativebanner.get(getRandomIndex(inhousead.nativebanner.size))
                }
                250 -> {
                    println("Marlo Inhouse M_BANNER requesting")
                    if (inhousead.mrect.isNotEmpty()) inhouseImage = inhousead.mrect.get(getRandomIndex(inhousead.mrect.size))
                }

                300 -> {
                    println("Marlo Inhouse NATIVE requesting")
                    if (inhousead.native.isNotEmpty()) inhouseImage = inhousead.native.get(getRandomIndex(inhousead.native.size))
                }
            }

            // An empty URL covers both unknown size codes and empty creative lists; resuming
            // before returning is required, or the caller would stay suspended for good.
            if (inhouseImage.isEmpty()) {
                if (cont.isActive) cont.resume(null)
                return@suspendCancellableCoroutine
            }

            // The coroutine stays suspended until onLoaded fires; only the first call resumes it,
            // and later calls find it inactive.
            setImage(ctx, inhouseImage, inhousead, object : InHouseAdLoadListener {
                override fun onLoaded(imageView: ImageView?, inHouse: Inhousead, which: Int) {
                    if (cont.isActive) {
                        cont.resume(imageView)
                    }
                }
            })

        } else {
            // A missing, empty or unparsable preference lands here and gives null.
            if (cont.isActive) {
                cont.resume(null)
            }
        }
    }

    /**
     * Only codes 50 and 100 are handled; any other size yields null.
     */
    suspend fun showInAdaptiveHouse(ctx: Context, size: Int): View? = suspendCancellableCoroutine { cont ->
        val listInhousead = getInHouseAds(ctx)
        if (listInhousead.isNotEmpty()) {
            val inhousead: Inhousead = listInhousead.get(getRandomIndex(listInhousead.size))
            var inhouseImage = ""
            when (size) {
                50 -> {
                    if (inhousead.banner.isNotEmpty()) inhouseImage = inhousead.banner.get(getRandomIndex(inhousead.banner.size))
                    println("Marlo Inhouse BANNER requesting ")
                }
                100 -> {
                    println("Marlo Inhouse L_BANNER requesting")
                    if (inhousead.larger_banner.isNotEmpty()) inhouseImage =
                        inhousead.larger_banner.get(getRandomIndex(inhousead.larger_banner.size))
                }
            }

            if (inhouseImage.isEmpty()) {
                if (cont.isActive) cont.resume(null)
                return@suspendCancellableCoroutine
            }

            setAdaptiveImage(ctx, inhouseImage, inhousead, object : InHouseAdLoadListener {
                override fun onLoaded(imageView: ImageView?, inHouse: Inhousead, which: Int) {
                    if (cont.isActive) {
                        cont.resume(imageView)
                    }
                }
            })

        } else {
            if (cont.isActive) {
                cont.resume(null)
            }
        }

    }

    suspend fun loadInlineInHouseAd(ctx: Context, size: Int): View? = suspendCancellableCoroutine { cont ->
            val listInhousead = getInHouseAds(ctx)
            if (listInhousead.isNotEmpty()) {
                val inhousead = listInhousead[getRandomIndex(listInhousead.size)]
                // As in showInHouse, an empty native list yields null.
                val inHouseImage = when (size) {
                    300 -> {
                        if (inhousead.native.isNotEmpty()) {
                            println("Marlo Loading Inline In-House Native Ad...")
                            inhousead.native[getRandomIndex(inhousead.native.size)]
                        } else null
                    }
                    else -> null
                }

                // isNullOrEmpty covers both a non-300 size, which gives null, and a blank URL
                // string.
                if (!inHouseImage.isNullOrEmpty()) {
                    setImage(ctx, inHouseImage, inhousead, object : InHouseAdLoadListener {
                        override fun onLoaded(imageView: ImageView?, ad: Inhousead, which: Int) {
                            // A null view still resumes the caller, with null, so it never waits
                            // forever.
                            if (cont.isActive && imageView != null) {
                                cont.resume(imageView)
                                println("Marlo  Inline In-House Ad to load: $imageView")
                            } else {
                                if (cont.isActive){
                                    cont.resume(null)
                                }
                            }
                        }

                        fun onFailed(error: String) {
                            if (cont.isActive) {
                                cont.resume(null)
                                println("Marlo  Inline In-House Ad failed to load: $error")
                            }
                        }
                    })
                } else {
                    if (cont.isActive) cont.resume(null)
                }
            } else {
                if (cont.isActive) cont.resume(null)
            }
        }

    /**
     * Draws uniformly from 0 until size; for size 3 the result is 0, 1 or 2. The size must be
     * positive, because random on an empty range throws, which is why every caller checks
     * isNotEmpty first.
     */
    private fun getRandomIndex(size: Int): Int {
        val r = (0 until size).random(Random)
        println("Marlo Inhouse random num for $size is $r")
        return r
    }

    /**
     * Returns an empty list when the key is absent, blank or holds JSON that fails to parse, so
     * callers only need an emptiness check.
     */
    private fun getInHouseAds(context: Context): List<Inhousead> {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val inhousead: String? = sharedPreferences.getString("inhouse", null)
        if (!inhousead.isNullOrEmpty()) {
            println("Marlo Inhouse $inhousead")
            try {
                val gson = Gson()
                // The TypeToken carries the element type, so Gson builds Inhousead objects rather
                // than generic maps.
                val inHouse = gson.fromJson<Any>(inhousead, object : TypeToken<List<Inhousead>>() {}.type) as List<Inhousead>
                return inHouse
            } catch (e: Exception) {
                println("Marlo Inhouse getInHouseAds " + e.message)
            }
        }
        return arrayListOf()
    }

    /**
     * adjustViewBounds lets the view's height follow the image's aspect ratio. Any exception while
     * building the view or starting the load is reported as a null view, so the waiting coroutine
     * still resumes.
     */
    private fun setImage(
        ctx: Context,
        url: String,
        inhousead: Inhousead,
        listener: InHouseAdLoadListener
    ) {
        try {
            println("Marlo Inhouse url $url")
            val imageView = ImageView(ctx)
            imageView.adjustViewBounds = true
            // Completion of the waiting coroutine depends on SetImageTarget calling the listener
            // it receives here.
            Glide.with(imageView).load(url).into(SetImageTarget(imageView, listener, inhousead))
            imageView.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        // The market URI opens the store listing for the campaign's package. The
                        // new-task flag is needed because ctx is the application context rather
                        // than an activity.
                        data = Uri.parse("market://details?id=${inhousead.pkg}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    ctx.startActivity(intent)
                    // Tracking runs only after startActivity returned without throwing. If no app
                    // handles the URI, the exception is shown as a toast and nothing is tracked.
                    tracking(ctx, inhousead)
                } catch (e: Exception) {
                    Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            println("Marlo Inhouse Exception ${e.message}")
            listener.onLoaded(null, inhousead, 3)
        }
    }

    private fun setAdaptiveImage(
        ctx: Context,
        url: String,
        inhousead: Inhousead,
        listener: InHouseAdLoadListener
    ) {
        try {
            println("Marlo Inhouse url $url")
            val imageView = ImageView(ctx)

            // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
            Glide.with(imageView)
                .load(url)
                .fitCenter()
                .into(object : DrawableImageViewTarget(imageView) {
                    override fun onLoadStarted(placeholder: Drawable?) {
                        super.onLoadStarted(placeholder)
                        println("Marlo Inhouse onLoadStarted ")
                    }

                    // Reports the view from setResource, the hook through which the target puts
                    // drawables into the view; onResourceReady below only logs after calling
                    // super.
                    override fun setResource(resource: Drawable?) {
                        super.setResource(resource)
                        println("Marlo Inhouse setResource ")
                        listener.onLoaded(imageView, inhousead, 3)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        super.onResourceReady(resource, transition)
                        println("Marlo Inhouse onResourceReady ")
                    }

                    // A failed load reports a null view, so the waiting caller resumes with null.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        println("Marlo Inhouse onLoadFailed ")
                        listener.onLoaded(null, inhousead, 3)
                    }
                })

            imageView.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=${inhousead.pkg}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    ctx.startActivity(intent)
                    tracking(ctx, inhousead)
                } catch (e: Exception) {
                    Toast.makeText(ctx, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            println("Marlo Inhouse Exception ${e.message}")
            listener.onLoaded(null, inhousead, 3)
        }
    }

    /**
     * Builds a JSON object with the source package, the promoted package, the current date and a
     * country code, and sends it as a text/plain body. enqueue makes the call asynchronous, with
     * the reply handled by TrackingCallback. A JSONException from put, or any other throw here,
     * reaches the click handler's catch and shows as a toast.
     */
    @Throws(JSONException::class)
    private fun tracking(ctx: Context, inhousead: Inhousead) {
        val payload = JSONObject().apply {
            put("frompkg", ctx.packageName)
            put("topkg", inhousead.pkg)
            put("date", dateString)
            put("country", getCountryCode(ctx))
        }

        val body: RequestBody = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            payload.toString()
        )

        // The !! throws if no tracking client is available, and the click handler turns that into
        // a toast.
        val api = MyRetrofitClient.getTrackRetrofitInstance()!!
            .create(ApiInterface::class.java)

        api.getTrackResponse(body)
            .enqueue(TrackingCallback())
    }

    // Falls back to "in" when the network country is unknown
    private fun getCountryCode(ctx: Context): String {
        // networkCountryIso is the ISO country code of the registered network and can be empty,
        // for example with no SIM or no signal.
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkType: String = telephonyManager.networkCountryIso
        return if (networkType.isEmpty()) "in" else networkType
    }

    /**
     * Recomputed on every read as day-month-year with two-digit day and month, using the device's
     * default time zone.
     */
    private val dateString: String
        get() {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            return sdf.format(Calendar.getInstance().time)
        }

}
