/*
 * Builds a full-screen progress dialog from a layout, with a 0–100 bar and a percentage label. It
 * also has a container that can receive a banner ad through SMAds and a Lottie view whose
 * animation can be cancelled.
 */
package com.sm.videomakerlibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.sm.videomakerlibrary.R

// Custom Full Screen Dialog
class FullScreenDialog(context: Context) : Dialog(
    context,
    android.R.style.Theme_Black_NoTitleBar_Fullscreen // Full screen theme
) {
    private lateinit var progressBar: ProgressBar
    private lateinit var progressText: TextView

    private lateinit var llAds: LinearLayout
    private lateinit var llLottie: LottieAnimationView

    init {
        // Set content view
        setContentView(R.layout.dialog_fullscreen_progress)
        // Back press and outside taps cannot dismiss it, so callers must dismiss it themselves.
        setCancelable(false)

        // Initialize views
        progressBar = findViewById(R.id.progress_bar)
        progressText = findViewById(R.id.progress_text)

        llAds = findViewById(R.id.ll_progress_ads)
        llLottie = findViewById(R.id.lottie_progress)

        // Setup progress bar
        progressBar.max = 100
        progressBar.progress = 0
        updateProgress(0)
    }

    /**
     * Expects 0–100 because the bar max is 100; for example, 45 fills the bar to 45 and shows
     * "Processing... 45%".
     */
    fun updateProgress(progress: Int) {
        progressBar.progress = progress
        progressText.text = "Processing... $progress%"


    }

    fun setAds(activity: Activity) {
       // Leaves the container empty when SMAds.isAdsCheck is false.
       SMAds.showPreMedBannerAd(activity,llAds)
    }




    fun cancelLottie(){
        llLottie.cancelAnimation()
    }



}
