/*
 * Banner entry points, one per size. Each method passes PlacementConfig.fill a size-specific Util
 * container preparer and the matching AdsNetwork call, and fill walks the priority list and puts
 * the first returned view into the container. The methods differ only in that pair; the Pre
 * variants let a network use its preview placement ids.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.view.ViewGroup
import com.sm.smadlib.networks.PlacementConfig
import com.sm.smadlib.utils.Util

/**
 * placementConfig is read on each call, so replacing it changes the priority used by later
 * requests only.
 */
class BannerAdsHandler(var placementConfig: PlacementConfig) {

    fun showBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareBContainer) { it.showBannerAd(activity) }
    }

    fun showLBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareLBContainer) { it.showLBannerAd(activity) }
    }

    fun showMecBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareMBContainer) { it.showMedBannerAd(activity) }
    }

    /**
     * Shares the medium-rectangle preparer with showMecBanner; only the network call differs.
     */
    fun showPreMecBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareMBContainer) { it.showPreMedBannerAd(activity) }
    }

    fun showAdaptiveBannerAd(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareABContainer) { it.showAdaptiveBannerAd(activity) }
    }

    fun showPreAdaptiveBannerAd(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareABContainer) { it.showPreAdaptiveBannerAd(activity) }
    }

    /**
     * The inline preparer is its own, but both networks here answer this call with a 250-high
     * rectangle view.
     */
    fun showInlineAdaptiveBannerAd(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, Util::prepareInlineABContainer) { it.showInlineBannerAd(activity) }
    }

    /**
     * A collapsible banner view is returned at once and loads itself, so it goes into the
     * container without a placeholder.
     */
    fun showCollapseBanner(activity: Activity, container: ViewGroup) {
        placementConfig.fill(activity, container, {}) { it.showCollapseBannerAd(activity) }
    }
}
