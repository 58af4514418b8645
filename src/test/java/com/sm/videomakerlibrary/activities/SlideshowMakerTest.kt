/*
 * Runs the whole slideshow flow under Robolectric, one screen at a time: each screen is built from
 * the intent the previous one started, and results go back with receiveResult. Four PNGs added to
 * FakeMediaStore are picked in ImagePickerActivity, an opening and a closing card are chosen from
 * the served Birthday folders, the opening card is dragged one cell on in SwapImageActivity, and
 * the exported MP4 is checked by its header and duration, shared, and found in MyVideo.
 * KSUtil.videoPathList is read after the card screen and again after the drag, so it carries state
 * between the screens.
 */
package com.sm.videomakerlibrary.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.VideoTestSupport
import com.sm.videomakerlibrary.VideoTestSupport.FakeMediaStore
import com.sm.videomakerlibrary.VideoTestSupport.waitUntil
import com.sm.videomakerlibrary.adapter.ListAlbumAdapter
import com.sm.videomakerlibrary.gridview.AbsDynamicGridView
import com.sm.videomakerlibrary.utils.KSUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SlideshowMakerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until the test serves the cards; tearDown hands it to VideoTestSupport.stop either way.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() = VideoTestSupport.stop(server)

    /**
     * Each of the start and end folders holds a 0-none.png and one more card, so each tab lists
     * exactly two items, which pickCard waits for.
     */
    private fun cards(dir: File) = mapOf(
        "smgreetings.s3.amazonaws.com/Greetings/Birthday/start/0-none.png" to VideoTestSupport.png(File(dir, "n1.png")),
        "smgreetings.s3.amazonaws.com/Greetings/Birthday/start/hello.png" to VideoTestSupport.png(File(dir, "s.png"), 0xFF0000),
        "smgreetings.s3.amazonaws.com/Greetings/Birthday/end/0-none.png" to VideoTestSupport.png(File(dir, "n2.png")),
        "smgreetings.s3.amazonaws.com/Greetings/Birthday/end/bye.png" to VideoTestSupport.png(File(dir, "e.png"), 0x00FF00),
    )

    /**
     * rv is lateinit and assigned inside the wait, so it is the list found on the last check; the
     * wait needs both two items and a bound holder at position 1, since clicking needs a laid-out
     * row, and then the second item is clicked.
     */
    private fun pickCard(activity: Activity) {
        lateinit var rv: RecyclerView
        waitUntil("the S3 cards") {
            rv = activity.findViewById(R.id.horizontalRv)
            (rv.adapter?.itemCount ?: 0) == 2 && rv.findViewHolderForAdapterPosition(1) != null
        }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test
    fun photosFromTheAlbumsBecomeASlideshowVideoListedInMyVideos() {
        server = VideoTestSupport.serve(cards(File(app.cacheDir, "cards")))
        FakeMediaStore.install()
        val camera = File(app.getExternalFilesDir(null), "DCIM/Camera")
        // Four photos, the least the picker takes; each gets a distinct colour from 0x101010 * it
        // (0x101010, 0x202020, 0x303030, 0x404040).
        val photos = (1..4).map { VideoTestSupport.png(File(camera, "p$it.png"), 0x101010 * it) }
        photos.forEach { FakeMediaStore.addImage(it) }
        // Both the storage permissions and the media permissions are granted, so whichever set the
        // screens check on the emulated SDK is held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        // Video maker home: Edit opens the picker for 4..30 photos.
        val home = Robolectric.buildActivity(MainActivityVideoMaker::class.java, Intent(app, MainActivityVideoMaker::class.java)
            .putExtra("catName", "Birthday").putExtra("accessKey", "key").putExtra("secretKey", "secret")).setup().get()
        home.findViewById<View>(R.id.editBtn).performClick()
        lateinit var pick: org.robolectric.shadows.ShadowActivity.IntentForResult
        // nextStartedActivityForResult removes the intent from the queue, so also keeps hold of it
        // in pick for the rest of the test.
        waitUntil("the picker") { shadowOf(home).nextStartedActivityForResult?.also { pick = it } != null }
        assertEquals(1001, pick.requestCode)

        // Picker: the album's photos are listed; pick all four, Next.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        val grid = picker.findViewById<GridView>(R.id.gridViewListAlbum)
        waitUntil("the album's photos") { (grid.adapter as? ListAlbumAdapter)?.count == 4 }
        // getView builds a fresh row for each position, so all four photos are selected through
        // their layoutRoot without the grid being laid out.
        repeat(4) { (grid.adapter as ListAlbumAdapter).getView(it, null, grid).findViewById<View>(R.id.layoutRoot).performClick() }
        picker.findViewById<View>(R.id.next_lay).performClick()
        // The picker finishing is the sign that its result intent has been set.
        waitUntil("the picker's result") { picker.isFinishing }
        val picked = shadowOf(picker).resultIntent.getStringArrayListExtra(ImagePickerActivity.KEY_DATA_RESULT)!!
        // Compared as sets, so the order the picker returns the paths in does not matter.
        assertEquals(photos.map { it.absolutePath }.toSet(), picked.toSet())

        // Opening and closing cards from S3.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val toCards = shadowOf(home).nextStartedActivityForResult.intent
        val cardsScreen = Robolectric.buildActivity(StartEndImageActivity::class.java, toCards).setup().get()
        pickCard(cardsScreen)
        // Tab 1 is the second tab; pickCard waits again until that tab's list shows two items
        // before clicking.
        cardsScreen.findViewById<TabLayout>(R.id.tab_tablayout).getTabAt(1)!!.select()
        pickCard(cardsScreen)
        while (shadowOf(cardsScreen).nextStartedActivity != null) Unit // intents started before this screen
        cardsScreen.findViewById<View>(R.id.next).performClick()
        lateinit var toSwap: Intent
        waitUntil("the swap screen") { shadowOf(cardsScreen).nextStartedActivity?.also { toSwap = it } != null }
        assertEquals(SwapImageActivity::class.java.name, toSwap.component!!.className)
        // Six paths: the four photos plus the opening and the closing card, and the first of them
        // lies under a Collection folder.
        assertEquals(6, KSUtil.videoPathList.size)
        assertTrue(KSUtil.videoPathList.first().contains("/Collection/"))

        // Swap: drag the opening card onto the second cell, then export.
        val swap = Robolectric.buildActivity(SwapImageActivity::class.java, toSwap).setup().get()
        val dynamicGrid = swap.findViewById<AbsDynamicGridView>(R.id.dynamicGrid)
        waitUntil("the grid") { dynamicGrid.childCount > 1 }
        val opening = KSUtil.videoPathList[0]
        // The long click on cell 0 starts the drag; a MOVE and then an UP at 5 px inside cell 1's
        // top-left corner drop it there, after which the opening path must sit at index 1.
        dynamicGrid.onItemLongClickListener.onItemLongClick(dynamicGrid, dynamicGrid.getChildAt(0), 0, 0)
        val target = dynamicGrid.getChildAt(1)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            dynamicGrid.onTouchEvent(MotionEvent.obtain(now, now, action, target.left + 5f, target.top + 5f, 0))
        }
        assertEquals(opening, KSUtil.videoPathList[1])
        swap.findViewById<View>(R.id.export_btn).performClick()
        lateinit var toPlayer: Intent
        waitUntil("the made video") { shadowOf(swap).nextStartedActivity?.also { toPlayer = it } != null }
        assertEquals(SaveVideoFileActivity::class.java.name, toPlayer.component!!.className)
        val video = File(toPlayer.getStringExtra("videourl")!!)
        val bytes = video.readBytes()
        // An MP4 starts with a 4-byte box size followed by the box type ftyp, hence bytes 4 to 8.
        assertEquals("ftyp", String(bytes.copyOfRange(4, 8)))
        // The six stills follow each other, each for its input's 2 s.
        val mvhd = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd")
        // In a version-0 mvhd box the type is followed by version and flags, creation time,
        // modification time and timescale, 4 bytes each, so the duration is at +20; 12000 is 6 × 2
        // s at 1000 units a second.
        assertEquals(12000, java.nio.ByteBuffer.wrap(bytes, mvhd + 20, 4).int)

        // The player shares it; Studio lists it.
        val player = Robolectric.buildActivity(SaveVideoFileActivity::class.java, toPlayer).setup().get()
        player.findViewById<View>(R.id.moreapp).performClick()
        // The more-apps button shares the video through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(player).nextStartedActivity.action)
        home.findViewById<View>(R.id.studioBtn).performClick()
        lateinit var toStudio: Intent
        waitUntil("the studio") { shadowOf(home).nextStartedActivity?.also { toStudio = it } != null }
        val studio = Robolectric.buildActivity(MyVideo::class.java, toStudio).setup().get()
        val made = studio.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the studio's list") { made.findViewHolderForAdapterPosition(0) != null }
        // Exactly one row, the video just exported, with its play button passing the same path on
        // as videourl.
        assertEquals(1, made.adapter!!.itemCount)
        made.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.play).performClick()
        assertEquals(video.path, shadowOf(studio).nextStartedActivity.getStringExtra("videourl"))
    }
}
