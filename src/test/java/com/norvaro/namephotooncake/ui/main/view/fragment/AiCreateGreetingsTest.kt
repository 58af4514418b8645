/*
 * Exercises the AI greetings flow against a served folder of two cards. A gallery pick is answered
 * by hand and cropped through UCrop's activity. The photo is then cut out in a dialog and laid on
 * the cards, and the chosen card is saved under Collection/Cards. The pick and crop helpers feed
 * results into the main activity's shadow in the order the app launches them: gallery first, then
 * crop. Other tests cover a non-image pick, a saved cut-out that goes straight to the cards, and a
 * shared view model whose list is reloaded for another folder in between.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.util.Util
import com.yalantis.ucrop.UCropActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.Color
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AiCreateGreetingsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var host: EditorTestHost
    /**
     * Path under the bucket where the served birthday cards live; with a trailing slash it is also
     * what loadImageData is given below.
     */
    private val cards = "Daily Wishes Content/Birthday/Cards"

    @Before
    fun serve() {
        host = EditorTestHost(tmp.newFolder("data"))
        host.image(File(host.bucket, "$cards/card1.png"), subject = Color.BLUE)
        host.image(File(host.bucket, "$cards/card2.png"), subject = Color.GREEN)
    }

    @After
    fun stop() = host.stop()

    /**
     * Writes an image named BGREMOVE_IMAGE1 into the app's external files dir; the tests calling
     * this expect the greetings tile to find that earlier cut-out and skip the pick.
     */
    private fun saveCutOut() = host.image(
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "BGREMOVE_IMAGE1"), subject = Color.BLUE)

    /** Answers the gallery pick with [file], its content served as the gallery's provider would. */
    private fun pick(file: File) {
        val main = host.main
        host.waitUntil("the gallery pick") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val uri = Util.getProviderUri(main, file)
        // The Uri's stream is registered on the shadow resolver so that opening it yields the
        // file's bytes.
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Picks [file], then answers UCrop with its stand-in's crop. */
    private fun pickAndCrop(file: File) {
        val main = host.main
        pick(file)
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        // Builds UCrop's activity from the crop intent and hands its result code and intent back
        // to the main activity as the crop's result.
        val uCrop = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        shadowOf(main).receiveResult(crop, uCrop.resultCode, uCrop.resultIntent)
    }

    @Test
    fun aPickedPhotoIsCutOutLaidOnTheServedCardsAndSavedToCards() {
        val main = host.start().main
        val menu = host.reach<MenuFragment>(R.id.FirstFragment)
        main.findViewById<View>(R.id.aiGreetings).performClick()
        host.waitUntil("the gallery pick") { shadowOf(main).peekNextStartedActivityForResult() != null }
        assertEquals("image/*", shadowOf(main).peekNextStartedActivityForResult().intent.type)
        pickAndCrop(host.image(File(main.cacheDir, "picked.png")))
        val dialog = menu.dialogMsg!!
        host.waitUntil("the cut-out") { dialog.btn_ok!!.visibility == View.VISIBLE }
        val cut = (dialog.previewPhoto_Image!!.drawable as BitmapDrawable).bitmap
        assertEquals(cut.width, cut.height)
        // ushr 24 takes the alpha byte: the corners must be fully transparent (0) and the centre,
        // where the coloured square was drawn, fully opaque (255), which shows the backdrop was
        // removed from a square cut-out.
        assertEquals(0, cut.getPixel(0, 0) ushr 24)
        assertEquals(0, cut.getPixel(cut.width - 1, cut.height - 1) ushr 24)
        assertEquals(255, cut.getPixel(cut.width / 2, cut.height / 2) ushr 24)

        dialog.btn_ok!!.performClick()
        val list = host.reach<AiCreateGreetings>(R.id.aicreategreetings).requireView().findViewById<RecyclerView>(R.id.card_recyclerview)
        // Two cards were served in serve(), so two rows are awaited; index 1 is card2.png.
        host.waitUntil("the served cards") { list.childCount == 2 }
        list.getChildAt(1).performClick()
        val preview = host.reach<AlCreateGreetingPreview>(R.id.aicreategreetingspreview)
        assertTrue(AlCreateGreetingPreview.img!!.endsWith("card2.png"))
        preview.requireView().findViewById<View>(R.id.download).performClick()
        assertEquals(1, File(main.getExternalFilesDir(null), "Collection/Cards").listFiles()!!.size)
    }

    @Test
    fun aPickedFileThatIsNoImageGetsTheMessageAndNoCrop() {
        val main = host.start().main
        main.findViewById<View>(R.id.aiGreetings).performClick()
        pick(File(main.cacheDir, "notes.txt").apply { writeText("no image") })
        assertEquals("Unsupported file type. Please select an image.", ShadowToast.getTextOfLatestToast())
        // After the unsupported pick no crop was launched, so no activity-for-result is pending.
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun withASavedCutOutTheTileGoesStraightToTheCardsAndANewCropIsShown() {
        saveCutOut()
        val main = host.start().main
        main.findViewById<View>(R.id.aiGreetings).performClick()
        val ai = host.reach<AiCreateGreetings>(R.id.aicreategreetings)
        ai.requireView().findViewById<View>(R.id.edit_iv).performClick()
        pickAndCrop(host.image(File(main.cacheDir, "another.png"), subject = Color.GREEN))
        val shown = (ai.requireView().findViewById<ImageView>(R.id.preview_iv).drawable as BitmapDrawable).bitmap
        // The preview must show the very bitmap the fragment keeps as cropBitmap.
        assertSame(ai.cropBitmap, shown)
    }

    @Test
    fun aCardTapOpensTheCardShownAfterTheSharedListIsLoadedAnew() {
        saveCutOut()
        host.image(File(host.bucket, "Stickers/star.png"), subject = Color.YELLOW)
        val main = host.start().main
        main.findViewById<View>(R.id.aiGreetings).performClick()
        val list = host.reach<AiCreateGreetings>(R.id.aicreategreetings).requireView().findViewById<RecyclerView>(R.id.card_recyclerview)
        host.waitUntil("the served cards") { list.childCount == 2 }

        // The activity's card list serves other screens too; here it is loaded for another folder,
        // then for the cards again, which now have a new first one.
        host.image(File(host.bucket, "$cards/card0.png"), subject = Color.CYAN)
        val shared = ViewModelProvider(main)[CardGifViewModel::class.java]
        // Loading the Stickers folder into the shared model replaces its list with the one
        // sticker, and the card list follows it.
        DataHandler.loadImageData(shared, "Stickers")
        host.waitUntil("the other folder") { list.adapter!!.itemCount == 1 }
        DataHandler.loadImageData(shared, "$cards/")
        // Loading the cards again now gives three with card0.png first, so a tap on row 0 must
        // open that new card rather than one from the earlier list.
        host.waitUntil("the cards again") { list.adapter!!.itemCount == 3 }
        list.getChildAt(0).performClick()
        host.reach<AlCreateGreetingPreview>(R.id.aicreategreetingspreview)
        assertTrue(AlCreateGreetingPreview.img!!.endsWith("card0.png"))
    }
}
