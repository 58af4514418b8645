package com.norvaro.namephotooncake.activity

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import com.sm.smadlib.utils.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URL
import java.nio.file.Paths

/** The older screens' tests: the server stand-in over stubs/server-data, and its content JSON stored as syncData stores it. */
abstract class ServedContent {

    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(Paths.get("stubs/server-data"), 0)
        System.setProperty(ContentServer.SETTING, server.url())
        val json = URL(server.url() + "/norvaro.example/oldapp/photooncake.json").readText()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("jsonString", json).commit()
    }

    @After
    fun stopServer() {
        System.clearProperty(ContentServer.SETTING)
        server.stop()
    }

    fun served(name: String) = server.url() + "/norvaro.example/oldapp/" + name

    /** Runs the main looper until the condition holds (background tasks and downloads post their results there). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
