/*
 * Shows one randomly picked greeting image from the list passed in under the "greetingList" extra,
 * with an inline banner below it and a Next button that unlocks only after a three-second fill
 * animation. Pressing Next asks the shared AdMobAds helper for a full-screen ad, and whether that
 * ad fails or is closed, the same list is forwarded to OnboardingActivity under the same key. The
 * progress setup, ad request and image load all run on the inflated binding before the layout is
 * attached with setContentView.
 */
package com.sm.inlineads.introScreens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.sm.inlineads.R
import com.sm.inlineads.databinding.ActivityGreetingDayBinding
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener

class GreetingDayActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGreetingDayBinding
    /**
     * Image sources as strings, replaced in onCreate by the intent extra and forwarded unchanged
     * to the next screen.
     */
    var imageList: ArrayList<String> = arrayListOf()
    private var shareImage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGreetingDayBinding.inflate(layoutInflater)

        setupProgress()

        // A missing extra falls back to an empty list rather than null.
        imageList = intent.getStringArrayListExtra("greetingList") ?: arrayListOf()
        loadInline1()
        buttonClick()
        // With an empty list randomOrNull returns null and toString turns it into the text "null",
        // so Glide gets no real image source to fetch.
        shareImage = imageList.randomOrNull().toString()
        // The launcher background drawable is requested as a thumbnail and can appear while the
        // chosen image loads.
        Glide.with(this).load(shareImage).thumbnail(
            Glide.with(this).load(R.drawable.ic_launcher_background)
        ).into(binding.ivGreetingDay)
        setContentView(binding.root)

    }
    private fun setupProgress() {
        val progressView: View = binding.btnNextFill
        val tvNext: TextView = binding.tvNext

        // خلفية رمادية افتراضية
        binding.btnNext.setCardBackgroundColor(
            ContextCompat.getColor(this, android.R.color.darker_gray)
        )

        // تهيئة العرض الجزئي
        progressView.scaleX = 0f
        // A pivot at the left edge makes the fill grow from left to right as scaleX rises from 0
        // to 1.
        progressView.pivotX = 0f
        progressView.pivotY = progressView.height / 2f
        // Next stays disabled until the end action below runs, about 3000 ms after the animation
        // starts.
        binding.btnNext.isEnabled = false

        // بدء أنيميشن ليأخذ 3 ثوانٍ
        progressView.animate()
            .scaleX(1f)
            .setDuration(3000) // 3 ثوانٍ
            .withEndAction {
                // عند اكتمال الأنيميشن
                binding.btnNext.isEnabled = true
                tvNext.text = getString(R.string.next)
            }
            .start()

    }
    private fun buttonClick(){

        // Navigation happens only inside the listener callbacks, so the screen waits for the
        // full-screen ad outcome before moving on.
        binding.btnNext.setOnClickListener {
            AdMobAds.getAdmobOBJ(this).admob_showFullAdsOnBoarding(this,"OnBoardingPage",getString(R.string.admob_app_fullads),object : AppFullAdsListener{
                override fun onFullAdLoaded() {
                }
                // A failed ad still moves on, so a missing full-screen ad does not block the user
                // from leaving this screen.
                override fun onFullAdFailed(type: AdsEnum, error: String) {
                    val intent = Intent(this@GreetingDayActivity, OnboardingActivity::class.java)
                    intent.putExtra("greetingList", imageList)
                    startActivity(intent)
                }

                // Closing the ad leads to the same OnboardingActivity start as the failure path,
                // with the list under the same key.
                override fun onFullAdClosed() {
                    val intent = Intent(this@GreetingDayActivity, OnboardingActivity::class.java)
                    intent.putExtra("greetingList", imageList)
                    startActivity(intent)
                }

            },false)
            val bundle = Bundle().apply {
                putString("OnboadingActivity", "OnboadingActivity")
            }
        }
        binding.btnGreetingDayShare.setOnClickListener {
        }

    }

    /**
     * An empty override that skips super, so the system back button does not leave this screen.
     */
    override fun onBackPressed() {

    }
    /**
     * Requests an inline banner; on success the AdView is appended to adContainer, on failure only
     * a log line is written.
     */
    private fun loadInline1() {
        AdMobAds.getAdmobOBJ(this).admob_GetInlineBannerAds(
            this,
            "homw",
            getString(R.string.admob_app_inlinebannerads),
            object : AppAdsListener {
                override fun onAdLoaded(adView: AdView,preloaded: Boolean) {
                    binding.adContainer.addView(adView)
                    Log.d("MainActivity", "Inline banner loaded (preloaded=$preloaded)")
                }

                override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                    Log.e("MainActivity", "Ad failed: $adType / $errorMessage")
                }
            }
        )
    }

}
