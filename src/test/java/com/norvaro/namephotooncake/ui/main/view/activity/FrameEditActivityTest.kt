/*
 * Drives one frame-editing run end to end under Robolectric. The editor activity starts with a
 * frame url and a name in its intent, and the test taps the second frame row. It then picks a
 * sticker from the dialog and downloads the result into the Collection folder. From there the
 * collection screen shares the file and deletes it. Each step checks what the step before left
 * behind: the sticker button's caption, the single file on disk, the latest dialog and the next
 * started activity.
 */
package com.norvaro.namephotooncake.ui.main.view.activity

import server.waitFor
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.activity.ServedContent
import com.norvaro.namephotooncake.util.DataHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FrameEditActivityTest : ServedContent() {

    /**
     * The list binds its rows after it is shown, so this waits for a bound holder at position;
     * clicking at once could hit a null holder.
     */
    private fun tapRow(rv: RecyclerView, position: Int) {
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aFrameGetsAServedStickerAndIsSavedToTheDownloadsWhereItIsSharedAndDeleted() {
        DataHandler.accessKey = "stand-in-access-key"
        DataHandler.secretKey = "stand-in-secret-key"
        // The static frame list must be filled before the activity is built, because the row
        // tapped below comes from it; position 1 is its second entry.
        FrameEditActivity.list = arrayListOf(served("frame1.png"), served("frame2.png"))
        val editor = Robolectric.buildActivity(FrameEditActivity::class.java,
            Intent().putExtra("url", served("frame1.png")).putExtra("name", "Birthday")).setup().get()
        tapRow(editor.findViewById(R.id.rv), 1)

        val addSticker = editor.findViewById<TextView>(R.id.addStickers)
        addSticker.performClick()
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0)
        // Once a sticker is placed, the same button turns into the remove action, so its caption
        // must match the remove string.
        assertEquals(editor.getString(R.string.remove_stickers_btn_ttl), addSticker.text.toString())

        editor.findViewById<View>(R.id.download).performClick()
        val collection = File(editor.getExternalFilesDir(null), "Collection")
        assertEquals(1, collection.listFiles()!!.size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_collection).performClick()

        val downloads = next(editor, CollectionActivity::class.java)
        downloads.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(downloads).nextStartedActivity.action)
        downloads.findViewById<View>(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(collection.listFiles()!!.isNotEmpty())
        assertEquals(View.VISIBLE, downloads.findViewById<View>(R.id.msg).visibility)
    }
}
