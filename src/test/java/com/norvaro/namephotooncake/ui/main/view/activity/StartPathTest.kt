/*
 * Follows the app's start path under Robolectric. A first launch goes from the splash through both
 * intro screens to home, while a later launch skips the intros once the stored intro count is set.
 * The tests also check home's tiles, the drawer's share, the exit confirmation on back, and how
 * the first intro screen fills the second screen's static image. Time moves by advancing the main
 * looper's clock. Each hop reads the activity the previous screen started and builds it from that
 * same intent.
 */
package com.norvaro.namephotooncake.ui.main.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.introscreen.IntroPref
import com.norvaro.namephotooncake.introscreen.IntroScreen1Activity
import com.norvaro.namephotooncake.introscreen.IntroScreen2Activity
import com.sm.videomakerlibrary.utils.SMAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Asserts that the launched intent names the expected class, then builds that activity from
     * the same intent so its extras carry over; if nothing was started, reading the component
     * throws.
     */
    private fun <T : android.app.Activity> next(from: android.app.Activity, expected: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    @Test
    fun firstLaunchGoesThroughBothIntroScreensToHome() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle(8)
        val intro1 = next(splash, IntroScreen1Activity::class.java)
        assertTrue("back from the intro leaves the app", splash.isFinishing)
        idle(4)
        intro1.findViewById<View>(R.id.btn_next).performClick()
        idle(1)
        val intro2 = next(intro1, IntroScreen2Activity::class.java)
        idle(4)
        // Reading intro1's next activity again must give null, since next() already took the one
        // it started; a second launch would show up here.
        assertNull("the intro's Next opens one screen", shadowOf(intro1).nextStartedActivity)
        intro2.findViewById<View>(R.id.btnNext).performClick()
        idle(1)
        next(intro2, MainActivity::class.java)
        // Leaving the intros through Next stores an intro count of 1.
        assertEquals(1, IntroPref(intro2).getCount(intro2))
    }

    @Test
    fun anIntroListWithOneImageLeavesTheSecondIntroItsPlaceholder() {
        // The first intro screen gets a one-entry list and the second already holds a value;
        // building the first must clear the second to null, because the list has no second image
        // for it.
        IntroScreen1Activity.introScreens = arrayListOf("https://banners.example/intro1.png")
        IntroScreen2Activity.introScreens = "https://banners.example/old.png"
        Robolectric.buildActivity(IntroScreen1Activity::class.java).setup()
        assertNull(IntroScreen2Activity.introScreens)
    }

    @Test
    fun laterLaunchGoesStraightHome() {
        val context = RuntimeEnvironment.getApplication()
        // With the stored count equal to the ads library's intro count, the splash skips the
        // intros.
        IntroPref(context).setCount(context, SMAds.introAdsCount)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle(8)
        next(splash, MainActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeShowsItsTilesAndTheDrawerSharesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        for (tile in listOf(R.id.cakeFrame, R.id.dailywisesh, R.id.festivals, R.id.love, R.id.event,
                R.id.calculator, R.id.statusMaker, R.id.layerFrame, R.id.aiGreetings)) {
            assertEquals(View.VISIBLE, main.findViewById<View>(tile).visibility)
        }
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        main.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.packageName))
    }

    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        main.onBackPressedDispatcher.onBackPressed()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.yesBtn).performClick()
        assertTrue(main.isFinishing)
    }
}
