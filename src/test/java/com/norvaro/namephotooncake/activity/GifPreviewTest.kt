/*
 * Checks that a GIF picked from the GIF list opens GifPreview without a delete button. It then
 * checks that saving writes it under the app's gif folder at the served file's size, and that
 * sharing sends it as image/gif with a stream extra.
 */
package com.norvaro.namephotooncake.activity

import server.waitFor
import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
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
class GifPreviewTest : ServedContent() {

    @Test
    fun aPickedGifIsSavedForTheSavedGifsAndShared() {
        // Storage-write permission is granted first because saving writes to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gifs = Robolectric.buildActivity(GifActivity::class.java).setup().get()
        val rv = gifs.findViewById<RecyclerView>(R.id.rv)
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val preview = next(gifs, GifPreview::class.java)
        // Opened from the list, the preview keeps its delete button gone.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.delete_img).visibility)
        preview.findViewById<View>(R.id.save_gif).performClick()
        // Row 1 is the served gif2.gif, expected at <app name>/gif/gif2.gif on external storage.
        val saved = File(Environment.getExternalStorageDirectory(), preview.getString(R.string.app_name) + "/gif/gif2.gif")
        val served = File("stubs/server-data/norvaro.example/oldapp/gif2.gif")
        // Equal lengths show the download has finished; polling covers a save that completes after
        // the click.
        waitFor { saved.length() == served.length() }

        preview.findViewById<View>(R.id.share_gif).performClick()
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(preview).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/gif", send.type)
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))
    }
}
