/*
 * Lists the quotes of one category. It builds a storage path from the "Caller" section and the
 * category name, has DataHandler load it into QuotesViewModelAWS, and shows the result in a custom
 * list. Each delivered list is also copied into the activity-scoped CardPrevViewModel, so the
 * preview screen opened on a tap receives only an index and a name. An empty result hides the
 * progress bar and offers a Retry button that reloads the same path.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.FragmentQuotesBinding
import com.norvaro.namephotooncake.ui.main.viewmodel.CardPrevViewModel
import com.norvaro.namephotooncake.ui.main.viewmodel.QuotesViewModelAWS
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.ui.main.adapter.QuotesAdapter

class QuotesListFragment : Fragment(), QuotesAdapter.QuotesItemClickListener {

    /**
     * Set in onCreate from "param1"; it is used for the title, the path and the preview bundle.
     */
    private var catName: String?=null
    private lateinit var b: FragmentQuotesBinding
    private lateinit var viewModel: QuotesViewModelAWS
    private lateinit var cardPrevViewModel: CardPrevViewModel
    private var quotesPath = ""


    companion object {
        @JvmStatic
        fun newInstance(catName: String) =
            QuotesListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", catName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            catName = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentQuotesBinding.inflate(inflater,container,false)
        // The title is null when no "param1" was given.
        requireActivity().title = catName
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to the activity, so the preview fragment reads the same
        // CardPrevViewModel that getCatQuotes fills.
        cardPrevViewModel = ViewModelProvider(requireActivity()).get(CardPrevViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(QuotesViewModelAWS::class.java)

        // The section's folder, as CardListFragment picks it: Love + "Birthday" gives
        // "Love Categories/Birthday/Quotes/".
        val basePath = when (arguments?.getString("Caller")) {
            "Love" -> love
            "Festivals" -> festivals
            else -> dailyWishes
        }
        // A null catName becomes the text "null" in this path, because Kotlin string concatenation
        // renders null that way.
        quotesPath=basePath+catName+"/Quotes/"
        DataHandler.loadQuotesData(viewModel, quotesPath)
        viewModel.quotesList.observe(viewLifecycleOwner, Observer {
            // The empty list that clears a load in progress is skipped; an empty result offers
            // Retry.
            if (it.isNotEmpty() || !viewModel.loading) {
                getCatQuotes(it, 14F)
            }
        })
    }

    /**
     * Only the index and name travel in the bundle. The quote text itself comes from the list
     * already stored in cardPrevViewModel.
     */
    override fun onQuoteItemClick(v: View, quote: String, index: Int) {

        val newBundle = Bundle()
        newBundle.putInt("pos", index)
        newBundle.putString("name", catName)
        AdUtils.changeFragment(requireActivity(), R.id.nav_quotes_prev_fragment, newBundle)

    }


    /**
     * The progress bar is hidden on both outcomes, and a null list also leads to Retry. The native
     * banner is shown only when there are quotes to list.
     */
    private fun getCatQuotes(quotes: List<String>?, textSize: Float) {
        quotes?.let { cardPrevViewModel.setQuotes(it) }
        b.pb.visibility = View.GONE
        if (quotes!= null && quotes.isNotEmpty()) {
            b.rv.setTextSize(textSize)
            b.rv.setList(quotes)
            b.rv.setListener(this)
            activity?.let { AdUtils.showNativeBanner(it, b.adContainer.adContainer) }
        }
        else{
            b.retry.root.visibility=View.VISIBLE
            // Each empty result sets a new listener, which replaces the previous one. Retry does
            // nothing while catName is null; otherwise it swaps Retry for the progress bar and
            // reloads quotesPath.
            b.retry.btn.setOnClickListener {
                catName?.let {
                    b.retry.root.visibility = View.GONE
                    b.pb.visibility = View.VISIBLE
                    DataHandler.loadQuotesData(viewModel, quotesPath)
                }
            }
        }
    }

}
