/*
 * Entry point for full native ads: fill prepares the container, then tries each network's
 * showNativeAd in priority order.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.view.ViewGroup
import com.sm.smadlib.networks.PlacementConfig
import com.sm.smadlib.utils.Util

class NativeAdsHandler(var placementConfig: PlacementConfig) {

    fun showNative(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareNContainer) { it.showNativeAd(activity) }
    }
}
