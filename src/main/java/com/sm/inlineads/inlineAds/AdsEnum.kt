/*
 * Enumerates ad network and format kinds that listeners report alongside an ad failure.
 */
package com.sm.inlineads.inlineAds

enum class AdsEnum{
    ADS_ADMOB, ADS_FACEBOOK,ADS_APPLOVIN, ADS_VUNGLE, FULL_ADS_ADMOB, ADS_OTHER
}
