/*
 * Drives the layered photo-frame feature end to end under Robolectric, against content served by
 * the ServedData rule. The welcome screen lists categories from served JSON. A frame tap runs the
 * gallery pick, uCrop and the adjust sheet before the PreViewFragment editor opens. The editor's
 * filter and adjust screens and the saved collection are each exercised. Activities launched for a
 * result are built by hand from the recorded intent, and their result is fed back with
 * receiveResult, because Robolectric only records a start. waitFor polls conditions that depend on
 * background loading. currentFragment reads the navigation host's primary fragment to tell which
 * screen is showing.
 */
package com.sm.layerPhotoFrame

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sm.layerPhotoFrame.comman.util.BitmapTransfer
import com.sm.layerPhotoFrame.data.model.FramePreviewModel
import com.sm.layerPhotoFrame.ui.command.AlFrameTempleteViewModel
import com.sm.layerPhotoFrame.ui.photoPreview.PreViewFragment
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.AdjectActivityLayout
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout
import com.sm.layerPhotoFrame.ui.saved.LayerSavedFragment
import com.sm.layerPhotoFrame.ui.saved.LayerSavedPreviewFragment
import com.sm.layerPhotoFrame.ui.seeAll.FrameSeeAllFragment
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.FileOutputStream
import com.sm.smadlib.utils.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import server.ServedData
import server.waitFor
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class LayerFramesTest {

    @get:Rule
    val servedData = ServedData()

    @Test
    fun categoriesFromTheServedJsonAreListed() {
        val activity = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_welcome_layerPhotoFrame)
        // Both conditions are needed: itemCount rises when the JSON arrives, but the child rows
        // exist only after layout.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() }
        assertEquals(listOf("Birthday", "Anniversary"), names)
        val strip = list.getChildAt(0).findViewById<RecyclerView>(R.id.rvFrameTemplates)
        assertEquals(2, strip.adapter!!.itemCount)

        // a category's row opens all of its frames
        list.getChildAt(1).performClick()
        // The see-all list is looked up on the activity and is null until that fragment's view
        // exists, hence the safe call.
        waitFor { currentFragment(activity) is FrameSeeAllFragment && activity.findViewById<RecyclerView>(R.id.rv)?.childCount == 1 }
        assertEquals("Anniversary", activity.supportActionBar!!.title)

        // a second visit gets its own list adapter, not the one still bound to the first screen
        val again = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        assertNotSame(list.adapter, again.findViewById<RecyclerView>(R.id.recycler_view_welcome_layerPhotoFrame).adapter)
    }

    @Test
    fun aFrameWithOnlyABackgroundClosesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        // Sets the shared view model directly, skipping pick and crop. The model's second and
        // third values are null, so the frame has only its background address.
        ViewModelProvider(activity)[AlFrameTempleteViewModel::class.java].frameModelData.value =
            FramePreviewModel(ContentServer.url("https://frames-cdn.example/assets/layer/bg1.png"), null, null)
        activity.findNavController(R.id.mynav_view).navigate(R.id.preViewFragment)
        waitFor { currentFragment(activity) is PreViewFragment && currentFragment(activity)!!.view != null }
        // Passes only if the loading dialog is dismissed even though no photo layer ever loads.
        waitFor { activity.supportFragmentManager.findFragmentByTag("ScreenLoadingDialog") == null }
    }

    private fun currentFragment(activity: PhotoFrameWelComeActivity): Fragment? {
        // The NavHostFragment sits in the activity's fragment manager, while the destination being
        // shown is its child, reported as the primary navigation fragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.mynav_view) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** A 60x40 photo: a red subject on a plain white backdrop. */
    private fun photoUri(activity: Activity): Uri {
        // Index i maps to x = i % 60 and y = i / 60. The red block therefore spans columns 15 to
        // 44 and rows 10 to 29, a 30x20 block in the middle. For example, pixel (30, 20) is red
        // and (2, 2) is white.
        val pixels = IntArray(60 * 40) { i -> if (i % 60 in 15..44 && i / 60 in 10..29) Color.RED else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, 60, 40, Bitmap.Config.ARGB_8888)
        val file = File(activity.cacheDir, "picked.png")
        // PNG ignores the quality value and is lossless, so the picked file holds exactly these
        // colours.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps the first frame of a category, picks the photo, crops it and takes the cut-out into the editor. */
    private fun openEditor(activity: PhotoFrameWelComeActivity, category: Int = 0): PreViewFragment {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_welcome_layerPhotoFrame)
        // A row's frame strip fills separately from the category list, so both the rows and the
        // chosen strip's first frame must be laid out before the tap.
        waitFor { list.childCount == 2 && list.getChildAt(category).findViewById<RecyclerView>(R.id.rvFrameTemplates).childCount > 0 }
        list.getChildAt(category).findViewById<RecyclerView>(R.id.rvFrameTemplates).getChildAt(0)
            .findViewById<View>(R.id.imageview_templete).performClick()
        // The frame tap asks for a gallery pick. The answer is handed back by hand, carrying the
        // photo's file Uri.
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photoUri(activity)))

        // Returning the pick makes the code start uCrop. The crop screen is built from that
        // recorded intent, and whatever result it has set is passed back.
        val cropRequest = shadowOf(activity).nextStartedActivity
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup().get()
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Runs the work queued by the crop result, which must leave the sheet tagged
        // AdjustFeatureDialog in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("AdjustFeatureDialog")!!
        val ok = sheet.requireView().findViewById<View>(R.id.ok_tv)
        // The OK button stays hidden until the sheet has finished with the photo, so it is waited
        // for rather than clicked at once.
        waitFor { ok.visibility == View.VISIBLE }
        ok.performClick()
        waitFor { currentFragment(activity) is PreViewFragment && currentFragment(activity)!!.view != null }
        return currentFragment(activity) as PreViewFragment
    }

    @Test
    fun aPhotoGoesThroughCropAndBackgroundRemovalIntoTheEditorAndIsSaved() {
        val activity = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        // this category's frame uses one image for both layers
        val editor = openEditor(activity, 1)
        // Point (2, 2) lay in the white backdrop, so transparency there shows the backdrop was cut
        // away.
        val photo = (editor.binding.photoImageIv.drawable as BitmapDrawable).bitmap
        assertEquals(Color.TRANSPARENT, photo.getPixel(2, 2))
        // the crop is a JPEG, so the subject's red comes back near, not exactly, red
        assertTrue(Color.red(photo.getPixel(30, 20)) > 200 && Color.green(photo.getPixel(30, 20)) < 60)
        // the loading dialog closes once both layers have loaded, though they share one address
        waitFor { activity.supportFragmentManager.findFragmentByTag("ScreenLoadingDialog") == null }

        // The folder is listed right after the click with no looper idle, so the saved file must
        // already be written when the click returns.
        editor.binding.textviewSave.performClick()
        val saved = File(activity.getExternalFilesDir(null), "Collection/LayerFrames").listFiles()!!
        assertEquals(1, saved.size)
        // The dialog's go-to-collection button must lead to the saved list, which then shows this
        // one file.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_go_to_collection).performClick()
        waitFor { currentFragment(activity) is LayerSavedFragment && currentFragment(activity)!!.view != null }
        val rows = activity.findViewById<RecyclerView>(R.id.rv_card_saved)
        waitFor { rows.childCount == 1 }
    }

    private fun photoOf(view: ImageView) = (view.drawable as BitmapDrawable).bitmap

    @Test
    fun aFilterAndAnAdjustmentEachComeBackAndChangeThePhoto() {
        val activity = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        val editor = openEditor(activity)
        // Kept for identity checks: each later step must put a new bitmap into the editor, not
        // change this one.
        val cutOut = photoOf(editor.binding.photoImageIv)

        editor.binding.textviewlayerFilter.performClick()
        val filterRequest = shadowOf(activity).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterActivityLayout::class.java, filterRequest).setup().get()
        val filters = filter.findViewById<RecyclerView>(R.id.recycler_view_filter)
        val preview = filter.findViewById<ImageView>(R.id.imageview_filter_main)
        // The second filter is clicked, so at least two rows must be laid out first.
        waitFor { filters.childCount > 1 }
        filters.getChildAt(1).performClick()
        waitFor { photoOf(preview) !== cutOut }
        filter.findViewById<View>(R.id.imageview_done).performClick()
        // Done must finish the filter screen at once. Its result is then returned to the editor by
        // hand.
        assertTrue(filter.isFinishing)
        shadowOf(activity).receiveResult(filterRequest, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val filtered = photoOf(editor.binding.photoImageIv)
        assertTrue(filtered !== cutOut)
        // the filtered picture keeps its width and height
        assertEquals(listOf(preview.width, preview.height), listOf(filtered.width, filtered.height))

        editor.binding.textviewAdjust.performClick()
        // the adjustment starts from the filtered photo
        assertSame(filtered, BitmapTransfer.bitmap)
        val adjustRequest = shadowOf(activity).nextStartedActivity
        val adjust = Robolectric.buildActivity(AdjectActivityLayout::class.java, adjustRequest).setup().get()
        // Twenty marks towards higher values must brighten the subject enough for the green check
        // further down.
        drag(adjust.findViewById(R.id.seekbarAdjust), 20)
        adjust.findViewById<View>(R.id.imageview_done).performClick()
        // Unlike the filter screen, this one may finish only after background work, so finishing
        // is awaited.
        waitFor { adjust.isFinishing }
        shadowOf(activity).receiveResult(adjustRequest, shadowOf(adjust).resultCode, shadowOf(adjust).resultIntent)
        val adjusted = photoOf(editor.binding.photoImageIv)
        // brighter: the red subject gains green and blue, the cut-away backdrop stays clear
        assertTrue(Color.green(adjusted.getPixel(30, 20)) > Color.green(cutOut.getPixel(30, 20)) + 40)
        assertEquals(0, Color.alpha(adjusted.getPixel(2, 2)))
    }

    /** Drags the wheel by the given number of marks towards higher degrees. */
    private fun drag(wheel: View, marks: Int) {
        // One mark is taken as 10 dp, converted to pixels with the display density. For example,
        // at density 1 a 20-mark drag moves the finger from x = 300 to x = 99.
        val step = 10f * wheel.resources.displayMetrics.density
        val at = { action: Int, x: Float -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0)) }
        at(MotionEvent.ACTION_DOWN, 300f)
        // Moving left turns the wheel towards higher values. The extra pixel takes the drag just
        // past a whole number of marks.
        at(MotionEvent.ACTION_MOVE, 300f - marks * step - 1)
        at(MotionEvent.ACTION_UP, 300f - marks * step - 1)
        // Runs the posts queued by the touch handling so that the new value has been applied.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun choosingAnAdjustToolTurnsTheWheelToThatToolsValue() {
        // Built with no intent, the adjust screen reads its photo from BitmapTransfer, so a 2x2
        // grey bitmap is put there first.
        BitmapTransfer.bitmap = Bitmap.createBitmap(IntArray(4) { Color.GRAY }, 2, 2, Bitmap.Config.ARGB_8888)
        val adjust = Robolectric.buildActivity(AdjectActivityLayout::class.java).setup().get()
        val tools = adjust.findViewById<RecyclerView>(R.id.rv)
        // Turns the default tool's wheel first. If choosing another tool kept that position, the
        // single mark below would give 21 marks of contrast instead of 1.01.
        drag(adjust.findViewById(R.id.seekbarAdjust), 20)
        tools.getChildAt(1).findViewById<View>(R.id.linear_layout_wrapper_adjust).performClick()
        // one mark on the contrast wheel moves contrast one step from its neutral 1.0
        drag(adjust.findViewById(R.id.seekbarAdjust), 1)
        // filterConfig is checked as text, so the value must be written exactly as 1.01.
        assertTrue(adjust.adjustAdapter!!.filterConfig.contains("@adjust contrast 1.01"))
    }

    @Test
    fun theSavedListShowsTheFilesAndDeleteRemovesOne() {
        val activity = Robolectric.buildActivity(PhotoFrameWelComeActivity::class.java).setup().get()
        // Two saved files are made from a sample PNG, read by a path relative to the working
        // directory. setLastModified gives a.png 1000 ms and b.png 2000 ms.
        val folder = File(activity.getExternalFilesDir(null), "Collection/LayerFrames").apply { mkdirs() }
        val files = listOf("a.png", "b.png").mapIndexed { i, name ->
            File(folder, name).apply { writeBytes(File("stubs/server-data/frames-cdn.example/assets/layer/sample1.png").readBytes()); setLastModified(1_000L * (i + 1)) }
        }
        // The type value is the same as the folder name the files were written to.
        activity.findNavController(R.id.mynav_view).navigate(R.id.layerSavedFragment, Bundle().apply { putString("type", "LayerFrames") })
        waitFor { activity.findViewById<RecyclerView>(R.id.rv_card_saved)?.childCount == 2 }
        val rows = activity.findViewById<RecyclerView>(R.id.rv_card_saved)

        // Opening row 0 shows that file in the preview pager, where delete and its confirmation
        // act on the shown item.
        rows.getChildAt(0).performClick()
        waitFor { currentFragment(activity) is LayerSavedPreviewFragment && currentFragment(activity)!!.view != null }
        activity.findViewById<View>(R.id.delete).performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        confirm.findViewById<View>(R.id.btn_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // newest first: the first row was b.png
        assertEquals(listOf(true, false), files.map { it.exists() })
        // The pager's adapter must drop the deleted item, leaving one of the two.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.vp_saved_items).adapter!!.itemCount)
    }
}
