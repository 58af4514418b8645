/*
 * Checks under Robolectric that cropping one photo from the swap grid changes only that photo's
 * path in the cropped list. The list must then reach the grid and be passed out of
 * ImagePickerActivity. Four PNG paths are put into the shared KSUtil.videoPathList before the swap
 * screen is built. The edit button of item 1 starts CropSingleImageActivity for a result, and that
 * screen is built from the recorded intent. Its result intent is handed back to the swap screen
 * and to a fresh picker.
 */
package com.sm.videomakerlibrary.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.VideoTestSupport
import com.sm.videomakerlibrary.VideoTestSupport.waitUntil
import com.sm.videomakerlibrary.gridview.AbsDynamicGridView
import com.sm.videomakerlibrary.utils.KSUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CropOnePhotoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCroppedPhotoReplacesItsEntryAndTheCroppedListReachesThePicker() {
        KSUtil.videoPathList = ArrayList((1..4).map { VideoTestSupport.png(File(app.filesDir, "p$it.png")).absolutePath })
        // A separate copy, so the entries are compared against the paths as they were before
        // cropping.
        val original = ArrayList(KSUtil.videoPathList)
        val swap = Robolectric.buildActivity(SwapImageActivity::class.java).setup().get()
        val grid = swap.findViewById<AbsDynamicGridView>(R.id.dynamicGrid)
        // More than one child is needed, because item 1's edit button is clicked next.
        waitUntil("the grid") { grid.childCount > 1 }
        grid.getChildAt(1).findViewById<View>(R.id.edit).performClick()
        val crop = shadowOf(swap).nextStartedActivityForResult

        val cropScreen = Robolectric.buildActivity(CropSingleImageActivity::class.java, crop.intent).setup().get()
        // Done is pressed without moving the crop box and must still write a non-empty file under
        // the cache folder for entry 1.
        cropScreen.findViewById<View>(R.id.tv_done).performClick()
        val result = shadowOf(cropScreen).resultIntent
        val cropped = result.getStringArrayListExtra("croppedImagesList")!!
        assertEquals(4, cropped.size)
        assertTrue(cropped[1].startsWith(app.cacheDir.path) && File(cropped[1]).length() > 0)
        // Every entry except index 1 must keep its original path and position.
        assertEquals(original.filterIndexed { i, _ -> i != 1 }, cropped.filterIndexed { i, _ -> i != 1 })

        // The swap grid shows the cropped photo; the picker hands the cropped list on as its result.
        shadowOf(swap).receiveResult(crop.intent, Activity.RESULT_OK, result)
        // Once the result comes back, the grid's adapter must hold the cropped path at position 1.
        assertEquals(cropped[1], grid.adapter.getItem(1))
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java).setup().get()
        // The picker gets the crop result directly through onActivityResult with its crop request
        // code, and must pass the same list on under KEY_DATA_RESULT.
        shadowOf(picker).callOnActivityResult(ImagePickerActivity.REQUEST_CODE_CROP_IMAGES, Activity.RESULT_OK, result)
        assertEquals(cropped, shadowOf(picker).resultIntent.getStringArrayListExtra(ImagePickerActivity.KEY_DATA_RESULT))
    }
}
