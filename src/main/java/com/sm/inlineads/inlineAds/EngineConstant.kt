/*
 * Builds an AdMob request configuration that marks a fixed list of three device ID strings as test
 * devices.
 */
package com.sm.inlineads.inlineAds

import com.google.android.gms.ads.RequestConfiguration

object EngineConstant {
    fun addTestDeviceForAdMob(): RequestConfiguration {
        val testDeviceIds = listOf(
            "YOUR_TEST_DEVICE_ID_1",
            "YOUR_TEST_DEVICE_ID_2",
            "EMULATOR"
        )
        return RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
    }
}
