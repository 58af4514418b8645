package com.sm.smadlib.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sm.smadlib.handlers.AdsHandler

/**
 * Base of the app's splash screen: asks every network for its entry interstitial while the splash
 * shows, so that showEntryInterstitialAds can find one loaded.
 */
open class LibSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsHandler.requestEntryFullAd(this)
    }
}
