/*
 * Walks the frame editor under Robolectric, starting from one served cake frame and one served
 * sticker. The card list opens the editor, and a gallery photo is placed under the frame and
 * dragged. Text is added through a dialog, and a sticker is added and then removed. The result is
 * saved to Collection/Frames. The photo pick is answered on the main activity's shadow with a
 * resource Uri. After saving, the collection dialog leads to the saved screen with the Frames tab
 * selected.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FrameEditFragmentTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var host: EditorTestHost

    @Before
    fun serve() {
        host = EditorTestHost(tmp.newFolder("data"))
        // Paths under the bucket decide what is served: one frame for the Birthday cake frame list
        // and one sticker, so each list awaited below has one row.
        host.image(File(host.bucket, "Greetings/Birthday/Cake Frame/cake1.png"), subject = Color.PINK)
        host.image(File(host.bucket, "Stickers/star.png"), subject = Color.YELLOW)
        host.start()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun photoTextAndStickerGoOnAServedFrameThatIsSavedToFrames() {
        val main = host.main
        main.findViewById<View>(R.id.cakeFrame).performClick()
        val frames = host.reach<CardListFragment>(R.id.nav_card_list_fragment).requireView().findViewById<RecyclerView>(R.id.rv)
        host.waitUntil("the served frames") { frames.childCount == 1 }
        frames.getChildAt(0).findViewById<View>(R.id.card).performClick()
        val editor = host.reach<FrameEditFragment>(R.id.frameeditFrag)
        val view = editor.requireView()
        // The photo button offers gallery and camera; the bar shows no other photo buttons.
        assertEquals(View.GONE, view.findViewById<View>(R.id.fromGallery).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.fromCamera).visibility)

        view.findViewById<View>(R.id.chooseImage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fromGallery).performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        // The gallery choice launches an ACTION_GET_CONTENT intent for result, which the test
        // answers directly.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Under Robolectric's legacy graphics an ImageView decodes resource Uris only.
        val photo = Uri.parse("android.resource://${main.packageName}/${R.drawable.tile_cake_frame}")
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val photoView = view.findViewById<ImageView>(R.id.galleryImageView)
        assertNotNull(photoView.drawable)
        // Moving the photo keeps it under the cake frame.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            // Each event's x is 10 plus its action code, so down (0) lands at 10, move (2) at 12
            // and up (1) at 11, a small drag.
            photoView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f + action, 10f, 0))
        }
        val layers = photoView.parent as ViewGroup
        // The photo's index in the shared parent must stay below the cake image's, so it is still
        // drawn beneath the frame after the drag.
        assertTrue(layers.indexOfChild(photoView) < layers.indexOfChild(view.findViewById(R.id.cakeImageView)))

        view.findViewById<View>(R.id.addText).performClick()
        val textDialog = ShadowDialog.getLatestDialog()
        textDialog.findViewById<EditText>(R.id.textid).setText("Happy Birthday")
        textDialog.findViewById<View>(R.id.addokbtn).performClick()
        val card = view.findViewById<ViewGroup>(R.id.card)
        // The added text appears as a TextView child of the card layout.
        assertTrue(card.children.any { it is TextView && it.text.toString() == "Happy Birthday" })

        val stickerButton = view.findViewById<TextView>(R.id.addStickers)
        stickerButton.performClick()
        val stickers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        host.waitUntil("the served stickers") { stickers.childCount == 1 }
        stickers.getChildAt(0).findViewById<View>(R.id.imageView).performClick()
        assertNotNull(editor.sticker.drawable)
        // A second press on the same button removes the sticker, clears its drawable and restores
        // the add caption.
        stickerButton.performClick()
        assertNull(editor.sticker.drawable)
        assertEquals(main.getString(R.string.add_stickers_btn_ttl), stickerButton.text.toString())

        view.findViewById<View>(R.id.download).performClick()
        assertEquals(1, File(main.getExternalFilesDir(null), "Collection/Frames").listFiles()!!.size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_collection).performClick()
        val tabs = host.reach<SavedMainFragment>(R.id.saved_main_frag).tablayout
        assertEquals("Frames", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }
}
