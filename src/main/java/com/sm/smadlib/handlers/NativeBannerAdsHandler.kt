/*
 * Entry point for native banners: fill prepares the container, then tries each network's
 * showNativeBannerAd in priority order.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.view.ViewGroup
import com.sm.smadlib.networks.PlacementConfig
import com.sm.smadlib.utils.Util

class NativeBannerAdsHandler(var placementConfig: PlacementConfig) {

    fun showNativeBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareNBContainer) { it.showNativeBannerAd(activity) }
    }
}
