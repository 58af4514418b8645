/*
 * Checks that tapping the second card in the card list opens the preview pager on that card and
 * that the index label follows page changes. It then checks that sharing launches a chooser whose
 * send intent carries a stream Uri. It relies on ServedContent's stored content and its next()
 * helper.
 */
package com.norvaro.namephotooncake.activity

import server.waitFor
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norvaro.namephotooncake.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CakeCardsPreviewActivityTest : ServedContent() {

    @Test
    fun aTappedCardOpensThePagerThereAndIsShared() {
        val list = Robolectric.buildActivity(CardListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv)
        // Rows appear only once the served list is bound, so wait for a holder at position 1
        // before clicking.
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val preview = next(list, CakeCardsPreviewActivity::class.java)
        val pager = preview.findViewById<ViewPager>(R.id.pager)
        assertEquals(1, pager.currentItem)
        // The label is one-based over the item count: current item 1 of 2 reads "2/2", and item 0
        // reads "1/2".
        assertEquals("2/2", preview.findViewById<TextView>(R.id.itemIndex).text.toString())
        pager.currentItem = 0
        assertEquals("1/2", preview.findViewById<TextView>(R.id.itemIndex).text.toString())

        preview.findViewById<TextView>(R.id.share).performClick()
        var chooser: Intent? = null
        // Polls because the chooser may be started after the click returns.
        waitFor { chooser = shadowOf(preview).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
