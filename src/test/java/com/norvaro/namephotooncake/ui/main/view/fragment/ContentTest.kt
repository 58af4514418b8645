/*
 * Covers the content screens under Robolectric over a served test folder, plus a categories file
 * written beside it. A home tile opens its category list, and a type icon opens cards or quotes.
 * Preview pages then save into Collection subfolders, which the saved screen lists by tab. Each
 * test starts the host, follows navigation with reach() and waits until the lists have bound the
 * served rows. The categories JSON gives one category each to daily wishes and love and none to
 * festival and events, so every category list opened here has exactly one row.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.ui.main.viewmodel.CardPrevViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.io.File

/** Sections and cards, quotes, and saved items, read from the server stand-in over test data. */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var host: EditorTestHost

    @Before
    fun serve() {
        host = EditorTestHost(tmp.newFolder("data"))
        // The categories text goes into a sibling of the bucket folder under the data dir, so the
        // server reads it apart from the section content.
        File(host.bucket.parentFile, "banners.example/InlineBanner/json/name+Photo+on+cake+categories.txt").apply {
            parentFile.mkdirs()
            writeText("""{"dailywishes":[{"name":"Birthday"}],"festival":[],"love":[{"name":"Valentine"}],"events":[]}""")
        }
    }

    @After
    fun stop() = host.stop()

    /**
     * Saved items land in Collection/<folder> under the app's external files dir.
     */
    private fun collection(folder: String) = File(host.main.getExternalFilesDir(null), "Collection/$folder")

    private fun View.rv() = findViewById<RecyclerView>(R.id.rv)

    /** Opens a home section tile and the given type icon of its first category. */
    private fun openCategory(tile: Int, name: String, type: Int) {
        host.main.findViewById<View>(tile).performClick()
        val categories = host.reach<CategoryFragment>(R.id.SecondFragment).requireView().rv()
        host.waitUntil("the categories") { categories.childCount == 1 }
        val row = categories.getChildAt(0)
        assertEquals(name, row.findViewById<TextView>(R.id.heading).text.toString())
        row.findViewById<View>(R.id.fixed_layout).performClick()
        row.findViewById<View>(type).performClick()
    }

    @Test
    fun aSectionListsItsCategoriesItsCardsAndADownloadWritesTheCardShown() {
        host.image(File(host.bucket, "Daily Wishes Content/Birthday/Cards/a.png"), subject = Color.RED)
        val second = host.image(File(host.bucket, "Daily Wishes Content/Birthday/Cards/b.png"), subject = Color.BLUE)
        host.start()
        openCategory(R.id.dailywisesh, "Birthday", R.id.image)

        val cards = host.reach<CardListFragment>(R.id.nav_card_list_fragment).requireView().rv()
        host.waitUntil("the served cards") { cards.childCount == 2 }
        cards.getChildAt(0).findViewById<View>(R.id.card).performClick()
        val preview = host.reach<CardPreviewFragment>(R.id.nav_card_prev_fragment).requireView()
        val pager = preview.findViewById<ViewPager2>(R.id.vp)
        host.waitUntil("the pager") { pager.adapter?.itemCount == 2 }
        // Page 1 shows b.png, so the download below must write that card.
        pager.currentItem = 1
        host.idle()
        preview.findViewById<View>(R.id.download).performClick()

        host.waitUntil("the saved card") { collection("Cards").listFiles()?.size == 1 }
        // The saved file must equal b.png byte for byte.
        assertArrayEquals(second.readBytes(), collection("Cards").listFiles()!![0].readBytes())

        // An empty list from the shared model leaves the pages shown, and their download works.
        ViewModelProvider(host.main)[CardPrevViewModel::class.java].setCards(emptyList())
        preview.findViewById<View>(R.id.download).performClick()
        host.waitUntil("the second save") { collection("Cards").listFiles()?.size == 2 }
    }

    @Test
    fun aLoveQuoteIsReadFromItsSectionCopiedSavedAndListedInTheSavedQuotesTab() {
        File(host.bucket, "Love Categories/Valentine/Quotes/quotes.txt").apply {
            parentFile.mkdirs()
            writeText("""["Be mine", "Always yours"]""")
        }
        host.start()
        openCategory(R.id.love, "Valentine", R.id.quotes)

        val quotes = host.reach<QuotesListFragment>(R.id.nav_quotes_fragment).requireView().rv()
        host.waitUntil("the served quotes") { quotes.childCount == 2 }
        quotes.getChildAt(1).findViewById<View>(R.id.card).performClick()
        val preview = host.reach<QuotesPreviewFragment>(R.id.nav_quotes_prev_fragment).requireView()
        // Tapping row 1 opens the preview at the matching page, so the pager's current item
        // becomes 1.
        host.waitUntil("the quote page") { preview.findViewById<ViewPager2>(R.id.vp).currentItem == 1 }
        preview.findViewById<View>(R.id.copy).performClick()
        val clipboard = host.main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Always yours", clipboard.primaryClip!!.getItemAt(0).text)

        // The Elvis turns a missing view or zero width into 0, so the wait goes on until the quote
        // has been laid out before save is pressed.
        host.waitUntil("the quote laid out") { preview.findViewById<View>(R.id.tv)?.width ?: 0 > 0 }
        preview.findViewById<View>(R.id.save).performClick()
        assertEquals(1, collection("Quotes").listFiles()!!.size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_collection).performClick()
        val saved = host.reach<SavedMainFragment>(R.id.saved_main_frag).requireView()
        host.idle()
        val tabs = saved.findViewById<TabLayout>(R.id.tl)
        // Going to the collection from a saved quote opens the saved screen on the Quotes tab.
        assertEquals("Quotes", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        val page = saved.findViewById<ViewPager2>(R.id.vp)
        host.waitUntil("the saved quote row") {
            (page.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page.currentItem)?.itemView?.rv()?.childCount == 1
        }
    }

    @Test
    fun eachSavedTabListsTheFolderItsTitleNames() {
        host.start()
        val folders = listOf("Gifs", "Frames", "Cards", "Quotes", "LayerFrames")
        // One PNG per folder, so each tab should show exactly one row and hide its nosaved
        // message.
        folders.forEach { host.image(File(collection(it), "$it.png")) }
        host.main.findViewById<View>(R.id.download).performClick()
        // Home's download button opens a dialog whose others option leads to the saved screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.others).performClick()
        val saved = host.reach<SavedMainFragment>(R.id.saved_main_frag).requireView()
        val tabs = saved.findViewById<TabLayout>(R.id.tl)
        val page = saved.findViewById<ViewPager2>(R.id.vp)
        // Tab i must be titled folders[i] and list that folder's one file, which fixes the tab
        // order as Gifs, Frames, Cards, Quotes, LayerFrames.
        for (i in folders.indices) {
            tabs.getTabAt(i)!!.select()
            host.idle()
            assertEquals(folders[i], tabs.getTabAt(i)!!.text)
            val pages = page.getChildAt(0) as RecyclerView
            host.waitUntil("tab ${folders[i]}") { pages.findViewHolderForAdapterPosition(i) != null }
            val rows = pages.findViewHolderForAdapterPosition(i)!!.itemView.rv()
            host.waitUntil("the row of ${folders[i]}") { rows.childCount == 1 }
            assertEquals(View.GONE, pages.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.nosaved).visibility)
        }
        // the saved pages are rebuilt by the framework when the screen is recreated
        host.main.recreate()
        host.idle()
    }

    @Test
    fun retryReloadsACardListThatCameBackEmpty() {
        host.start()
        // No Gifs are served for Birthday yet, so the card list comes back empty and offers retry.
        openCategory(R.id.dailywisesh, "Birthday", R.id.gif)
        val list = host.reach<CardListFragment>(R.id.nav_card_list_fragment).requireView()
        val retry = list.findViewById<View>(R.id.retry)
        host.waitUntil("the retry offer") { retry.visibility == View.VISIBLE }

        // With one file added before retry, the reload finds one entry and the retry view hides
        // again.
        host.image(File(host.bucket, "Daily Wishes Content/Birthday/Gifs/a.png"))
        retry.findViewById<View>(R.id.btn).performClick()
        host.waitUntil("the reloaded list") { list.rv().childCount == 1 }
        assertEquals(View.GONE, retry.visibility)
    }

    @Test
    fun retryReloadsAQuotesFileThatCameBackEmpty() {
        // An empty JSON array leaves the quotes list empty so retry is offered; rewriting it with
        // one quote lets retry load one row and hide the progress bar.
        val file = File(host.bucket, "Love Categories/Valentine/Quotes/quotes.txt").apply { parentFile.mkdirs(); writeText("[]") }
        host.start()
        openCategory(R.id.love, "Valentine", R.id.quotes)
        val list = host.reach<QuotesListFragment>(R.id.nav_quotes_fragment).requireView()
        val retry = list.findViewById<View>(R.id.retry)
        host.waitUntil("the retry offer") { retry.visibility == View.VISIBLE }

        file.writeText("""["Be mine"]""")
        retry.findViewById<View>(R.id.btn).performClick()
        host.waitUntil("the reloaded quotes") { list.rv().childCount == 1 }
        assertEquals(View.GONE, list.findViewById<View>(R.id.pb).visibility)
    }
}
