// Stand-in for the AppLovin MAX SDK (com.applovin, not used from Maven here): the members ApLovinAds calls; every load answers no fill.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdkSettings(context: Context)

interface AppLovinSdkConfiguration

object AppLovinMediationProvider {
    const val MAX = "max"
}

class AppLovinSdk private constructor(val sdkKey: String) {
    var mediationProvider: String? = null

    /** Completes on the main looper, as the SDK does. */
    fun initializeSdk(listener: SdkInitializationListener?) {
        Handler(Looper.getMainLooper()).post { listener?.onSdkInitialized(object : AppLovinSdkConfiguration {}) }
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val instances = HashMap<String, AppLovinSdk>()

        @JvmStatic
        fun getInstance(sdkKey: String, settings: AppLovinSdkSettings, context: Context): AppLovinSdk =
            instances.getOrPut(sdkKey) { AppLovinSdk(sdkKey) }
    }
}
