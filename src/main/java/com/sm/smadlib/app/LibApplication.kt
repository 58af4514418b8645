/*
 * Starts the ad SDKs when the process launches and tracks foreground and background transitions,
 * as an open Application base class. onCreate stores the instance and registers itself for
 * activity callbacks. It then loads ad config and in-house ads through AdsHandler, initializes
 * Audience Network and Mobile Ads, sets test device ids, and requests an in-app review. A
 * started-activity counter, checked against configuration changes, decides when the app enters or
 * leaves the foreground. Companion fields hold the shared app-open-ad pause flag and a frequency
 * cap value.
 */
package com.sm.smadlib.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.sm.smadlib.handlers.AdsHandler
import com.sm.smadlib.listeners.OnInitComplete

open class LibApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities that have started but not yet stopped; zero means none is visible.
     */
    private var activityReferences = 0
    private var isActivityChangingConfigurations = false
    private val LOG_TAG: String = "LibApplication"

    override fun onCreate() {
        super.onCreate()
        instance = this

        this.registerActivityLifecycleCallbacks(this)

        AdsHandler.initAdConfig(applicationContext)

        AdsHandler.initInHouseAd(applicationContext, object : OnInitComplete {
            override fun onInitComplete() {
            }
        })

        com.facebook.ads.AudienceNetworkAds.buildInitSettings(applicationContext).withInitListener(AudienceNetworkAds.InitListener { initResult -> println("Robin AudienceNetworkAds initialize complete") }).initialize()

        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d(
                    "MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status!!.description, status.latency
                    )
                )
            }
        }

        // The configuration is built and applied to MobileAds
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(listOf("38F6C2DD9E1307B8247C9A7FACD5BDDC")).build())

        AdsHandler.inAppReviewRequest(applicationContext)
    }

    override fun onActivityStarted(p0: Activity) {
        // After a rotation, the stop sets the flag, so the replacement activity's start (count 0
        // to 1) is not logged as entering the foreground.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            println("Robin Appenters foreground")
        }
    }

    override fun onActivityStopped(p0: Activity) {
        // Read before the decrement so that a rotation's stop does not count as going to the
        // background.
        isActivityChangingConfigurations = p0.isChangingConfigurations

        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            println("Robin Appenters background")
        }
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {

    }


    override fun onActivityResumed(activity: Activity) {
    }

    fun pauseAppOpenAds() {
        // Writes the companion flag, so the pause applies globally to all callers.
        isShowingAd = true
        Log.d(LOG_TAG, "Robin App Open Ads Paused: " + isShowingAd)

    }

    fun resumeAppOpenAds() {
        isShowingAd = false
        Log.d(LOG_TAG, "Robin App Open Ads Resumed: " + isShowingAd)
    }

    override fun onActivityPaused(p0: Activity) {
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    companion object {
        var instance: LibApplication? = null
            private set
        var isShowingAd: Boolean = false
        var freequencyCapingTime: Long = 30

    }
}
