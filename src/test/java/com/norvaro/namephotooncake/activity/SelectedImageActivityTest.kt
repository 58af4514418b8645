/*
 * Drives the frame editor from end to end. It picks the second frame from FrameListActivity and
 * loads a gallery photo through an activity result. It then adds styled text and a sticker, picks
 * from the album bottom sheet, saves to the public pictures folder and shares. tapRow waits for a
 * row to be bound before clicking it, since rows appear only after the served list loads.
 */
package com.norvaro.namephotooncake.activity

import server.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvaro.namephotooncake.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SelectedImageActivityTest : ServedContent() {

    private fun tapRow(rv: RecyclerView, position: Int) {
        waitFor { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aPickedFrameGetsAPhotoTextAndStickerAndIsSavedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val frames = Robolectric.buildActivity(FrameListActivity::class.java).setup().get()
        tapRow(frames.findViewById(R.id.rv), 1)
        val editor = next(frames, SelectedImageActivity::class.java)
        // The editor receives the served URL of the tapped frame; position 1 is frame2.png.
        assertEquals(served("frame2.png"), editor.intent.getStringExtra("url"))

        editor.findViewById<View>(R.id.fromGallery).performClick()
        // fromGallery starts a request for a result; its intent is answered below.
        val pick = shadowOf(editor).nextStartedActivityForResult
        // Also pops the pick from the plain started-activity queue, so the share chooser read at
        // the end is not preceded by it.
        shadowOf(editor).nextStartedActivity
        // The photo is a copy of the served card1.png in the cache, returned as a file Uri.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(File("stubs/server-data/norvaro.example/oldapp/card1.png").readBytes()) }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertNotNull((editor.findViewById<android.widget.ImageView>(R.id.galleryImageView)).drawable)

        val addText = editor.findViewById<TextView>(R.id.addText)
        addText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etInput).setText("Happy Birthday Anna")
        dialog.findViewById<View>(R.id.ivFont).performClick()
        // The font dialog opens over the text dialog, and row 2 of its list is chosen.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv).performItemClick(null, 2, 2)
        // The color dialog follows; swatch 2 of its first GridLayout recolors the text.
        dialog.findViewById<View>(R.id.ivColor).performClick()
        ((ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as GridLayout)
            .getChildAt(2).performClick()
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        // After adding, the button is relabeled with its remove title.
        assertEquals(editor.getString(R.string.remove_text_btn_ttl), addText.text.toString())

        val addSticker = editor.findViewById<TextView>(R.id.addStickers)
        addSticker.performClick()
        // Tapping row 0 of the sticker dialog adds a sticker and relabels the button.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv), 0)
        assertEquals(editor.getString(R.string.remove_stickers_btn_ttl), addSticker.text.toString())

        shadowOf(editor).clickMenuItem(R.id.openAlbum)
        // Lets the bottom sheet settle for a second before checking that it is expanded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(editor.findViewById<View>(R.id.bottom_sheet)).state)
        // Row 0 of the editor's rv list is tapped once the sheet is open.
        tapRow(editor.findViewById(R.id.rv), 0)

        shadowOf(editor).clickMenuItem(R.id.saveImage)
        val album = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), editor.getString(R.string.app_name))
        // Saved images carry a card_ prefix; the poll waits for a non-empty one.
        waitFor { album.listFiles().orEmpty().any { it.name.startsWith("card_") && it.length() > 0 } }

        editor.findViewById<View>(R.id.btnShare).performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(editor).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The wrapped send intent must carry a stream.
        assertTrue(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
    }
}
