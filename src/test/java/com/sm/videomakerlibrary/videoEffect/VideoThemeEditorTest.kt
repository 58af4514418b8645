/*
 * Robolectric tests of EditVideoThemeActivity on a gallery video that setUp builds from a still
 * and a song. The first adds the first served GIF theme, frame and sticker, continues to
 * SaveEditVideoActivity, waits for the rendered output_ MP4, saves it and plays it from
 * SaveListActivity. The second answers the song picker with a missing file and expects a failure
 * toast and no further screen. setUp puts the video's Uri in the static
 * EditVideoThemeActivity.selectedVideoURI and its metadata in ShadowMediaMetadataRetriever before
 * any editor is built.
 */
package com.sm.videomakerlibrary.videoEffect

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.VideoTestSupport
import com.sm.videomakerlibrary.VideoTestSupport.FakeMediaStore
import com.sm.videomakerlibrary.VideoTestSupport.waitUntil
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import com.sm.videomakerlibrary.utils.DataHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoThemeEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: StandInServer? = null
    private lateinit var video: File
    /**
     * Set in setUp from the served frame.png, so the test can check that the downloaded frame has
     * the same length.
     */
    private lateinit var frame: File

    @Before
    fun setUp() {
        val dir = File(app.cacheDir, "served")
        server = VideoTestSupport.serve(mapOf(
            "smgreetings.s3.amazonaws.com/Greetings/Birthday/Frame Theme/frame.png" to VideoTestSupport.png(File(dir, "frame.png"), 0xFF00FF).also { frame = it },
            "smgreetings.s3.amazonaws.com/Greetings/Birthday/Video Theme Gif/party.gif" to VideoTestSupport.gif(File(dir, "party.gif")),
            "smgreetings.s3.amazonaws.com/Greetings/Birthday/Sticker/star.png" to VideoTestSupport.png(File(dir, "star.png"), 0xFFFF00),
        ))
        // An MP4 made from one still and a song in the app's external files folder, the same
        // folder madeFile later searches.
        video = VideoTestSupport.video(File(app.getExternalFilesDir(null), "gallery.mp4"),
            VideoTestSupport.png(File(dir, "still.png")), VideoTestSupport.song(app))
        for ((key, value) in mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "3000",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "640")) {
            // Robolectric's retriever answers only with metadata registered for a data source, so
            // the duration of 3000 ms and the 640 x 640 size are stored under the video's path.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.path), key, value)
        }
        FakeMediaStore.install()
        EditVideoThemeActivity.selectedVideoURI = FakeMediaStore.addVideo(video)
        // The three DataHolder flags are put back to false before each test, so each editor starts
        // with nothing marked clicked.
        DataHolder.setGifClicked(false)
        DataHolder.setFrameClicked(false)
        DataHolder.setStickerClicked(false)
    }

    @After
    fun tearDown() = VideoTestSupport.stop(server)

    private fun editor() = Robolectric.buildActivity(EditVideoThemeActivity::class.java, Intent(app, EditVideoThemeActivity::class.java)
        .putExtra("catName", "Birthday").putExtra("accessKey", "key").putExtra("secretKey", "secret")).setup().get()

    /**
     * Lists the app's external files folder each time it is called, keeping the names that begin
     * with the prefix.
     */
    private fun madeFile(prefix: String) = app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith(prefix) }!!

    /**
     * Clicks the first child of the first row when the row is a ViewGroup that has one, otherwise
     * the row itself; performClick returns a non-null Boolean, so the fallback runs only when
     * there is no such child.
     */
    private fun tapFirst(activity: Activity, list: Int) {
        val rv = activity.findViewById<RecyclerView>(list)
        waitUntil("the S3 list") { rv.findViewHolderForAdapterPosition(0) != null }
        (rv.findViewHolderForAdapterPosition(0)!!.itemView as? android.view.ViewGroup)?.getChildAt(0)?.performClick()
            ?: rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun galleryVideoWithThemeFrameAndStickerIsRenderedSavedAndPlayedFromTheList() {
        val editor = editor()
        // The GIF theme file begins with transparents_, which the frame's prefix transparent_ does
        // not match, since the s comes where the underscore would be.
        waitUntil("the first GIF theme") { madeFile("transparents_").isNotEmpty() }
        editor.findViewById<View>(R.id.idviewFrame).performClick()
        tapFirst(editor, R.id.rv_gif_frame)
        // singleOrNull needs exactly one frame file, and equal length with the served frame.png
        // shows it was fully downloaded.
        waitUntil("the frame") { madeFile("transparent_").singleOrNull()?.length() == frame.length() }
        editor.findViewById<View>(R.id.ibAddSticker).performClick()
        tapFirst(editor, R.id.rv_stickers)
        waitUntil("the sticker") { editor.findViewById<ImageView>(R.id.stickerOverlay).drawable != null }
        VideoTestSupport.settle()

        editor.findViewById<View>(R.id.continue_btn).performClick()
        lateinit var toSave: Intent
        waitUntil("the save screen") { shadowOf(editor).nextStartedActivity?.also { toSave = it } != null }
        val save = Robolectric.buildActivity(SaveEditVideoActivity::class.java, toSave).setup().get()
        // The save screen renders on its own; the success toast is what marks that the output_
        // file is complete.
        waitUntil("the rendered video") { ShadowToast.getTextOfLatestToast() == "Video created successfully!" }
        val rendered = madeFile("output_").single()
        assertEquals("ftyp", String(rendered.readBytes().copyOfRange(4, 8)))

        save.findViewById<View>(R.id.save_button).performClick()
        val saved = Robolectric.buildActivity(SavedScreenActivity::class.java, shadowOf(save).nextStartedActivity).setup().get()
        saved.findViewById<View>(R.id.btn1).performClick()
        val list = Robolectric.buildActivity(SaveListActivity::class.java, shadowOf(saved).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.save_vid_rv)
        waitUntil("the saved list") { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.play).performClick()
        val player = Robolectric.buildActivity(PlaySavedVidActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // vidList and position are static on PlaySavedVidActivity; the entry being played must
        // match the rendered file in length.
        assertEquals(rendered.length(), PlaySavedVidActivity.vidList[PlaySavedVidActivity.position].length())
        player.findViewById<View>(R.id.moreapp_bt).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).nextStartedActivity.action)
    }

    @Test
    fun aFailedMusicReplacementStaysInTheEditor() {
        val editor = editor()
        editor.findViewById<View>(R.id.ibAddMusic).performClick()
        val songPick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SongGalleryActivity::class.java.name, songPick.intent.component!!.className)
        shadowOf(editor).receiveResult(songPick.intent, Activity.RESULT_OK,
            Intent().putExtra("trackdata", File(app.filesDir, "missing.mp3").path))
        waitUntil("the replacement's end") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Audio replace failed.", ShadowToast.getTextOfLatestToast())
        // generateSequence keeps reading started intents until none is left, so the set holds
        // every screen the editor started; only the song gallery may be among them.
        val started = generateSequence { shadowOf(editor).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(SongGalleryActivity::class.java.name), started)
    }
}
