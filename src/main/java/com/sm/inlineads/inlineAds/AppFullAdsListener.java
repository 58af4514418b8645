/*
 * Callbacks for interstitial outcomes; load and show notices default to nothing.
 */
package com.sm.inlineads.inlineAds;

public interface AppFullAdsListener {
    void onFullAdFailed(AdsEnum providerType, String error);
    void onFullAdClosed();
    default void onFullAdLoaded() {

    }
    default void onFullAdShowed() {

    }

}
