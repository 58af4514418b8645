package com.norvaro.namephotooncake.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.splash.SplashActivityRelease
import com.norvaro.namephotooncake.util.AppUtils
import com.sm.smadlib.utils.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import server.ServedData
import server.waitFor
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @get:Rule
    val servedData = ServedData()

    @Test
    fun splashOpensHomeThatSyncsContentAndLeavesThroughTheExitDialog() {
        val splash = Robolectric.buildActivity(SplashActivityRelease::class.java).setup().get()
        // Ten seconds of looper time covers any splash delay before it starts home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val toHome = shadowOf(splash).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, toHome.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(WelcomeActivity::class.java, toHome).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(home)
        // The sync runs in real time, so poll until the JSON is stored.
        waitFor { prefs.getString("jsonString", null) != null }
        val frames = AppUtils.parseList(prefs.getString("jsonString", null)!!, "frame")
        assertEquals(servedData.server.url() + "/norvaro.example/oldapp/frame1.png", frames[0])

        home.onBackPressed()
        // Back opens an AlertDialog whose layout holds yesbutton.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<View>(R.id.yesbutton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toExit = shadowOf(home).nextStartedActivity
        assertEquals(ExitActivity::class.java.name, toExit.component!!.className)

        Robolectric.buildActivity(ExitActivity::class.java, toExit).setup()
        // Home is checked as finishing only after ExitActivity has been set up.
        assertTrue(home.isFinishing)
        // Two seconds of looper time pass before checking for a home-category intent, which is
        // recorded on the application rather than on an activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val toLauncher = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(toLauncher.hasCategory(Intent.CATEGORY_HOME))
    }
}
