/*
 * Shows the first image of the list passed in under the "introScreens" extra, loads an inline
 * banner into its ad container, and animates a Next button that unlocks after three seconds. On
 * Next, the shared AdMobAds helper is asked for a full-screen ad, and on either ad failure or
 * close the list goes on to GreetingDayActivity under the "greetingList" key, which that screen
 * reads back. The layout is attached right after inflation, before the image load, progress
 * animation and ad request start.
 */
package com.sm.inlineads.introScreens

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.sm.inlineads.R
import com.sm.inlineads.databinding.ActivityIntroScreen1Binding
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener

class IntroScreen1ActivityInLine : AppCompatActivity() {
    private lateinit var binding: ActivityIntroScreen1Binding
    /**
     * Reference to the ad host layout, set in onCreate before loadInlineBanner runs so the ad
     * callback can find it.
     */
    private var adContainer: FrameLayout? = null
    /**
     * Image list received from the intent and forwarded unchanged to GreetingDayActivity.
     */
    var greetingList: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreen1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        greetingList = intent.getStringArrayListExtra("introScreens") ?: arrayListOf()
        // getOrNull keeps an empty list from throwing; Glide then receives a null model instead of
        // an image source.
        Glide.with(this).load(greetingList.getOrNull(0)).into(binding.ivImgIntro1)

        // Must be assigned before loadInlineBanner, or the safe calls in its callback would skip
        // adding the banner.
        adContainer = binding.llIntro1Ads

        setupProgress()
        loadInlineBanner()
        setupButtonClick()
    }

    private fun setupProgress() {
        val progressView: View = binding.btnNextFill
        val tvNext: TextView = binding.tvNext

        // اجعل المربع رمادي فقط عند بداية الصفحة
        binding.btnNext1.setCardBackgroundColor(
            ContextCompat.getColor(this, android.R.color.darker_gray)
        )

        // أخفي المربع الأخضر حتى يصبح العرض جاهزاً
        progressView.scaleX = 0f

        // Deferring to post runs this after the view is laid out, so height is the measured value
        // and pivotY lands at the vertical middle, e.g. a 48 px tall bar gets pivotY 24.
        progressView.post {
            progressView.pivotX = 0f
            progressView.pivotY = progressView.height / 2f

            binding.btnNext1.isEnabled = false

            // بدء الأنيميشن مباشرة
            progressView.animate()
                .scaleX(1f)
                .setDuration(3000)
                .withEndAction {
                    // Only this end action re-enables Next and swaps its label to the next string,
                    // about 3000 ms after the animation starts.
                    binding.btnNext1.isEnabled = true
                    tvNext.text = getString(R.string.next)
                }
                .start()
        }
    }

    private fun setupButtonClick() {
        // Navigation happens only inside the listener callbacks, so this screen stays open until
        // the full-screen ad reports failure or close.
        binding.btnNext1.setOnClickListener {
            AdMobAds.getAdmobOBJ(this).admob_showFullAdsOnBoarding(this,"OnBoardingPage",getString(R.string.admob_app_fullads),object : AppFullAdsListener{
                override fun onFullAdLoaded() {
                }

                // An ad failure still forwards the list, so the user is not blocked when no
                // full-screen ad can be shown.
                override fun onFullAdFailed(type: AdsEnum, error: String) {
                    val intent = Intent(this@IntroScreen1ActivityInLine, GreetingDayActivity::class.java)
                    intent.putExtra("greetingList", greetingList)
                    startActivity(intent)
                }

                // Closing the ad starts the same GreetingDayActivity with the same list as the
                // failure path.
                override fun onFullAdClosed() {
                    val intent = Intent(this@IntroScreen1ActivityInLine, GreetingDayActivity::class.java)
                    intent.putExtra("greetingList", greetingList)
                    startActivity(intent)
                }

            },false)
            val bundle = Bundle().apply {
                putString("OnboadingActivity", "OnboadingActivity")
            }
        }
    }

    /**
     * Requests an inline banner for this screen's ad slot using the banner unit ID from resources.
     */
    private fun loadInlineBanner() {
        AdMobAds.getAdmobOBJ(this).admob_GetInlineBannerAds(
            this,
            "home",
            getString(R.string.admob_app_inlinebannerads),
            object : AppAdsListener {
                override fun onAdLoaded(adView: AdView,preloaded: Boolean) {
                    // Clearing first keeps only the newest banner if the listener is called more
                    // than once.
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)
                    Log.d("IntroScreen1Activity", "Inline banner loaded (preloaded=$preloaded)")
                }

                override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                    Log.e("IntroScreen1Activity", "Ad failed: $adType / $errorMessage")
                }
            }
        )
    }
    /**
     * Skips super, so the system back button does nothing on this screen.
     */
    override fun onBackPressed() {

    }
}
