/*
 * JUnit applies the ServedData rule around @Before methods, so the server is already up when
 * storeContent runs, and each subclass screen finds jsonString already stored. served builds URLs
 * in the same bucket. next checks that the expected activity was started and builds it from that
 * intent.
 */
package com.norvaro.namephotooncake.activity

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ServedData
import java.net.URL

/** The older screens' tests: the server stand-in over stubs/server-data, and its content JSON stored as syncData stores it. */
abstract class ServedContent {

    @get:Rule
    val servedData = ServedData()

    @Before
    fun storeContent() {
        val json = URL(servedData.server.url() + "/norvaro.example/oldapp/photooncake.json").readText()
        // commit writes synchronously, so the value is in place before the test body starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("jsonString", json).commit()
    }

    fun served(name: String) = servedData.server.url() + "/norvaro.example/oldapp/" + name

    fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        // Idles the main looper so any posted work that starts the next activity runs first.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }
}
