/*
 * Puts every ad call behind the isAdsCheck flag and passes allowed calls to AdsHandler or
 * AdMobAds. enabledisable fetches a JSON config over the shared Volley queue in ServerRequest and
 * overwrites the flag and counters. Until that response arrives, the fields keep their defaults,
 * so ads are shown.
 */
package com.sm.videomakerlibrary.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.ads.AdView
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.smadlib.handlers.AdsHandler
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.utils.ContentServer
import com.sm.videomakerlibrary.R
import org.json.JSONObject

object SMAds {

    /**
     * Defaults to true, so ads show until a remote config turns them off.
     */
    var isAdsCheck = true
    /**
     * Set from the config key "adsInterverlSplash".
     */
    var adsInterVal: Long = 0
    var enableSwipeAd: Boolean = true
    var counter: Int = 0
    var swipeCount: Int = 0
    var count: Int = 0
    var adDisplayTime = 0L
    var bannerAdsInterval: Long = 1000L
    var introAdsCount = 3

    /**
     * When ads are off, the listener still completes at once with false and an empty string
     * instead of never being called.
     */
    fun showEntryInterstitialAds(activity: Activity, fullAdListener: FullAdListener) {
        if (isAdsCheck) {
            AdsHandler.showEntryInterstitialAds(activity, fullAdListener)
        } else {
            fullAdListener.onComplete(false, "")
        }
    }

    /**
     * Same gate and immediate false completion as the entry variant.
     */
    fun showFullAds(activity: Activity, fullAdListener: FullAdListener) {
        if (isAdsCheck) {
            AdsHandler.showInterstitialAds(activity, fullAdListener)
        } else {
            fullAdListener.onComplete(false, "")
        }
    }

    /**
     * Tries an AdMob inline banner for the "home" placement first; if it fails, falls back to
     * AdsHandler's medium banner in the same container.
     */
    fun showMediumRectAds(activity: Activity, adsContainer: ViewGroup) {
        if (isAdsCheck) {


            val adMobAds = AdMobAds.getAdmobOBJ(activity)

            adMobAds.admob_GetInlineBannerAds(
                activity,
                "home",
                activity.getString(R.string.admob_app_inlinebannerads),
                object : AppAdsListener {
                    override fun onAdLoaded(adView: AdView, preloaded: Boolean) {
                        // replace your container with this AdView
                        adsContainer.removeAllViews()
                        adsContainer.addView(adView)
                        Log.d("IntroScreen1Activity", "Inline banner loaded (preloaded=$preloaded)")
                    }

                    override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                        // Fall back to a medium banner ad
                        Log.e("IntroScreen1Activity", "Ad failed: $adType / $errorMessage")
                        AdsHandler.showMedBannerAd(activity, adsContainer)
                    }
                }
            )


        }
    }

    /**
     * Unlike the full-screen methods, the banner methods do nothing at all when ads are off and
     * leave the container untouched.
     */
    fun showPreMedBannerAd(activity: Activity, adsContainer: ViewGroup) {
        if (isAdsCheck) {
            AdsHandler.showPreMedBannerAd(activity, adsContainer)
        }
    }

    fun showAdaptiveBannerAds(activity: Activity, adsContainer: ViewGroup) {
        if (isAdsCheck) {
            AdsHandler.showAdaptiveBannerAd(activity, adsContainer)
        }
    }

    fun showPreAdaptiveBannerAd(activity: Activity, adsContainer: ViewGroup) {
        if (isAdsCheck) {
            AdsHandler.showPreAdaptiveBannerAd(activity, adsContainer)
        }
    }

    /**
     * Makes the same call as showAdaptiveBannerAds.
     */
    fun showSplashAdaptiveBanner1(ctx: Activity, container: ViewGroup) {
        if (isAdsCheck) {
            AdsHandler.showAdaptiveBannerAd(ctx, container)
        }
    }
    fun showNativeAd(activity: Activity, adsContainer: ViewGroup){
        if (isAdsCheck){
            AdsHandler.showNativeAd(activity,adsContainer)
        }

    }

    fun showCollapseBanner(activity: Activity, adsContainer: ViewGroup){
        if (isAdsCheck){
            // Shows a collapsible banner only on API 30 and above; older devices get an adaptive
            // banner instead.
            if (Build.VERSION.SDK_INT >= 30){
                AdsHandler.showCollapseBannerAd(activity, adsContainer)
            }else{
                AdsHandler.showAdaptiveBannerAd(activity, adsContainer)
            }

        }
    }


    /**
     * The result arrives asynchronously, and fields change only after a successful response.
     */
    fun enabledisable(context: Context) {
        val urlData = ContentServer.url(context.resources.getString(R.string.enabledisable))
        doStringRequest(context, urlData, object : ServerCallBack {
            override fun onSuccess(isSuccess: Boolean, string: String) {
                if (isSuccess) {
                    // Keys are read in order, so a missing or bad key stops at that point: earlier
                    // fields keep their new values, later ones keep their old ones, and the
                    // exception is swallowed.
                    try {
                        val jsonobject = JSONObject(string)
                        isAdsCheck = jsonobject.getBoolean("enableCheck")
                        adsInterVal = jsonobject.getLong("adsInterverlSplash")

                        enableSwipeAd = jsonobject.getBoolean("enableSwipeAd")
                        // These values come as strings: "5" becomes 5, while non-numeric text
                        // throws into the catch.
                        counter = jsonobject.getString("counter").toInt()
                        swipeCount = jsonobject.getString("swipeCount").toInt()
                        introAdsCount = jsonobject.getString("introAdsCount").toInt()

                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    /**
     * Both outcomes go through onSuccess, as true with the body or false with a message from
     * getVolleyError. It uses ServerRequest's two-argument overload, which sets no custom retry
     * policy.
     */
    fun doStringRequest(context: Context, url: String, serverCallBack: ServerCallBack) {

        val request: StringRequest = StringRequest(
            Request.Method.GET,
            url, Response.Listener { response ->
                serverCallBack.onSuccess(true, response)
            }, Response.ErrorListener { error ->
                serverCallBack.onSuccess(false, getVolleyError(error))
            })

        ServerRequest.addToRequestQueue(context, request)
    }

    /**
     * One callback handles success and failure, so check isSuccess before treating string as a
     * response body.
     */
    interface ServerCallBack {
        fun onSuccess(isSuccess: Boolean, string: String)
    }

    /**
     * Turns Volley error types into user-facing text. AuthFailureError shares the connection
     * message, and any unlisted type becomes "Network Error".
     */
    private fun getVolleyError(error: VolleyError): String {
        var errorMsg: String
        errorMsg = if (error is NetworkError) {
            "Cannot connect to Internet...Please check your connection!"
        } else if (error is ServerError) {
            "The server could not be found. Please try again after some time!!"
        } else if (error is AuthFailureError) {
            "Cannot connect to Internet...Please check your connection!"
        } else if (error is ParseError) {
            "Parsing error! Please try again after some time!!"
        } else if (error is TimeoutError) {
            "Connection TimeOut! Please check your internet connection."
        } else {
            "Network Error"
        }
        return errorMsg
    }

}
