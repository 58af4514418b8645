/*
 * Two Robolectric tests of FrameWithAudioActivity through its preview and the saved lists. In the
 * first, the frame and a sticker come from the local server, a photo and a song are picked, and
 * the preview renders an output_*.mp4 whose saved copy must match it in length and open in
 * FrameMusicSavedActivity. In the second, no song is added, so the preview type is na; the saved
 * image under Collection/Frames must be as wide as the editor's card, and the saved item opens
 * FrameSavedPreviewActivity.
 */
package com.sm.videomakerlibrary.frameMusic

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.VideoTestSupport
import com.sm.videomakerlibrary.VideoTestSupport.waitUntil
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FrameWithMusicTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: StandInServer? = null

    @After
    fun tearDown() = VideoTestSupport.stop(server)

    @Test
    fun framedPhotoWithStickerAndSongIsSavedAsAVideoAndListed() {
        val dir = File(app.cacheDir, "served")
        // Keys are host and path, served under server.url(); a space in a key is requested as %20,
        // as in the frameUrl below.
        server = VideoTestSupport.serve(mapOf(
            "smgreetings.s3.amazonaws.com/Greetings/Birthday/Sticker/star.png" to VideoTestSupport.png(File(dir, "star.png"), 0xFFFF00),
            "smgreetings.s3.amazonaws.com/Greetings/Birthday/Cake Frame/frame.png" to VideoTestSupport.png(File(dir, "frame.png"), 0xFF00FF),
        ))
        val song = File(app.filesDir, "song.mp3")
        // The raw song is copied to a plain file, so its absolute path can be returned as
        // trackdata just as the song gallery would return one.
        app.resources.openRawResource(R.raw.song_1).use { input -> song.outputStream().use { input.copyTo(it) } }

        val editor = Robolectric.buildActivity(FrameWithAudioActivity::class.java, Intent(app, FrameWithAudioActivity::class.java)
            .putExtra("frameUrl", server!!.url() + "/smgreetings.s3.amazonaws.com/Greetings/Birthday/Cake%20Frame/frame.png")
            .putExtra("catName", "Birthday").putExtra("accessKey", "key").putExtra("secretKey", "secret")).setup().get()

        // A photo from the gallery (a resource Uri: Robolectric's ImageView decodes no file Uri).
        editor.findViewById<View>(R.id.tv_add_image).performClick()
        // Adding an image opens a dialog; galleryIV in it is what starts the gallery for result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.galleryIV).performClick()
        val gallery = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("android.resource://${app.packageName}/${R.drawable.cakeimages}")))

        // A sticker from S3.
        editor.findViewById<View>(R.id.tv_add_sticker).performClick()
        // The stickers come from the served Sticker folder and are listed in the dialog's
        // RecyclerView; the first one is clicked once it is bound.
        val stickers = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(R.id.rv_stickers)
        waitUntil("the stickers") { stickers.findViewHolderForAdapterPosition(0) != null }
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val card = editor.findViewById<com.google.android.material.card.MaterialCardView>(R.id.card_main)
        assertEquals(2, card.childCount)

        // A song: the editor goes on to the preview, which makes the video.
        editor.findViewById<View>(R.id.tv_add_music).performClick()
        val songPick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(SongGalleryActivity::class.java.name, songPick.intent.component!!.className)
        // Nothing more is tapped after the song result: the next intent read is already the
        // preview, with type music.
        shadowOf(editor).receiveResult(songPick.intent, Activity.RESULT_OK, Intent().putExtra("trackdata", song.absolutePath))
        val toPreview = shadowOf(editor).nextStartedActivity
        assertEquals("music", toPreview.getStringExtra("type"))
        val preview = Robolectric.buildActivity(FrameVideoPreviewActivity::class.java, toPreview).setup().get()
        // A lambda, so each call lists the folder again and the wait sees files as they appear;
        // only names matching output_*.mp4 count.
        val made = { app.getExternalFilesDir(null)!!.listFiles { f -> f.name.startsWith("output_") && f.name.endsWith(".mp4") }!! }
        // The wait also needs the latest dialog to be closed, not only the file to exist, so the
        // render has finished before Save is pressed.
        waitUntil("the frame video") { made().isNotEmpty() && !ShadowDialog.getLatestDialog().isShowing }

        // Save: the download alert leads to the saved frame videos, and one opens.
        preview.findViewById<View>(R.id.save).performClick()
        // btn_go_to_collection is in the dialog shown after Save and leads to the saved list with
        // catName FrameAudio rather than the Birthday passed in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_collection).performClick()
        val toSaved = shadowOf(preview).nextStartedActivity
        assertEquals("FrameAudio", toSaved.getStringExtra("catName"))
        val saved = Robolectric.buildActivity(FrameSavedActivity::class.java, toSaved).setup().get()
        val list = saved.findViewById<RecyclerView>(R.id.rv_card_saved)
        waitUntil("the saved list") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        val savedVideo = File(ShareUtilsPath.first(saved))
        // Equal lengths tie the saved entry to the single rendered file.
        assertEquals(made().single().length(), savedVideo.length())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toPlayer = shadowOf(saved).nextStartedActivity
        assertEquals(FrameMusicSavedActivity::class.java.name, toPlayer.component!!.className)
        val player = Robolectric.buildActivity(FrameMusicSavedActivity::class.java, toPlayer).setup().get()
        player.findViewById<View>(R.id.iv_share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).nextStartedActivity.action)
        assertTrue(savedVideo.exists())
    }

    @Test
    fun aFramedPhotoWithoutMusicIsSavedAtTheCardsSizeAndOpensFromTheSavedList() {
        // Here frameUrl is a local file path, so no server is started for this test.
        val frame = VideoTestSupport.png(File(app.cacheDir, "frame.png"), 0xFF00FF)
        val editor = Robolectric.buildActivity(FrameWithAudioActivity::class.java, Intent(app, FrameWithAudioActivity::class.java)
            .putExtra("frameUrl", frame.path).putExtra("catName", "Birthday").putExtra("accessKey", "key")
            .putExtra("secretKey", "secret")).setup().get()
        editor.findViewById<View>(R.id.iv_done_frame_music).performClick()
        // Confirming done with no song chosen leads the editor to start the preview with type na
        // instead of music.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesbutton).performClick()
        val toPreview = shadowOf(editor).nextStartedActivity
        assertEquals("na", toPreview.getStringExtra("type"))
        // visible() lets the views be laid out, and settle runs the pending posts before Save is
        // pressed.
        val preview = Robolectric.buildActivity(FrameVideoPreviewActivity::class.java, toPreview).setup().visible().get()
        VideoTestSupport.settle()
        preview.findViewById<View>(R.id.save).performClick()
        val card = editor.findViewById<View>(R.id.card_main)
        val image = File(app.getExternalFilesDir(null), "Collection/Frames").listFiles()!!.single()
        // ImageIO reads the saved image on the JVM; its width must equal card_main's laid-out
        // width in the editor.
        assertEquals(card.width, javax.imageio.ImageIO.read(image).width)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_collection).performClick()
        val saved = Robolectric.buildActivity(FrameSavedActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        val list = saved.findViewById<RecyclerView>(R.id.rv_card_saved)
        waitUntil("the saved list") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toPager = shadowOf(saved).nextStartedActivity
        assertEquals(FrameSavedPreviewActivity::class.java.name, toPager.component!!.className)
        // No assertion follows: opening the saved image's preview and settling must simply finish
        // without an exception.
        Robolectric.buildActivity(FrameSavedPreviewActivity::class.java, toPager).setup().visible()
        VideoTestSupport.settle()
    }

    /**
     * Gives the first entry of ShareUtils.getFrameWithAudio for the activity, which the first test
     * compares with the rendered video.
     */
    private object ShareUtilsPath {
        fun first(activity: Activity) = com.sm.videomakerlibrary.utils.ShareUtils.getFrameWithAudio(activity).first()
    }
}
