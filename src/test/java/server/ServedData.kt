package server

import android.os.Looper
import com.sm.smadlib.utils.ContentServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration

/** Test rule: the server stand-in over [folder] on a free port, with the app's addresses pointed at it. */
class ServedData(private val folder: Path = Paths.get("stubs/server-data")) : ExternalResource() {
    lateinit var server: StandInServer
        private set

    override fun before() {
        server = StandInServer.start(folder, 0)
        System.setProperty(ContentServer.SETTING, server.url())
    }

    override fun after() {
        System.clearProperty(ContentServer.SETTING)
        server.stop()
    }
}

/**
 * Runs the main looper until [condition] holds: downloads, renders and background tasks post their
 * results there. Its clock moves with real time, so that layout passes and delayed posts run.
 */
fun waitFor(what: String = "the condition", seconds: Long = 20, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
