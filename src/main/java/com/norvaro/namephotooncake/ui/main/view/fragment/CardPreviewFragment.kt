/*
 * Shows a swipeable preview of cards or GIFs from a list held by an activity-scoped
 * CardPrevViewModel, then saves or shares whichever page is centred. The "pos" and "isgif"
 * arguments pick the starting page and whether items are treated as GIFs or PNG images. Each
 * non-empty list that is emitted rebuilds the pager adapter and scrolls to the starting page. All
 * three buttons go through onClick, which asks the adapter for the current page's item and either
 * copies it into an external collection folder or passes it to ShareUtils.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.FragmentCardPreviewBinding
import com.norvaro.namephotooncake.ui.main.adapter.CardPreviewAdapter
import com.norvaro.namephotooncake.ui.main.viewmodel.CardPrevViewModel
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.AppUtils
import com.norvaro.namephotooncake.util.HorizontalMarginItemDecoration
import com.norvaro.namephotooncake.util.ShareUtils
import com.norvaro.namephotooncake.util.Util
import java.io.File
import kotlin.math.abs

class CardPreviewFragment : Fragment(), View.OnClickListener {
    private lateinit var b: FragmentCardPreviewBinding
    var listA: List<String> = emptyList()
    /**
     * Both stay null when no arguments Bundle is set, and isGif is later read with !!, so the
     * fragment needs its arguments before a list arrives or a save runs.
     */
    private var index: Int? = null
    private var isGif: Boolean? = null
    private var adapter: CardPreviewAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        b = FragmentCardPreviewBinding.inflate(inflater, container, false)

        // A missing "pos" key gives page 0.
        index = arguments?.getInt("pos", 0)
        isGif = arguments?.getBoolean("isgif", false)
        b.vp.offscreenPageLimit = 1
        val pageMarginPx = resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible)
        // Pull neighbouring pages into view and shrink them as they move away from the centre
        val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
            page.translationX = -(offsetPx + pageMarginPx) * position
            // Pages shrink by a quarter of their distance from the centre, so a neighbour at
            // position 1 is drawn at 0.75 height and one at 0.5 at 0.875.
            page.scaleY = 1 - (0.25f * abs(position))
        }
        b.vp.setPageTransformer(pageTransformer)
        val itemDecoration =
            HorizontalMarginItemDecoration(requireContext(), R.dimen.viewpager_current_item_horizontal_margin)
        b.vp.addItemDecoration(itemDecoration)
        // Scoping the view model to the activity means this fragment reads the same LiveData
        // instance that the activity and its other fragments use.
        val arr = ViewModelProvider(requireActivity()).get(CardPrevViewModel::class.java).data
        arr.observe(viewLifecycleOwner, Observer {
            // Null or an empty list keeps the previous list and leaves the pager's adapter
            // unchanged, so listA always matches the pages shown.
            if (!it.isNullOrEmpty()) this.listA = it
            if (it != null && it.isNotEmpty()) {
                AdUtils.showNative(requireActivity(), b.adContainer)
                adapter = CardPreviewAdapter(requireActivity(),  it, null, isGif!!)

                b.vp.adapter = adapter
                index?.let {
                    // The jump to the argument index runs 100 ms after the new adapter is
                    // attached, and it repeats each time a new list arrives.
                    b.vp.postDelayed({
                        b.vp.setCurrentItem(it, true)
                    }, 100)
                }
            }
        })

        b.download.setOnClickListener(this)
        b.whatsapp.setOnClickListener(this)
        b.share.setOnClickListener(this)
        return b.root
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.download) {
            // Before any list has arrived the adapter is null, so the button does nothing.
            val ob = adapter?.getCurrentItem(b.vp.currentItem)
            ob?.let {
                if (isGif == true) {
                    saveItem(it, ".gif")
                } else {
                    saveItem(it, ".png")
                }
            }
        } else if (v?.id == R.id.whatsapp) {
            val ob = adapter?.getCurrentItem(b.vp.currentItem)
            ob?.let {
                if (isGif == true) {
                    ShareUtils.shareGIFOnWhatsApp(requireContext(), it)
                } else {
                    ShareUtils.shareImageOnWhatsApp(requireContext(), it)
                }
            }
        } else if (v?.id == R.id.share) {
            val ob = adapter?.getCurrentItem(b.vp.currentItem)
            ob?.let {
                if (isGif == true) {
                    ShareUtils.shareGIF(requireContext(), it)
                } else {
                   ShareUtils.shareImage(requireContext(), it)
                }
            }
        }
    }

    private fun saveItem(ob: Any, extension: String) {
        // The list entry at the pager position is passed to the download alert as its id, so it
        // relies on listA having the same order as the adapter's items.
        val id = listA[b.vp.currentItem]
        val category = if (isGif!!) "Gifs" else "Cards"
        // The copy happens in the getFile callback, into a Gifs or Cards subfolder created on
        // demand. Files are named by the current milliseconds plus the extension.
        AppUtils.getInstance().getFile(activity, ob) {
            val str = requireActivity().getExternalFilesDir(null).toString() + "/Collection/" + category
            val dir = File(str)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val f = "${System.currentTimeMillis()}$extension"

            it!!.copyTo(File(dir.absolutePath, f))
        }
        val extras = Bundle()
        extras.putString("category", category)
        // The alert is shown straight after getFile is called rather than from its callback, and
        // it is handed the saved-screen destination with the category in extras.
        Util.showDownloadAlert(
            findNavController(),
            R.id.saved_main_frag,
            requireActivity(),
            id,
            requireContext(),
            extras,
        )

    }


}
