/*
 * Shows the splash layout with an adaptive banner, then after a fixed 7000 ms wait opens either
 * the intro screens or MainActivity, each behind an entry interstitial. While it waits,
 * IntroViewModel supplies intro icon URLs. Glide preloads them into its disk cache, and the list
 * is handed to IntroScreen1Activity through a static field. One Handler field is shared by
 * scheduling and onDestroy, so a pending navigation is dropped if the activity dies first.
 */
package com.norvaro.namephotooncake.ui.main.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.introscreen.IntroPref
import com.norvaro.namephotooncake.introscreen.IntroScreen1Activity
import com.norvaro.namephotooncake.introscreen.data.IntroViewModel
import com.google.android.material.card.MaterialCardView
import com.sm.smadlib.app.LibSplashActivity
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.utils.SMAds
import com.norvaro.namephotooncake.util.InstallDataUploader

class SplashScreen : LibSplashActivity() {

    private lateinit var introViewModel: IntroViewModel
    /**
     * Filled by the observer in loadIntroData and given to IntroScreen1Activity by reference, not
     * copied.
     */
    private val introScreens = ArrayList<String>()
    private var handler: Handler? = null
    private lateinit var introPref: IntroPref


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        introPref = IntroPref(this)
        loadIntroData()
        SMAds.enabledisable(this);
        SMAds.showAdaptiveBannerAds(this, findViewById<MaterialCardView>(R.id.adContainer)!!)

        // Must be created before scheduleSplashScreen, whose safe call would otherwise post
        // nothing.
        handler = Handler(Looper.getMainLooper())// to schedule task
        scheduleSplashScreen()

    }

    override fun onDestroy() {
        // A null token clears every pending post on this handler, so the delayed openActivity
        // never runs on a destroyed activity.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun scheduleSplashScreen() {
        // The delay is fixed; it does not wait for intro data to arrive.
        handler?.postDelayed({
            println(" handler call after time end")
            openActivity()
        }, 7000)
    }

    private fun openActivity() {
        // The non-null assertion throws if getCount returns null.
        val pref = introPref.getCount(this@SplashScreen)!!
        // For example, with introAdsCount 3, counts 0 to 2 go to the intro screens and 3 or more
        // go to MainActivity.
        if (pref < SMAds.introAdsCount) {      // conditon for toggling
            val intent = Intent(this@SplashScreen, IntroScreen1Activity::class.java)

            SMAds.showEntryInterstitialAds(this, object : FullAdListener {
                // Navigation happens only inside this callback, after the interstitial flow
                // reports completion; isAdDisplay and adNetwork are ignored.
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    InstallDataUploader.sendInstallData(this@SplashScreen, 47)


                    startActivity(intent)
                    finish()
                }
            })
        } else {


            val intentToMain = Intent(this@SplashScreen, MainActivity::class.java)

            SMAds.showEntryInterstitialAds(this, object : FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    InstallDataUploader.sendInstallData(this@SplashScreen, 47)

                    // Move to the next activity
                    startActivity(intentToMain)

                    // Delay finishing the current activity for 300 ms
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 300)
                }


            })

        }
    }


    private fun loadIntroData() {
        // Scoped to this activity, so the model lives as long as the splash does.
        introViewModel = ViewModelProvider(this).get(IntroViewModel::class.java)
        introViewModel.getIntroCategories()
        // The observer is bound to the activity lifecycle, so it stops once the splash finishes.
        introViewModel.introList.observe(this) { introMainModel ->
            println("introMainModel${introMainModel.inlinebanner}")

            for (imagecat in introMainModel.inlinebanner) {
                println("introScreen34${imagecat}")

                introScreens.add(imagecat.cat_Icon)
            }

            // Preloading with DiskCacheStrategy.ALL lets later screens read these images from the
            // cache instead of the network.
            for (image in introScreens) {
                Glide.with(this)
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
            IntroScreen1Activity.introScreens = introScreens

        }
    }


}
