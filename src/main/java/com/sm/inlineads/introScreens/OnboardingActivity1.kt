/*
 * Shows the second onboarding page, which works like the first. A three-second fill animation
 * unlocks the next button, an inline banner goes into the ad container, and the next button shows
 * a full-screen ad. The "greetingList" strings come in through the Intent and go back to
 * OnboardingActivity from the previous button. Back presses are ignored, so that button is the
 * only way back.
 */
package com.sm.inlineads.introScreens

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdView
import com.sm.inlineads.R
import com.sm.inlineads.databinding.ActivityOnboarding1Binding
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener

class OnboardingActivity1 : AppCompatActivity() {

    /**
     * Assigned first in onCreate, and every later method reads its views through it.
     */
    private lateinit var binding: ActivityOnboarding1Binding
    private var progressStatus = 0
    private val handler = Handler(Looper.getMainLooper())
    private var imageList: ArrayList<String> = arrayListOf()
    private var adContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboarding1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        adContainer = binding.llIntro1Ads

        // A missing extra gives an empty list instead of null, so the previous button always has a
        // non-null list to send.
        imageList = intent.getStringArrayListExtra("greetingList") ?: arrayListOf()

        setupProgress()
        setupVideoBackground()
        loadInlineBanner()
        setupNextButton()
    }

    private fun setupProgress() {
        val progressFill = binding.btnNextFill
        val tvNext = binding.tvNext
        val buttonNext = binding.btnNext

        buttonNext.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray))

        // With scale starting at zero and the pivot at the left edge, the fill grows from left to
        // right over 3000 ms, showing progress inside the button.
        progressFill.scaleX = 0f
        progressFill.pivotX = 0f
        progressFill.pivotY = progressFill.height / 2f
        binding.btnNext.isEnabled = false
        // The next button stays disabled until the fill animation completes
        progressFill.animate().scaleX(1f).setDuration(3000)
            .withEndAction {
                // The button is enabled only in this end action, so taps before the animation
                // finishes do nothing; the label also switches to the next text here.
                binding.btnNext.isEnabled = true
                tvNext.text = getString(R.string.next)
            }.start()
    }

    private fun setupVideoBackground() {
       binding.imgFeature
    }

    private fun setupNextButton() {
        binding.btnPrev.setOnClickListener {
            // Starts a new OnboardingActivity with the same list instead of finishing this page,
            // so both pages stay on the back stack.
            val intent = Intent(this, OnboardingActivity::class.java).apply {
                putExtra("greetingList", imageList as java.io.Serializable)
            }
            startActivity(intent)
        }

        binding.btnNext.setOnClickListener {
                // Both a failed and a closed full ad call goToNextScreen, while a loaded ad waits
                // for its close; the "OnBoardingPage" label and the final false are passed to
                // AdMobAds as they stand.
                AdMobAds.getAdmobOBJ(this).admob_showFullAdsOnBoarding(
                    this,
                    "OnBoardingPage",
                    getString(R.string.admob_app_fullads),
                    object : AppFullAdsListener {
                        override fun onFullAdLoaded() {}
                        override fun onFullAdFailed(type: AdsEnum, error: String) = goToNextScreen()
                        override fun onFullAdClosed() = goToNextScreen()
                    },
                    false
                )

            val bundle = Bundle()
            bundle.putString("OnboadingActivity1", "OnboadingActivity1")
        }
    }

    private fun loadInlineBanner() {
        val adMobAds = AdMobAds.getAdmobOBJ(this)
        adMobAds.admob_GetInlineBannerAds(
            this,
            "intro_screen",
            getString(R.string.admob_app_inlinebannerads),
            object : AppAdsListener {
                override fun onAdLoaded(adView: AdView, preloaded: Boolean) {
                    // Removing old children first keeps only one banner in the container if the ad
                    // is delivered again.
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)
                    Log.d("IntroScreen", "Inline banner loaded (preloaded=$preloaded)")
                }

                override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                    // On failure the container keeps whatever it held before, and only a log line
                    // is written.
                    Log.e("IntroScreen", "Ad failed: $adType / $errorMessage")
                }
            }
        )


    }

    internal fun goToNextScreen() {
    }

    // Disable back button
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

}
