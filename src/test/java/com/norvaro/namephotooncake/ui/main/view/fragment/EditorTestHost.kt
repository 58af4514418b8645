package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.ui.main.view.activity.MainActivity
import com.sm.smadlib.utils.ContentServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The app as its manifest joins it, reading a stand-in server over [data]. */
class EditorTestHost(private val data: File) {
    val bucket = File(data, "sample-content-bucket.s3.amazonaws.com")
    private var server: StandInServer? = null
    lateinit var main: MainActivity

    fun start(): EditorTestHost {
        server = StandInServer.start(data.toPath(), 0)
        System.setProperty(ContentServer.SETTING, server!!.url())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return this
    }

    fun stop() {
        server?.stop()
        System.clearProperty(ContentServer.SETTING)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Runs the main looper until [done]. Its clock goes no faster than real time, so that the
     * code's timeouts don't run out before its worker threads (and the server) answer.
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    fun destination() = Navigation.findNavController(main, R.id.nav_host_fragment_content_main).currentDestination?.id

    /** The fragment of the current destination, once navigation has reached [id]. */
    fun <T : Fragment> reach(id: Int): T {
        waitUntil("destination ${main.resources.getResourceEntryName(id)}") { destination() == id }
        idle()
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as T
    }

    /** A PNG of [w]x[h] on a [backdrop], with a [subject]-coloured square in its middle. */
    fun image(file: File, w: Int = 120, h: Int = 80, backdrop: Color = Color.WHITE, subject: Color = Color.RED): File {
        file.parentFile.mkdirs()
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = backdrop
        g.fillRect(0, 0, w, h)
        g.color = subject
        g.fillRect(w / 2 - 15, h / 2 - 15, 30, 30)
        g.dispose()
        ImageIO.write(img, "png", file)
        return file
    }
}
