/*
 * Calls the app's ad entry points through SMAds and AdUtils under Robolectric while no ad is
 * filled. Full-screen ad calls must still call their listeners, with isAdDisplay false, in the
 * order the calls were made. Banner and medium rectangle containers must end with no child view. A
 * ten-second idle of the main looper lets queued and delayed ad work run before the checks.
 */
package com.sm.smadlib.handlers

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.norvaro.namephotooncake.util.AdUtils
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.utils.SMAds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's ad calls with every network answering no fill, as the stand-ins do. */
@RunWith(RobolectricTestRunner::class)
class AdsHandlerTest {

    /**
     * Built again for each test, because JUnit makes a new instance for every test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test
    fun fullAdsStillCompleteSoTheAppMovesOn() {
        val results = mutableListOf<String>()
        SMAds.showEntryInterstitialAds(activity, object : FullAdListener {
            override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                results.add("entry $isAdDisplay")
            }
        })
        SMAds.showFullAds(activity, object : FullAdListener {
            override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                results.add("full $isAdDisplay")
            }
        })
        AdUtils.showFullAd(activity, object : AdUtils.AdListener {
            override fun onComplete() {
                results.add("app")
            }
        })
        idle()
        // Each listener must be called exactly once. The AdUtils listener takes no flag, so only
        // its name is recorded.
        assertEquals(listOf("entry false", "full false", "app"), results)
    }

    @Test
    fun bannersLeaveTheirContainersWithoutAnAd() {
        val banner = FrameLayout(activity)
        val rect = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(banner); addView(rect) })
        SMAds.showAdaptiveBannerAds(activity, banner)
        SMAds.showMediumRectAds(activity, rect)
        assertEquals("the first network in priority order is asked, behind a placeholder", 1, banner.childCount)
        idle()
        // Once the queued work has run, the placeholder is gone and no ad view has taken its
        // place.
        assertEquals(0, banner.childCount)
        assertEquals(0, rect.childCount)
    }
}
