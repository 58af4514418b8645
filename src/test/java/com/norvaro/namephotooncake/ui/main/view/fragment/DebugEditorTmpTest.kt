package com.norvaro.namephotooncake.ui.main.view.fragment

import android.view.View
import com.norvaro.namephotooncake.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugEditorTmpTest {
    @get:Rule val tmp = TemporaryFolder()
    @Test
    fun debug() {
        val host = EditorTestHost(tmp.newFolder("data")).start()
        val main = host.main
        val v = main.findViewById<View>(R.id.cakeFrame)
        println("DBG view " + v + " shown=" + v.isShown + " clickable=" + v.hasOnClickListeners())
        v.performClick()
        repeat(30) { host.idle(); Thread.sleep(20) }
        println("DBG toast " + ShadowToast.getTextOfLatestToast())
        println("DBG dest " + host.destination()?.let { main.resources.getResourceEntryName(it) })
        println("DBG started " + org.robolectric.Shadows.shadowOf(main).peekNextStartedActivityForResult()?.intent)
        host.stop()
    }
}
