/*
 * Drives LoveCalculatorActivity under Robolectric: both photo buttons are answered with drawable
 * resource Uris, then Next is pressed. The test checks that ImageToVidActivity is started with the
 * category and access extras passed on, and that ImageToVidActivity.selectedImagePath then opens
 * as a non-empty stream.
 */
package com.sm.videomakerlibrary.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.VideoTestSupport
import com.sm.videomakerlibrary.imageToVideo.ImageToVidActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoveCalculatorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun twoPhotosMergeIntoOneCardThatGoesOnToTheVideoStory() {
        val screen = Robolectric.buildActivity(LoveCalculatorActivity::class.java, Intent(app, LoveCalculatorActivity::class.java)
            .putExtra("catName", "Love").putExtra("accessKey", "key").putExtra("secretKey", "secret")).setup().visible().get()
        // Gallery picks (resource Uris: Robolectric's ImageView decodes no file Uri).
        for ((button, picture) in listOf(R.id.btn_image1 to R.drawable.cakeimages, R.id.btn_image2 to R.drawable.none)) {
            screen.findViewById<View>(button).performClick()
            // Each button click starts an activity for result, and receiveResult hands the Uri
            // back to the activity's onActivityResult as a real gallery return would; reading the
            // next intent also removes it from the queue, so the second click's pick is the one
            // read next time round.
            val pick = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("android.resource://${app.packageName}/$picture")))
        }
        screen.findViewById<View>(R.id.btn_next).performClick()

        val story = shadowOf(screen).nextStartedActivity
        assertEquals(ImageToVidActivity::class.java.name, story.component!!.className)
        assertEquals("Love", story.getStringExtra("catName"))
        assertEquals("key", story.getStringExtra("accessKey"))
        // selectedImagePath is a static field on ImageToVidActivity, read here after Next; it must
        // be non-null and readable through the content resolver for the test to pass.
        val card = app.contentResolver.openInputStream(ImageToVidActivity.selectedImagePath!!)!!.use { it.readBytes() }
        assertTrue(card.isNotEmpty())
    }
}
