/*
 * Lists the saved items of one category in a vertical RecyclerView and requests banner ads based
 * on how many items there are. The "pos" and "clickedType" arguments choose the category folder.
 * Its contents come from ShareUtils.getCollection, are reversed and are handed to
 * DownloadedAdapter. onResume relies on onCreateView having filled list first.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvaro.namephotooncake.data.model.FavoriteDataNew
import com.norvaro.namephotooncake.databinding.FragmentSavedBinding
import com.norvaro.namephotooncake.ui.main.adapter.DownloadedAdapter
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.ShareUtils
import java.util.ArrayList

class SavedFragment() : Fragment() {
    // Kept in the arguments, so the framework can recreate the fragment with no arguments to its
    // constructor.
    constructor(pos: Int, clickedType: String) : this() {
        arguments = bundleOf("pos" to pos, "clickedType" to clickedType)
    }
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    val pos get() = requireArguments().getInt("pos")
    val clickedType get() = requireArguments().getString("clickedType")
    private lateinit var b: FragmentSavedBinding
    lateinit var downloadedAdapter: DownloadedAdapter
    lateinit var favList: ArrayList<FavoriteDataNew>
    var list: ArrayList<String>? = null
    private var type: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        b = FragmentSavedBinding.inflate(inflater, container, false)

        favList = ArrayList()
        // There are two naming schemes. With "daily", pos 1 gives "Card", while any other
        // clickedType gives "Frames" for pos 1. Positions outside 0 to 4 give an empty type, so
        // the path passed on is just "/".
        type = if (clickedType == "daily") {
            when (pos) {
                0 -> {
                    "Gif"
                }

                1 -> {
                    "Card"
                }

                2 -> {
                    "Quote"
                }

                3 -> {
                    "Quotes"
                }

                4 -> {
                    "LayerFrames"
                }

                else -> {
                    ""
                }
            }
        } else {
            when (pos) {
                0 -> {
                    "Gifs"
                }

                1 -> {
                    "Frames"
                }

                2 -> {
                    "Cards"
                }

                3 -> {
                    "Quotes"
                }

                4 -> {
                    "LayerFrames"
                }

                else -> {
                    ""
                }
            }
        }
        list = ShareUtils.getCollection(requireActivity(), "/$type")


        // Hides the empty-state view when items exist. The extra banner is requested only for more
        // than three items: 4 saved files request it, 3 do not.
        if (list?.size!! > 0) {
            b.nosaved.visibility = View.GONE
            if (list!!.size > 3) {
                AdUtils.showBanner(requireActivity(), b.nativeAdContainer)
            }
        } else {
            b.nosaved.visibility = View.VISIBLE
        }
        b.rv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // Reversed in place, so the adapter shows the items in the opposite order to the one
        // getCollection returned.
        list?.let { list ->
            list.reverse()
        }

        downloadedAdapter = DownloadedAdapter(
            list!!,
            requireActivity()
        )
        b.rv.adapter = downloadedAdapter
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, and uses the list loaded
        // in onCreateView. This call and the one in onCreateView both fill nativeAdContainer, and
        // with an empty list no adaptive banner is requested.
        if (list!!.size > 0)
            AdUtils.showAdaptiveBanner(requireActivity(), b.nativeAdContainer)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
