package com.norvaro.namephotooncake.app

import androidx.core.content.FileProvider
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric uses this in place of PhotoOnCakeApplication in every test (its name is the app's
 * with "Test" before it). Each test gets new app folders, but FileProvider keeps the folders it
 * resolved for an authority in a static cache: that cache is emptied before each test.
 */
class TestPhotoOnCakeApplication : PhotoOnCakeApplication(), TestLifecycleApplication {

    override fun beforeTest(method: Method) {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
