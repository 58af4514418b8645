/*
 * Walks the intro flow under Robolectric. The first intro screen is started with one served image
 * URL and leads to the greeting screen, which must receive the same list. From there the flow goes
 * to the two onboarding pages and back again with Prev. Each Next button must be enabled once the
 * clock has run, and is then clicked. The activity that follows each click is fetched with next.
 */
package com.sm.inlineads.introScreens

import android.content.Intent
import android.os.Looper
import android.view.View
import com.norvaro.namephotooncake.activity.ServedContent
import com.sm.inlineads.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroScreen1ActivityInLineTest : ServedContent() {

    /** Next unlocks once its 3 s fill has run. */
    private fun nextAfterFill(screen: android.app.Activity, button: Int) {
        val next = screen.findViewById<View>(button)
        // Runs the clock one second past the fill so that its delayed enabling has fired before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(next.isEnabled)
        next.performClick()
    }

    @Test
    fun theIntroLeadsThroughTheGreetingToBothOnboardingPages() {
        // The URL is built from the served data's own server address, so the image load is
        // answered from the served data folder.
        val greetings = arrayListOf(servedData.server.url() + "/banners.example/InlineBanner/images/intro1.png")
        val intro = Robolectric.buildActivity(IntroScreen1ActivityInLine::class.java,
            Intent().putStringArrayListExtra("introScreens", greetings)).setup().get()
        nextAfterFill(intro, R.id.btnNext1)

        val greeting = next(intro, GreetingDayActivity::class.java)
        assertEquals(greetings, greeting.imageList)
        nextAfterFill(greeting, R.id.btnNext)

        val onboarding = next(greeting, OnboardingActivity::class.java)
        nextAfterFill(onboarding, R.id.btnNext)
        val last = next(onboarding, OnboardingActivity1::class.java)
        // Prev on the second onboarding page must lead back to the first one.
        last.findViewById<View>(R.id.btnPrev).performClick()
        next(last, OnboardingActivity::class.java)
    }
}
