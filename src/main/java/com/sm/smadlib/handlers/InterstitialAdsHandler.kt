/*
 * Preloads, picks and shows full-screen interstitial ads from the priority list in
 * PlacementConfig. The request methods ask each non-null network to preload. The show methods then
 * pick the first network that reports a loaded ad, display it and pass its result to the caller's
 * FullAdListener. Regular ads wait for a minimum interval since adDisplayTime, and every
 * completion callback resets that time. Entry ads skip this check but still reset the timer.
 */
package com.sm.smadlib.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.preference.PreferenceManager
import com.sm.smadlib.R
import com.sm.smadlib.listeners.FullAdListener
import com.sm.smadlib.networks.AdIterationMode
import com.sm.smadlib.networks.AdNetworkName
import com.sm.smadlib.networks.AdsNetwork
import com.sm.smadlib.networks.PlacementConfig

class InterstitialAdsHandler(var placementConfig: PlacementConfig) {
    /**
     * Epoch millis of the last ad completion; 0 means no ad has completed yet, so the first
     * interval check passes.
     */
    private var adDisplayTime = 0L

    fun requestEntryFullAd(ctx: Activity) {
        // Only ResetEveryTime triggers requests; any other iteration mode does nothing here.
        when (placementConfig.adIterationMode) {
            AdIterationMode.ResetEveryTime -> {

                // An empty priority list gives the empty range 0..-1 and requests nothing, and
                // null slots are skipped.
                for (i in 0..placementConfig.priority.size.minus(1))
                {
                    Log.d("tomas","ads loop $i")
                    placementConfig.priority[i]?.requestEntryInterstitialAd(ctx)
                }
            }
        }
    }

    fun requestFullAd(ctx: Activity) {
        when (placementConfig.adIterationMode) {
            AdIterationMode.ResetEveryTime -> {

                for (i in 0..placementConfig.priority.size.minus(1))
                {
                    Log.d("tomas","ads loop $i")
                    placementConfig.priority[i]?.requestInterstitialAd(ctx)
                }
            }
        }
    }

    /**
     * Reports false with "NA" when no ad is loaded and false with "Time up" when the interval has
     * not passed; otherwise the network's own result is passed on, and the timer is reset even
     * when isAdDisplay is false.
     */
    fun showAd(activity: Activity, listener: FullAdListener){
        val adsNetwork = showFullScreenAds(activity)

        if(adsNetwork==null) {
            listener.onComplete(false,"NA")
        }
        else {
            // Admob ads go through showDialog, which shows a loading dialog for 300 ms before the
            // ad.
            if(adsNetwork.adNetworkName==AdNetworkName.Admob)
            {
                if(isTimeToShowFullAd(activity.applicationContext))
                    showDialog(activity,adsNetwork,object: FullAdListener {
                        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                            adDisplayTime = System.currentTimeMillis()
                            listener.onComplete(isAdDisplay,adNetwork)
                        }
                    })
                else
                    listener.onComplete(false,"Time up")
            }
            else {
                if(isTimeToShowFullAd(activity.applicationContext))
                    adsNetwork.showInterstitialAd(activity,object: FullAdListener {
                        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                            adDisplayTime = System.currentTimeMillis()
                            listener.onComplete(isAdDisplay,adNetwork)
                        }
                    })
                else
                    listener.onComplete(false,"Time up")
            }

        }


    }

    /**
     * Entry ads are not gated by isTimeToShowFullAd, but their completion still resets
     * adDisplayTime and so delays the next regular ad.
     */
    fun showEntryAd(activity: Activity, listener: FullAdListener) {
        val adsNetwork = showEntryFullScreenAds(activity)

        if(adsNetwork==null) {
            println("Milo selected ad network null")
            listener.onComplete(false,"NA")
        }
        else {
            println("Milo selected ad network ${adsNetwork.adNetworkName}")

            adsNetwork.showEntryInterstitialAd(activity,object: FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    adDisplayTime = System.currentTimeMillis()
                    println("Milo adDisplayTime $adDisplayTime")
                    listener.onComplete(isAdDisplay,adNetwork)
                }
            })
        }

    }

    private fun showEntryFullScreenAds(ctx: Activity): AdsNetwork? {
        when (placementConfig.adIterationMode) {
            AdIterationMode.ResetEveryTime -> {

                for (i in 0..placementConfig.priority.size.minus(1))
                {
                    // isLoad is null for a null slot, and the == true check treats that as not
                    // loaded.
                    val isLoad = placementConfig.priority[i]?.isEntryInterstitialAdLoaded(ctx)
                    Log.d("tomas","ads loop $i $isLoad")

                    if(isLoad==true)
                        return placementConfig.priority[i]
                }
            }
        }
        // Reached when no network has an entry ad loaded or the mode is not ResetEveryTime.
        return getAdmobInterstitialAd(ctx).also {
            Log.d("tomas","Selected AdMob ad network: $it")
        }
    }
    // Falls back to the first network in the priority list
    private fun getAdmobInterstitialAd(ctx: Activity): AdsNetwork? {
        val admob = placementConfig.priority[0]
        Log.d("tomas","Checking AdMob availability: $admob")
        // Returns that network only if its entry ad is loaded, otherwise null.
        return admob?.takeIf { it.isEntryInterstitialAdLoaded(ctx) }
    }
    private fun showFullScreenAds(ctx: Activity) : AdsNetwork?{
        when (placementConfig.adIterationMode) {
            AdIterationMode.ResetEveryTime -> {

                for (i in 0 until placementConfig.priority.size)
                {
                    val isLoad = placementConfig.priority[i]?.isInterstitialAdLoaded(ctx)
                    Log.d("tomas","ads loop $i $isLoad")

                    // The first network returning true wins, so list order sets precedence; null
                    // slots are skipped.
                    if(isLoad!=null)
                    {
                        if(isLoad)
                            return placementConfig.priority[i]
                    }
                }
            }
        }
        return null
    }

    private fun showDialog(activity: Activity, adsNetwork: AdsNetwork, fullAdListener: FullAdListener) {
        val mDialog = Dialog(activity, R.style.DialogTheme)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_loading)
        // A failure to show the dialog is only logged, and the ad is still shown afterwards.
        try {
            mDialog.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // The ad is shown on the main thread 300 ms later; the dialog stays up until the network
        // calls back and is dismissed before the caller is told.
        Handler(Looper.getMainLooper()).postDelayed({
            adsNetwork.showInterstitialAd(activity,object: FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    mDialog.dismiss()
                    fullAdListener.onComplete(isAdDisplay,adNetwork)
                }
            })
        }, 300L)

    }

    private fun isTimeToShowFullAd(ctx: Context) : Boolean{
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx)
        // Interval in seconds, stored under key "all" and defaulting to 15.
        val interstialInterval = sharedPrefs.getLong("all", 15)
        // Integer division truncates, so 14,999 ms gives 14 s, which is below the default 15 and
        // returns false, while 15,000 ms returns true.
        val sec = (System.currentTimeMillis() - adDisplayTime) / 1000
        return sec >= interstialInterval
    }
}
