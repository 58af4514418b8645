/*
 * Shows an onboarding page with an image, a Next button that unlocks after a three-second fill
 * animation, and an inline banner ad that falls back to a native ad on failure. The image comes
 * from the shared introScreens URL, or a bundled drawable when it is null or empty. Next shows a
 * full-screen ad, and when that ad closes or fails it opens MainActivity, writes the intro count
 * and finishes. Prev reopens the first intro screen with the same URL. The binding is inflated
 * first because every later step reaches its views through it before setContentView attaches the
 * root.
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
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivityIntroScreen2Binding
import com.google.android.gms.ads.AdView
import com.norvaro.namephotooncake.ui.main.view.activity.MainActivity
import com.sm.inlineads.inlineAds.AdMobAds
import com.sm.inlineads.inlineAds.AdsEnum
import com.sm.inlineads.inlineAds.AppAdsListener
import com.sm.inlineads.inlineAds.AppFullAdsListener
import com.sm.videomakerlibrary.utils.SMAds

class IntroScreen2Activity : AppCompatActivity() {
    private var binding: ActivityIntroScreen2Binding? = null
    companion object {

        /**
         * Companion state shared by all instances; a caller sets it before this screen starts, and
         * it is passed on to IntroScreen1Activity.
         */
        var introScreens: String? = null
    }
    internal lateinit var introPef: IntroPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreen2Binding.inflate(layoutInflater)

        // Two inset listeners: the binding root pads only its bottom, while the content view pads
        // both top and bottom for the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        introPef = IntroPref(this)

        // Load the image from the URL
        if (introScreens != null && introScreens!!.isNotEmpty()) {
            Glide.with(this)
                .load(introScreens)
                .into(binding!!.ivIntro2)
        } else {

            Glide.with(this)
                .load(R.drawable.ic_launcher_background)
                .into(binding!!.ivIntro2)
        }
        // These run before setContentView, which works because they touch views held by the
        // binding rather than calling findViewById.
        buttonClicks()
        setupProgress()
        
        // Load inline banner ad
        loadInlineBanner()
        
        setContentView(binding!!.root)
    }

    private fun buttonClicks() {
        val activity = this
        binding!!.btnNext.setOnClickListener {
            AdMobAds.getAdmobOBJ(activity).admob_showFullAdsOnBoarding(activity,
                "OnBoardingPage",
                getString(R.string.admob_app_fullads),
                object: AppFullAdsListener {
                    // No navigation here; the screen moves on only after the ad is closed or
                    // fails.
                    override fun onFullAdLoaded() {

                    }

                    // Failure takes the same path as closing, so the user still reaches
                    // MainActivity when no ad can be shown.
                    override fun onFullAdFailed(type: AdsEnum, error: String) {
                        startActivity(Intent(activity, MainActivity::class.java))
                        // Reads the stored count through introPef and writes it back with setCount
                        // before finishing.
                        introPef.setCount(activity, introPef.getCount(activity))
                        finish()
                    }

                    override fun onFullAdClosed() {
                        startActivity(Intent(activity, MainActivity::class.java))
                        introPef.setCount(activity, introPef.getCount(activity))
                        finish()
                    }

                },true)
        }

        binding!!.btnPrev.setOnClickListener {
            val intent = Intent(activity, IntroScreen1Activity::class.java)
            // This activity is not finished here, so it stays on the back stack beneath the first
            // screen.
            intent.putExtra("introScreens",introScreens)
            activity.startActivity(intent)
        }
    }

    /**
     * Load and display an inline banner ad; falls back to a native ad on failure.
     */
    private fun loadInlineBanner() {
        AdMobAds.getAdmobOBJ(this)
            .admob_GetInlineBannerAds(this, "home", getString(R.string.admob_app_inlinebannerads), object : AppAdsListener {
                override fun onAdLoaded(adView: AdView, preloaded: Boolean) {
                    // Remove any existing ad views to prevent duplication
                    binding!!.llIntro1Ads?.removeAllViews()

                    // Add the new AdView to the container
                    binding!!.llIntro1Ads?.addView(adView)
                    // The shimmer placeholder is hidden only on success; the failure path leaves
                    // it visible.
                    binding!!.popularShimmer.visibility = View.GONE

                    Log.d("IntroScreen1Activity", "Inline banner loaded (preloaded=$preloaded)")
                }

                override fun onAdFailed(adType: AdsEnum, errorMessage: String) {
                    Log.e("IntroScreen1Activity", "Ad failed: $adType / $errorMessage")

                    // Puts the fallback native ad into the same container that the banner would
                    // have used.
                    SMAds.showNativeAd(this@IntroScreen2Activity,binding!!.llIntro1Ads)
                }
            })
    }

    private fun setupProgress() {
        val progressView = binding!!.btnNextFill
        val nextText = binding!!.tvNext
        val btnCard = binding!!.btnNext

        // Initially disabled
        btnCard.setCardBackgroundColor(
            ContextCompat.getColor(this, android.R.color.darker_gray)
        )
        // Starting at scale 0 with the pivot on the left edge makes the fill grow from left to
        // right.
        progressView.scaleX = 0f
        progressView.pivotX = 0f
        progressView.pivotY = progressView.height / 2f
        // Keeps the button disabled for the full 3000 ms animation, so its click listener cannot
        // start the full-screen ad early.
        binding!!.btnNext.isEnabled = false

        progressView.animate()
            .scaleX(1f)
            .setDuration(3000)
            .withEndAction {
                // Runs only when the animation ends, which re-enables Next and sets its label.
                binding!!.btnNext.isEnabled = true
                nextText.text = getString(R.string.next)
            }
            .start()
    }


}
