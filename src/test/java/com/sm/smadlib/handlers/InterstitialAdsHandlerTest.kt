/*
 * Tests InterstitialAdsHandler's choice of network and its minimum interval between ads. The
 * networks are defined in the test: their readiness is fixed and their show call completes the
 * listener at once. Each handler gets a PlacementConfig that maps indexes 0, 1 and so on to
 * networks in argument order, with ResetEveryTime iteration. Results are recorded as
 * "<isAdDisplay> <network>". "false NA" means nothing was shown, and "false Time up" means the
 * interval held the ad back. Because the handler's package is instrumented, idleFor on the main
 * looper moves the handler's clock.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.os.Looper
import android.view.View
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.networks.AdIterationMode
import com.sm.smadlib.networks.AdNetworkName
import com.sm.smadlib.networks.AdPlacementId
import com.sm.smadlib.networks.AdsNetwork
import com.sm.smadlib.networks.PlacementConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The handler's clock is Robolectric's, so that the interval can be run through. */
@Config(instrumentedPackages = ["com.sm.smadlib.handlers"])
@RunWith(RobolectricTestRunner::class)
class InterstitialAdsHandlerTest {

    /** A network whose interstitial is ready or not, and which closes at once when shown. */
    private class Network(override var adNetworkName: AdNetworkName, val ready: Boolean) : AdsNetwork {
        /**
         * A default placement id is enough, as these networks never request anything.
         */
        override var adPlacementId = AdPlacementId()
        override fun requestInterstitialAd(activity: Activity) {}
        override fun requestEntryInterstitialAd(activity: Activity) {}
        /**
         * Both kinds of interstitial report the same fixed readiness.
         */
        override fun isInterstitialAdLoaded(activity: Activity) = ready
        override fun isEntryInterstitialAdLoaded(activity: Activity) = ready
        /**
         * Completes synchronously with true and the network's name, so the result is recorded
         * before showAd returns.
         */
        override fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener) =
            fullAdListener.onComplete(true, adNetworkName.name)
        override fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener) =
            fullAdListener.onComplete(true, adNetworkName.name)
        /**
         * No banner kind returns a view; only interstitials are exercised here.
         */
        override suspend fun showBannerAd(activity: Activity): View? = null
        override fun showCollapseBannerAd(activity: Activity): View? = null
        override suspend fun showMedBannerAd(activity: Activity): View? = null
        override suspend fun showPreMedBannerAd(activity: Activity): View? = null
        override suspend fun showAdaptiveBannerAd(activity: Activity): View? = null
        override suspend fun showPreAdaptiveBannerAd(activity: Activity): View? = null
        override suspend fun showLBannerAd(activity: Activity): View? = null
        override suspend fun showInlineBannerAd(activity: Activity): View? = null
        override suspend fun showNativeBannerAd(activity: Activity): View? = null
        override suspend fun showNativeAd(activity: Activity): View? = null
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = mutableListOf<String>()
    private val listener = object : FullAdListener {
        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
            results.add("$isAdDisplay $adNetwork")
        }
    }

    /** Robolectric's clock starts near 0, so the first interval has not passed yet either. */
    private fun idle15s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))

    private fun handler(vararg networks: AdsNetwork) = InterstitialAdsHandler(
        PlacementConfig(HashMap(networks.withIndex().associate { it.index to it.value }), AdIterationMode.ResetEveryTime, 2)
    )

    @Test
    fun listenerCompletesWhenNoNetworkIsReady() {
        // With neither network ready, the listener is still called once, synchronously, with false
        // and NA.
        handler(Network(AdNetworkName.FAN, false), Network(AdNetworkName.AppLovin, false)).showAd(activity, listener)
        assertEquals(listOf("false NA"), results)
    }

    @Test
    fun firstReadyNetworkShowsThenTheIntervalHoldsTheNextAd() {
        val handler = handler(Network(AdNetworkName.FAN, false), Network(AdNetworkName.AppLovin, true))
        // Runs the clock past the first interval so that the opening showAd is allowed.
        idle15s()
        handler.showAd(activity, listener)
        // With no time passed since the shown ad, this call is held by the interval and completes
        // with false.
        handler.showAd(activity, listener)
        // Fifteen more seconds clear the interval that the shown ad started.
        idle15s()
        handler.showAd(activity, listener)
        assertEquals(listOf("true AppLovin", "false Time up", "true AppLovin"), results)
    }

    @Test
    fun entryAdIgnoresTheIntervalButStartsIt() {
        val handler = handler(Network(AdNetworkName.AppLovin, true))
        idle15s()
        // Entry ads show back to back with no wait, yet the showAd after them is held, so showing
        // an entry ad starts the interval.
        handler.showEntryAd(activity, listener)
        handler.showEntryAd(activity, listener)
        handler.showAd(activity, listener)
        assertEquals(listOf("true AppLovin", "true AppLovin", "false Time up"), results)
    }
}
