package com.norvaro.namephotooncake

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvaro.namephotooncake.ui.main.view.activity.SplashScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import com.sm.smadlib.utils.ContentServer
import java.nio.file.Paths
import java.time.Duration

/**
 * The host's part when the app is started with `mvn -q test -Pstart` (README): starts the
 * server stand-in over its data folder (-Dstart.data, default stubs/server-data) on a free port,
 * creates the launcher activity, runs the main looper through the code's delays, follows each
 * activity the code starts and prints what each screen shows. Taps, if any, come from
 * -Dstart.taps: the visible texts (or content descriptions) to click, in order, comma-separated.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private lateinit var server: StandInServer

        /** Before Robolectric creates the Application, whose onCreate already asks the ad servers. */
        @BeforeClass
        @JvmStatic
        fun serve() {
            server = StandInServer.start(Paths.get(System.getProperty("start.data", "stubs/server-data")), 0)
            System.setProperty(ContentServer.SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = server.stop()
    }

    @Test
    fun start() {
        val taps = ArrayDeque(System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() })
        var activity: Activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        show(activity)
        var tapped = false
        while (true) {
            val next = idleUntilStarted(activity)
            if (next != null || tapped) {
                activity = next ?: activity
                show(activity)
                tapped = false
                if (next != null) continue
            }
            val tap = taps.removeFirstOrNull() ?: break
            val view = find(screen(activity), tap) ?: break
            println("-- tap \"$tap\"")
            view.performClick()
            tapped = true
        }
    }

    /**
     * Runs the looper for up to 10 s, no faster than real time (the app's background work, such as
     * its network check, runs in real time); returns the next activity if one was started.
     */
    private fun idleUntilStarted(current: Activity): Activity? {
        repeat(20) {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val intent = shadowOf(current).nextStartedActivity
                ?: shadowOf(current.application).nextStartedActivity
            if (intent?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<out Activity>
                return Robolectric.buildActivity(cls, intent).setup().get()
            }
        }
        return null
    }

    /** The dialog on top, if one shows, else the activity's window. */
    private fun screen(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        texts(screen(activity)).distinct().forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            view.contentDescription?.isNotBlank() == true -> listOf("[${view.contentDescription}]")
            else -> emptyList()
        }
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        return own + (children ?: emptyList())
    }

    private fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        val label = (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString()
        if (label == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return target ?: view
        }
        val g = view as? ViewGroup ?: return null
        return (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) }
    }
}
