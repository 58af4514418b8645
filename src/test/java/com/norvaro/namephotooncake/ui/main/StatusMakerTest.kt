/*
 * Drives the status maker from two picked photos to a saved MP4. ImageEffectActivity hands off to
 * the video library's editor, which renders a video and a GIF overlay into its external files
 * folder. The editor then takes a frame, a sticker and a song trimmed in SongGalleryActivity, and
 * moves on to the save screen and the saved screen. Progress is judged by files appearing with
 * known prefixes. The final file must start with an MP4 ftyp box and contain bytes of the trimmed
 * track.
 */
package com.norvaro.namephotooncake.ui.main

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.R
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import com.sm.videomakerlibrary.imageToVideo.ImageToVidActivity
import com.sm.videomakerlibrary.imageToVideo.SaveImgToVidActivity
import com.sm.videomakerlibrary.videoEffect.SavedScreenActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import server.ServedData
import server.waitFor

/** The status maker over the server stand-in's smgreetings bucket (stubs/server-data). */
@RunWith(RobolectricTestRunner::class)
class StatusMakerTest {
    @get:Rule
    val servedData = ServedData()

    /**
     * Unlike ServedContent.next, it does not idle the looper first, so callers idle or wait
     * beforehand.
     */
    private fun <T : Activity> next(from: Activity, expected: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent.component!!.className)
        return Robolectric.buildActivity(expected, intent).setup().get()
    }

    private fun pickPhoto(activity: Activity, viewId: Int, drawable: String) {
        activity.findViewById<View>(viewId).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val uri = Uri.parse("android.resource://${activity.packageName}/drawable/$drawable")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun tapFirstRow(list: RecyclerView, viewId: Int? = null) {
        // Requires both a non-empty adapter and a bound holder at position 0.
        waitFor("a row in the list") { (list.adapter?.itemCount ?: 0) > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        (if (viewId == null) row else row.findViewById(viewId)).performClick()
        // Idles so the click's posted work runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if the folder cannot be listed, since listFiles then returns null.
     */
    private fun made(folder: File, prefix: String) = folder.listFiles { f -> f.name.startsWith(prefix) }!!.isNotEmpty()

    /**
     * Tries every start offset from 0 to size minus part.size: a 10-byte array and a 4-byte part
     * give offsets 0 to 6, while an empty part matches at once.
     */
    private fun ByteArray.contains(part: ByteArray) = (0..size - part.size).any { at -> part.indices.all { this[at + it] == part[it] } }

    @Test
    fun twoPhotosBecomeASavedVideoStoryWithOverlaysAndAPickedSong() {
        val effect = Robolectric.buildActivity(ImageEffectActivity::class.java).setup().get()
        pickPhoto(effect, R.id.imageFriend1, "cakeimages")
        pickPhoto(effect, R.id.imageFriend2, "image_show")
        effect.findViewById<View>(R.id.btnCalculate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        effect.findViewById<View>(R.id.btnStory).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The editor makes the 15 s video with the default song and applies the first GIF theme.
        val editor = next(effect, ImageToVidActivity::class.java)
        val files = editor.getExternalFilesDir(null)!!
        // output_ marks the rendered video and transparents_ the GIF theme, both matched by
        // file-name prefix.
        waitFor("the video and the GIF theme") { made(files, "output_") && made(files, "transparents_") }
        editor.findViewById<View>(R.id.idviewFrame).performClick()
        // Opens the frame list and taps the image inside its first row.
        tapFirstRow(editor.findViewById(R.id.rv_gif_frame), R.id.res_img)
        editor.findViewById<View>(R.id.ibAddSticker).performClick()
        tapFirstRow(editor.findViewById(R.id.rv_stickers), R.id.res_img)
        // transparent_ and drawable_ files mark the applied frame and sticker.
        waitFor("the frame and the sticker") { made(files, "transparent_") && made(files, "drawable_") }

        // Change the music: the song gallery lists the served song, trims it to 10 s and returns it.
        editor.findViewById<View>(R.id.ibAddMusic).performClick()
        // Popped here so its intent can carry the gallery's answer back later.
        val request = shadowOf(editor).nextStartedActivityForResult
        val gallery = next(editor, SongGalleryActivity::class.java)
        tapFirstRow(gallery.findViewById(R.id.rvMusicList))
        val end = gallery.findViewById<EditText>(R.id.endtext)
        waitFor("the trimmer") { end.text.isNotEmpty() }
        // The trimmer's end field starts at the served song's length in seconds, 12.10.
        assertEquals("12.10", end.text.toString())
        end.setText("10")
        gallery.findViewById<View>(R.id.doneMusic).performClick()
        // Finishing signals that the gallery has set its result.
        waitFor("the trimmed song") { gallery.isFinishing }
        // trackdata is the path of the trimmed file.
        val track = shadowOf(gallery).resultIntent.getStringExtra("trackdata")!!
        // What the platform's retriever would read from the 10 s cut.
        ShadowMediaMetadataRetriever.addMetadata(track, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000")
        // Relays the gallery's code and data to the editor under the original request.
        shadowOf(editor).receiveResult(request.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)

        // The new song replaces the default one, and the save screen renders the overlays.
        waitFor("the save screen") { editor.isFinishing }
        val save = next(editor, SaveImgToVidActivity::class.java)
        // The save screen is ready once its VideoView has been given a URI.
        waitFor("the rendered video") { shadowOf(save.findViewById<VideoView>(R.id.videoView)).videoURIString != null }
        save.findViewById<View>(R.id.save_button).performClick()
        next(save, SavedScreenActivity::class.java)

        // Exactly one file must be in the save folder; single throws otherwise.
        val saved = File(save.cacheDir, "BirthdayVidMaker").listFiles()!!.single().readBytes()
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type.
        assertEquals("ftyp", String(saved, 4, 4))
        // Searches the saved video for the first 256 bytes of the track.
        assertTrue("the saved video carries the picked song", saved.contains(File(track).readBytes().copyOfRange(0, 256)))
    }
}
