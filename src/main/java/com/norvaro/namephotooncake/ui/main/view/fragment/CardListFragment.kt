/*
 * Shows a two-column grid of card images for one category and sends a tapped card to either a
 * frame editor or a card preview screen. onCreate reads the category name and type from the
 * arguments, then onCreateView builds a storage path from the "Caller" argument and those two
 * values and passes it to setUpData. setUpData starts the load through DataHandler and observes
 * the activity-scoped CardGifViewModel, and setCatCards fills the grid or shows a Retry panel.
 * onCardClick uses the remembered image list and the category type to pick the next screen.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.FragmentCardListBinding
import com.norvaro.namephotooncake.ui.main.adapter.ImageAdapter
import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel
import com.norvaro.namephotooncake.ui.main.viewmodel.CardPrevViewModel
import com.norvaro.namephotooncake.ui.main.viewmodel.MainViewModel
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.util.Util
import com.sm.videomakerlibrary.utils.SMAds

// Define keys for fragment arguments
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Registered as the grid's click listener in setCatCards, so onCardClick fires only after a
 * non-empty list has been shown.
 */
class CardListFragment : Fragment(), ImageAdapter.ImageClickListener {

    private var caller: String? = null
    private var categoryName: String? = null // Card category name
    private var categoryType: String? = null
    private lateinit var b: FragmentCardListBinding // View Binding for layout
    private var mainViewModel: MainViewModel? = null
    private lateinit var viewModel: CardGifViewModel // ViewModel for card GIF data
    private var list: List<String>? = null // List to hold image URLs
    private lateinit var cardPrevViewModel: CardPrevViewModel // ViewModel for card preview data
    /**
     * Set in onCreateView; the Retry button reloads this same path.
     */
    var path: String = ""
    var path1: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Retrieve parameters passed to the fragment
            categoryName = it.getString(ARG_PARAM1)
            categoryType = it.getString(ARG_PARAM2)
        }

    }


    /**
     * Callers other than the four named ones, and a missing "Caller", fall back to the daily
     * wishes folder, the same one "Events" uses.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Initialize view binding for the fragment's layout
        b = FragmentCardListBinding.inflate(inflater, container, false)

        // Retrieve the caller from arguments, null if absent
        val caller = arguments?.getString("Caller")

        // Determine the base path based on the caller
        val basePath = when (caller) {
            "Greetings" -> "Greetings/"
            "Love" -> "Love Categories/"
            "Festivals" -> "All Festivals/"
            "DailyWishes" -> "Daily Wishes Content/"
            "Events" -> "Daily Wishes Content/"
            else -> "Daily Wishes Content/"
        }

        // For example, caller "Love", name "Birthday" and type "Gifs/" give "Love
        // Categories/Birthday/Gifs/"; a missing name or type becomes the text "null" in the path.
        path= "$basePath$categoryName/$categoryType"
        SMAds.showAdaptiveBannerAds(requireActivity() as Activity, b.adContainer.adContainer as ViewGroup)

        println("categoryNamecategoryType/ $path")

        setUpData(path)
        return b.root
    }

    /**
     * Both ViewModels are scoped to the activity, so the preview screen reads the same
     * CardPrevViewModel instance that onCardClick fills.
     */
    private fun setUpData(path: String) {
        // Initialize ViewModel instances
        viewModel = ViewModelProvider(requireActivity())[CardGifViewModel::class.java]
        cardPrevViewModel = ViewModelProvider(requireActivity())[CardPrevViewModel::class.java]

        // Load data
        DataHandler.loadImageData(viewModel, path)

        // Observe data changes and update UI
        viewModel.imageList.observe(viewLifecycleOwner) { imageUrls ->
            if (imageUrls.isNotEmpty()) {
                println("imageUrls: $imageUrls")
                setCatCards(imageUrls)
                // Kept so onCardClick can give the whole list to the preview screen; it stays null
                // until a non-empty result arrives.
                list = imageUrls
            } else if (!viewModel.loading) {
                // The fetch found nothing or failed: setCatCards offers Retry.
                setCatCards(imageUrls)
            }
        }
    }


    /**
     * Always hides the progress bar, then shows either the grid or the Retry panel.
     */
    private fun setCatCards(imageList: List<String>) {
        b.pb.visibility = View.GONE
        if (imageList.isNotEmpty()) {
            b.retry.root.visibility = View.GONE
            activity?.let {
                AdUtils.showBanner(
                    it as Activity, b.adContainer.adContainer as ViewGroup
                )
            }
            b.rv.layoutManager = GridLayoutManager(requireContext(), 2)
            b.rv.setData(imageList)
            b.rv.setItemClickListener(this)

        } else {
            b.retry.root.visibility = View.VISIBLE
            // Retry only acts when categoryName is not null. It shows the progress bar again and
            // reloads, and the observer from setUpData gets the new result.
            b.retry.btn.setOnClickListener {
                categoryName?.let {
                    b.retry.root.visibility = View.GONE
                    b.pb.visibility = View.VISIBLE
                    DataHandler.loadImageData(viewModel, path)
                }
            }
        }
    }

    /**
     * storageReference is the tapped image's entry and index is its position in the list.
     */
    override fun onCardClick(view: View, storageReference: String, index: Int) {
        println("categoryType  $categoryType")
        // On a nullable String, equals returns false for null, so a missing type goes to the
        // preview branch.
        if (categoryType.equals("Frames/") || categoryType.equals("Cake Frame")) {
            FrameEditFragment.any = storageReference
            val bundle = Bundle().apply {
                putString("img", storageReference)
            }
            Util.changeFragmentWithPosition(
                findNavController(),
                R.id.action_nav_card_list_fragment_to_frameeditFrag, requireActivity() as Activity,
                bundle
            )
        } else {
            // The preview receives the full list plus the tapped position, so it can start at that
            // card.
            cardPrevViewModel.setCards(list)
            // Only the exact type "Gifs/" marks the preview as a GIF.
            val isgif = categoryType.equals("Gifs/")
            val bundle = Bundle().apply {
                putInt("pos", index)
                putString("name", categoryName)
                putBoolean("isgif", isgif)
            }
            AdUtils.changeFragment(
                requireActivity() as Activity,
                R.id.nav_card_prev_fragment,
                bundle
            )
        }
    }

    /**
     * The !! throws if the host activity has no support action bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar!!.title = categoryName
        super.onViewCreated(view, savedInstanceState)
    }
}
