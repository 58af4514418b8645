/*
 * Walks one message through MessageActivity. It is typed in the add-text dialog and given the
 * first palette color, then shown on screen and kept in default preferences under savelist. It is
 * offered back through MessageListActivity and restored from that activity's result, and finally
 * sent, which opens a chooser. Each new dialog is reached through ShadowDialog.getLatestDialog, so
 * the text dialog is held in its own variable before the palette opens over it.
 */
package com.norvaro.namephotooncake.activity

import server.waitFor
import android.Manifest
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norvaro.namephotooncake.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest : ServedContent() {

    @Test
    fun aWrittenMessageIsKeptReusedAndSentAsAnImage() {
        val screen = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // Waits until the layout holding messageText is in place before tapping anything.
        waitFor { screen.findViewById<TextView>(R.id.messageText) != null }
        val text = "Happy birthday, dear friend!"

        screen.findViewById<View>(R.id.addYourText).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.etInput)
        input.setText(text)
        dialog.findViewById<View>(R.id.ivColor).performClick()
        // The color button opens a second dialog on top; the text dialog stays reachable through
        // dialog.
        val palette = ShadowDialog.getLatestDialog()
        val orange = ContextCompat.getColor(screen, R.color.colorOrange)
        // The palette's content view holds GridLayouts; the first swatch of the first grid must be
        // colorOrange, read from its GradientDrawable.
        val first = (palette.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as GridLayout
        assertEquals(orange, (first.getChildAt(0).background as GradientDrawable).color!!.defaultColor)
        first.getChildAt(0).performClick()
        // Picking a swatch recolors the input text at once.
        assertEquals(orange, input.currentTextColor)
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals(text, screen.findViewById<TextView>(R.id.messageText).text.toString())
        // Checked with contains, since savelist may hold more than this one message.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getString("savelist", "")!!.contains(text))

        screen.findViewById<View>(R.id.addSavedText).performClick()
        val toList = shadowOf(screen).nextStartedActivity
        // The saved messages travel as a string list under the extra list.
        assertEquals(arrayListOf(text), toList.getStringArrayListExtra("list"))
        val list = Robolectric.buildActivity(MessageListActivity::class.java, toList).setup().get()
        // performItemClick with a null view picks row 0, and the list activity replies with result
        // code 4.
        list.findViewById<ListView>(R.id.lv).performItemClick(null, 0, 0)
        assertEquals(4, shadowOf(list).resultCode)
        // Cleared so the restored text can only come from the delivered result.
        screen.findViewById<TextView>(R.id.messageText).text = ""
        // Delivers the list's result to the screen as the answer to the request made with toList.
        shadowOf(screen).receiveResult(toList, 4, shadowOf(list).resultIntent)
        assertEquals(text, screen.findViewById<TextView>(R.id.messageText).text.toString())

        // Sending writes the message out as an image, so storage-write permission is granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.send).performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(screen).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
    }
}
