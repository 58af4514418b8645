/*
 * Shows an onboarding page whose next button stays locked behind a three-second fill animation,
 * with an inline banner ad and a full-screen ad shown before moving on. onCreate inflates the
 * layout, reads the "greetingList" strings from the Intent, then starts the animation, requests
 * the banner and wires the buttons. The list is passed on unchanged to GreetingDayActivity
 * (previous) and OnboardingActivity1 (next). Moving forward happens only from the full-ad
 * listener.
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
import com.sm.inlineads.databinding.ActivityOnboardingBinding
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener

class OnboardingActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate, and every other method reads its views through it, so none of
     * them may run before onCreate.
     */
    private lateinit var binding: ActivityOnboardingBinding
    private var progressStatus = 0
    private val handler = Handler(Looper.getMainLooper())
    private var imageList: ArrayList<String> = arrayListOf()
    private var adContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adContainer = binding.llIntro1Ads

        // A missing extra gives an empty list instead of null, so the extra forwarded later is
        // never null.
        imageList = intent.getStringArrayListExtra("greetingList") ?: arrayListOf()

        setupProgress()
        loadInlineBanner()
        setupNextButton()
    }

    private fun setupProgress() {
        val progressFill = binding.btnNextFill
        val tvNext = binding.tvNext
        val buttonNext = binding.btnNext
        buttonNext.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        // Starting at zero width with the pivot at the left edge makes the fill grow from left to
        // right over 3000 ms, so it works as a progress bar inside the button.
        progressFill.scaleX = 0f
        progressFill.pivotX = 0f
        progressFill.pivotY = progressFill.height / 2f
        binding.btnNext.isEnabled = false
        // The next button stays disabled until the fill animation completes
        progressFill.animate().scaleX(1f).setDuration(3000)
            .withEndAction {
                // Runs when the animation ends, so taps during the first three seconds do nothing;
                // only then does the label switch to the next text.
                binding.btnNext.isEnabled = true
                tvNext.text = getString(R.string.next)
            }.start()
    }

    private fun setupNextButton() {
        binding.btnPrev.setOnClickListener {
            val intent = Intent(this, GreetingDayActivity::class.java).apply {
                putExtra("greetingList", imageList as java.io.Serializable)
            }
            startActivity(intent)
        }

        binding.btnNext.setOnClickListener {
                // The listener decides where to go: a failed or a closed full ad both lead to
                // goToNextScreen, while a loaded ad changes nothing until it is closed.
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
            bundle.putString("OnboadingActivity", "OnboadingActivity")
        }
    }

     /**
      * Each call starts a new OnboardingActivity1 without finishing this page, so this page stays
      * beneath the new one.
      */
     fun goToNextScreen() {
        val intent = Intent(this, OnboardingActivity1::class.java).apply {
            putExtra("greetingList", imageList as java.io.Serializable)
        }
        startActivity(intent)
    }

    private fun loadInlineBanner() {
        val adMobAds = AdMobAds.getAdmobOBJ(this)
        adMobAds.admob_GetInlineBannerAds(
            this,
            "intro_screen",
            getString(R.string.admob_app_inlinebannerads),
            object : AppAdsListener {
                override fun onAdLoaded(adView: AdView, preloaded: Boolean) {
                    // Clearing the container first keeps only one banner in it, even if this
                    // callback fires again.
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)
                    Log.d("IntroScreen", "Inline banner loaded (preloaded=$preloaded)")
                }

                override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                    Log.e("IntroScreen", "Ad failed: $adType / $errorMessage")
                }
            }
        )


    }

    // Disable back button
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {}
}
