/*
 * Shows the first onboarding page: an intro image, an inline banner ad and a Next button that
 * unlocks after a three-second fill animation. onCreate sets inset padding, requests the banner,
 * picks the image from the shared introScreens list and passes its second entry to
 * IntroScreen2Activity, then wires the fill and button before setting the content view. Tapping
 * Next asks the ad library for a full-screen ad and opens IntroScreen2Activity only when that ad
 * closes or fails.
 */
package com.norvaro.namephotooncake.introscreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivityIntroScreen1Binding
import com.google.android.gms.ads.AdView
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener
import com.sm.videomakerlibrary.utils.SMAds

class IntroScreen1Activity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroScreen1Binding
    companion object{
        /**
         * Entry 0 is this page's image and entry 1 goes to the next page; when empty, the launcher
         * background drawable is shown and nothing is passed on.
         */
        var introScreens = ArrayList<String>()
    }
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreen1Binding.inflate(layoutInflater)
          ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
              val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
              v.setPadding(0, 0, 0, systemBars.bottom) // bottom only
              insets
          }
          // Pads the content frame by both system-bar insets, while the binding root above adds
          // bottom padding only.
          ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
              val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
              v.setPadding(0, systemBars.top, 0, systemBars.bottom)
              insets
          }
          loadInlineBanner()
          if(introScreens.isNotEmpty()){
              Glide.with(this@IntroScreen1Activity).load(introScreens[0]).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivImgIntro1)
              // getOrNull gives null instead of throwing when the list holds a single URL.
              IntroScreen2Activity.introScreens = introScreens.getOrNull(1)
          }else {
              Glide.with(this@IntroScreen1Activity).load(R.drawable.ic_launcher_background).into(binding.ivImgIntro1)
          }

        setupProgress()
        buttonClick()

        setContentView(binding.root)
    }

    private fun buttonClick() {
        binding.btnNext.setOnClickListener {
            // Navigation happens only in the failed and closed callbacks, so the page stays until
            // the ad finishes; the trailing false is passed to the library as is.
            AdMobAds.getAdmobOBJ(this).admob_showFullAdsOnBoarding(this, "OnBoardingPage", getString(R.string.admob_app_fullads), object :
                AppFullAdsListener {
                override fun onFullAdLoaded() {}

                override fun onFullAdFailed(adsType: AdsEnum, error: String) {
                    // Proceed to next activity
                    val intent = Intent(this@IntroScreen1Activity, IntroScreen2Activity::class.java)
                    println("going to IntroScreen2Activity in onFullAdFailed")
                    startActivity(intent)
                    // finish removes this page so Back from the next screen does not return here.
                    finish()
                }

                override fun onFullAdClosed() {
                    // Proceed to next activity
                    val intent = Intent(this@IntroScreen1Activity, IntroScreen2Activity::class.java)
                    println("going to IntroScreen2Activity in onFullAdClosed")
                    startActivity(intent)
                    finish()
                }
            },false)
        }
    }

    private fun loadInlineBanner() {
        val admobObj = AdMobAds.getAdmobOBJ(this)
        admobObj.admob_GetInlineBannerAds(this, "home",  getString(R.string.admob_app_inlinebannerads), object : AppAdsListener {
            override fun onAdLoaded(adView: AdView, preloaded: Boolean) {
                // Clearing first keeps a single banner if the load callback fires more than once.
                binding.llIntro1Ads?.removeAllViews()
                binding.llIntro1Ads?.addView(adView)
                binding.popularShimmer.visibility = View.GONE
                Log.d("IntroScreen1Activity", "Inline banner loaded (preloaded=$preloaded)")
            }
            override fun onAdFailed(adsType: AdsEnum, error: String) {
                Log.e("IntroScreen1Activity", "Ad failed: $adsType / $error")
                // The fallback native ad goes into the same container; the shimmer is not hidden
                // on this path.
                SMAds.showNativeAd(this@IntroScreen1Activity, binding.llIntro1Ads)
            }

        })

    }

    private fun setupProgress() {
        val fill = binding.btnNextFill
        val arrowText = binding.tvNext
        val card = binding.btnNext1

        card.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray))

        fill.scaleX = 0f

        // Posting waits for layout so fill.height is real when the pivot is set; pivotX 0 grows
        // the fill from its left edge.
        fill.post {

            fill.pivotX = 0f        // fill direction
            fill.pivotY = fill.height / 2f

            // Next stays disabled for the 3000 ms animation; the end action enables it and sets
            // the label.
            binding.btnNext.isEnabled = false

            fill.animate()
                .scaleX(1f)
                .setDuration(3000)
                .withEndAction {
                    binding.btnNext.isEnabled = true
                    arrowText.text = this.getString(R.string.next)
                }
                .start()
        }
    }

}
