/*
 * Tests CalActvity's friendship calculator. With two photos and two names it shows a percentage
 * derived from the names and fills a result card with the same drawables. It then shares a merged
 * PNG through the app's provider. With a blank name it only shows a toast. The looper is idled
 * after each calculate tap so that posted result work has run before the checks.
 */
package com.norvaro.namephotooncake.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norvaro.namephotooncake.R
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CalActvityTest {

    /**
     * Taps the photo view and answers its picker with one of the app's drawables (an
     * android.resource Uri: Robolectric's legacy graphics can't decode a picked file through
     * ImageDecoder).
     */
    private fun pickPhoto(activity: Activity, viewId: Int, drawable: String) {
        activity.findViewById<View>(viewId).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The photo view must request content through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val uri = Uri.parse("android.resource://${activity.packageName}/drawable/$drawable")
        // Returns the Uri as the picker's successful result for that same request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun twoNamesAndPhotosGiveTheScoreACardWithBothPhotosAndASharedMergedImage() {
        val activity = Robolectric.buildActivity(CalActvity::class.java).setup().get()
        pickPhoto(activity, R.id.imageFriend1, "cakeimages")
        pickPhoto(activity, R.id.imageFriend2, "image_show")
        activity.findViewById<EditText>(R.id.editName1).setText("Asha")
        activity.findViewById<EditText>(R.id.editName2).setText("Ravi")

        activity.findViewById<View>(R.id.btnCalculate).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Expected score: hash of the joined names mod 100, made non-negative by abs; a hash of
        // -1234 gives -34, then 34.
        val percent = abs("AshaRavi".hashCode() % 100)
        val result = activity.findViewById<TextView>(R.id.txtResult).text.toString()
        // startsWith allows any text after the percentage; the result itself is the failure
        // message.
        assertTrue(result, result.startsWith("$percent% Friendship"))
        // The card is the first child added to the mainly container.
        val card = activity.findViewById<LinearLayout>(R.id.mainly).getChildAt(0)
        assertEquals("$percent% Friendship 💞", card.findViewById<TextView>(R.id.cardResultText).text.toString())
        // assertSame requires the card to reuse the very drawable objects shown in the photo
        // views.
        assertSame(activity.findViewById<ImageView>(R.id.imageFriend1).drawable, card.findViewById<ImageView>(R.id.cardImage1).drawable)
        assertSame(activity.findViewById<ImageView>(R.id.imageFriend2).drawable, card.findViewById<ImageView>(R.id.cardImage2).drawable)
        // Rules out both sides being null, which assertSame alone would accept.
        assertNotNull(card.findViewById<ImageView>(R.id.cardImage1).drawable)

        activity.findViewById<View>(R.id.btnShare).performClick()
        // The started activity is a chooser wrapping the share intent.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream must come from the authority made of the package name plus .provider.
        assertEquals("${activity.packageName}.provider", stream.authority)
        // The merged image must be written to the cache as shared_friendship.png.
        assertTrue(File(activity.cacheDir, "shared_friendship.png").length() > 0)
    }

    @Test
    fun anEmptyNameGetsAskedForBothNames() {
        val activity = Robolectric.buildActivity(CalActvity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.editName1).setText("Asha")
        // A whitespace-only name counts as empty, so the check fails.
        activity.findViewById<EditText>(R.id.editName2).setText("  ")
        activity.findViewById<View>(R.id.btnCalculate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please enter both names", ShadowToast.getTextOfLatestToast())
        // When validation fails, the progress bar stays hidden and no card is added.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pgr_calculator).visibility)
        assertEquals(0, activity.findViewById<LinearLayout>(R.id.mainly).childCount)
    }
}
