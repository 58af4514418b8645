/*
 * Checks deletion from the saved GIFs and saved images screens, then sharing from the image
 * preview. Saved GIFs are plain files on disk. Saved images come from a MediaStore query that
 * Media answers from its static paths list, so that list is seeded and the provider registered
 * before SavedImagesActivity is built. selectFirstAndDelete long-presses row 0, expects the
 * selection footer, and confirms the delete dialog.
 */
package com.norvaro.namephotooncake.activity

import server.waitFor
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SavedItemsTest : ServedContent() {

    /** MediaStore's images as the saved-images screen asks for them: paths matching a LIKE pattern; delete by path. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media.DATA))
            // The LIKE argument has its % signs trimmed and is matched as a substring; rows are
            // sorted, so card_1 comes before card_2. A null args array throws.
            paths.filter { it.contains(args!![0].trim('%')) }.sorted().forEach { cursor.addRow(arrayOf(it)) }
            return cursor
        }
        /**
         * Removes the path given as the first argument, reporting one row deleted or zero if it
         * was not listed.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (paths.remove(args!![0])) 1 else 0
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        /**
         * Lives in the companion so the test can seed and inspect the same list the provider
         * instance reads.
         */
        companion object { val paths = mutableListOf<String>() }
    }

    /**
     * Creates dir if needed, writes the served card1.png bytes to name inside it, and returns that
     * file.
     */
    private fun saved(dir: File, name: String) = File(dir, name).apply { dir.mkdirs(); writeBytes(File("stubs/server-data/norvaro.example/oldapp/card1.png").readBytes()) }

    private fun selectFirstAndDelete(screen: android.app.Activity) {
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.findViewHolderForAdapterPosition(0) != null }
        // A long press enters selection mode, which must show the footer holding delete.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.footer).visibility)
        screen.findViewById<View>(R.id.delete).performClick()
        // The confirm dialog's own button also uses the id delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
    }

    @Test
    fun savedGifsAndImagesAreDeletedBySelectionAndAnImageIsShared() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val appName = app.getString(R.string.app_name)

        val gif = saved(File(Environment.getExternalStorageDirectory(), "$appName/gif"), "a.gif")
        // foldername gif matches the <app name>/gif folder that a.gif was written into.
        val gifs = Robolectric.buildActivity(SavedGifsActivity::class.java, Intent().putExtra("foldername", "gif")).setup().get()
        selectFirstAndDelete(gifs)
        // savedGifs is a class-level list on the activity; it empties once the only GIF is
        // deleted.
        waitFor { SavedGifsActivity.savedGifs.isEmpty() }
        assertFalse(gif.exists())

        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures/$appName")
        val first = saved(pictures, "card_1.jpg")
        val second = saved(pictures, "card_2.jpg")
        // Seeded before the screen exists so its first query sees both files.
        Media.paths.addAll(listOf(first.path, second.path))
        // Registers Media under MediaStore.AUTHORITY so the screen's query and delete reach it.
        Robolectric.buildContentProvider(Media::class.java).create(MediaStore.AUTHORITY)
        val images = Robolectric.buildActivity(SavedImagesActivity::class.java).setup().get()
        selectFirstAndDelete(images)
        waitFor { SavedImagesActivity.savedImages.size == 1 }
        // Sorted rows put card_1 first, so card_1 is deleted and card_2 remains in the screen's
        // list, in the provider and on disk.
        assertEquals(listOf(second.path), SavedImagesActivity.savedImages.map { it.path })
        assertEquals(listOf(second.path), Media.paths)
        assertTrue(second.exists() && !first.exists())

        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, Intent()).setup().get()
        preview.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's wrapped send intent must carry a stream Uri.
        assertFalse(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) == null)
    }
}
