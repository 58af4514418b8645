/*
 * Contract each ad network implements. Full-screen ads follow a request, check and show sequence:
 * request methods preload, the loaded checks let InterstitialAdsHandler pick the first ready
 * network, and show methods report completion through FullAdListener. Banner variants return a
 * View or null, and all of them except showCollapseBannerAd are suspend functions that must be
 * called from a coroutine.
 */
package com.sm.smadlib.networks

import android.app.Activity
import android.view.View
import com.sm.smadlib.listeners.FullAdListener

interface AdsNetwork {
    var adNetworkName: AdNetworkName
    var adPlacementId: AdPlacementId
    fun requestInterstitialAd(activity: Activity)
    fun requestEntryInterstitialAd(activity: Activity)
    fun showInterstitialAd(activity: Activity, fullAdListener: FullAdListener)
    fun showEntryInterstitialAd(activity: Activity, fullAdListener: FullAdListener)
    fun isInterstitialAdLoaded(activity: Activity): Boolean
    fun isEntryInterstitialAdLoaded(activity: Activity): Boolean
    suspend fun showBannerAd(activity: Activity): View?
    fun showCollapseBannerAd(activity: Activity): View?
    suspend fun showMedBannerAd(activity: Activity): View?
    suspend fun showPreMedBannerAd(activity: Activity): View?
    suspend fun showAdaptiveBannerAd(activity: Activity): View?
    suspend fun showPreAdaptiveBannerAd(activity: Activity): View?
    suspend fun showLBannerAd(activity: Activity): View?
    suspend fun showInlineBannerAd(activity: Activity): View?
    suspend fun showNativeBannerAd(activity: Activity): View?
    suspend fun showNativeAd(activity: Activity): View?
}
