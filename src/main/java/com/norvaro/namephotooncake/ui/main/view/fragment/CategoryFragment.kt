/*
 * Shows the category list for one section (Love, Festivals, DailyWishes or Events), chosen by the
 * "Caller" argument, and sends a tapped category on to the quotes screen or the card list.
 * onCreateView reads caller before it subscribes to the activity-scoped MainViewModelNew, so the
 * observer's when-branch can use it. Each trendingList emission replaces the RecyclerView's
 * adapter with a new one of the matching type. A tap comes back through onCategoryItemClick, which
 * passes caller, name and type forward in a Bundle.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.data.model.Dailywishe
import com.norvaro.namephotooncake.data.model.Event
import com.norvaro.namephotooncake.data.model.Festival
import com.norvaro.namephotooncake.data.model.Love
import com.norvaro.namephotooncake.databinding.FragmentSecondBinding
import com.norvaro.namephotooncake.ui.main.adapter.CategoryAdapter
import com.norvaro.namephotooncake.ui.main.adapter.CategoryAdapterEvents
import com.norvaro.namephotooncake.ui.main.adapter.CategoryAdapterFestival
import com.norvaro.namephotooncake.ui.main.adapter.CategoryAdapterLove
import com.norvaro.namephotooncake.ui.main.viewmodel.MainViewModelNew
import com.norvaro.namephotooncake.util.AdUtils

/**
 * Folder-style type strings. onCategoryItemClick checks categoryType only against Category_QUOTES,
 * and every other type goes to the card list.
 */
const val Category_QUOTES = "Quotes/"
const val Category_FRAMES = "Frames/"
const val Category_GIF = "Gifs/"
const val Category_IMAGE = "Cards/"
class CategoryFragment : Fragment(),
    CategoryAdapter.CategoryItemClickListener,
    CategoryAdapterFestival.ItemClickListener,
    CategoryAdapterLove.ItemClickListener,
    CategoryAdapterEvents.ItemClickListener {

    private lateinit var _binding: FragmentSecondBinding
    private val binding: FragmentSecondBinding get() = _binding
    /**
     * Stays null when no "Caller" argument is given; then no branch in the observer matches and
     * the list stays empty.
     */
    private var caller: String? = null
    private lateinit var viewModel: MainViewModelNew
    private var categoryList = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding= FragmentSecondBinding.inflate(inflater, container, false)
        // Must be read before setupObserversAWS below, because the observer's when-branch decides
        // on this value.
        caller = arguments?.getString("Caller")
        requireActivity().title=getString(R.string.app_name)
        AdUtils.showAdaptiveBanner(requireActivity(),_binding.adContainer.adContainer)
        setupObserversAWS()
        return binding.root
    }

    private fun setupObserversAWS() {
        // Scoped to the activity, so the instance and its loaded data outlive this fragment's view
        // and are shared with other fragments that use requireActivity().
        viewModel = ViewModelProvider(requireActivity()).get(MainViewModelNew::class.java)
        // Asks for the data again each time the view is created; trendingList then emits to the
        // observer registered below.
        viewModel.getTrendingCategories()

        // Show the list of the section this fragment was opened for
        viewModel.trendingList.observe(viewLifecycleOwner, Observer { mmn ->
            when(caller) {
                "Love" -> {
                    setupRecyclerViewForLove(mmn.love)
                }
                "Festivals" -> {
                    setupRecyclerViewForFestival(mmn.festival)
                }
                "DailyWishes" -> {
                    setupRecyclerView(mmn.dailywishes)
                }
                "Events" -> {
                    setupRecyclerViewForEvent(mmn.events)
                }
            }
        })
    }


    /**
     * Builds a new adapter and a vertical LinearLayoutManager on every emission, so a later
     * emission fully replaces the earlier list. The three methods below follow the same steps for
     * their own item types.
     */
    private fun setupRecyclerView(list : List<Dailywishe>){
        val categoryAdapter=CategoryAdapter(list)
        categoryAdapter.setCategoryItemClick(this)
        val layoutManager= LinearLayoutManager(context)
        _binding.rv.layoutManager=layoutManager
        _binding.rv.adapter=categoryAdapter

    }

    private fun setupRecyclerViewForFestival(list : List<Festival>){
        val categoryAdapter=CategoryAdapterFestival(list)
        categoryAdapter.setCategoryItemClick(this)
        val layoutManager= LinearLayoutManager(context)
        _binding.rv.layoutManager=layoutManager
        _binding.rv.adapter=categoryAdapter

    }
    private fun setupRecyclerViewForLove(list : List<Love>){
        val categoryAdapter=CategoryAdapterLove(list)
        categoryAdapter.setCategoryItemClick(this)
        val layoutManager= LinearLayoutManager(context)
        _binding.rv.layoutManager=layoutManager
        _binding.rv.adapter=categoryAdapter

    }
    private fun setupRecyclerViewForEvent(list : List<Event>){
        val categoryAdapter=CategoryAdapterEvents(list)
        categoryAdapter.setCategoryItemClick(this)
        val layoutManager= LinearLayoutManager(context)
        _binding.rv.layoutManager=layoutManager
        _binding.rv.adapter=categoryAdapter

    }


    /**
     * For example, categoryType "Quotes/" opens nav_quotes_fragment, while "Cards/" or any other
     * value opens nav_card_list_fragment. The keys "Caller" and "param1" are the ones
     * QuotesListFragment reads to build its path.
     */
    override fun onCategoryItemClick(view: View, categoryName: String, categoryType: String) {

        val bundle = Bundle()
        bundle.putString("Caller" , caller)
        bundle.putString("param1" , categoryName)
        bundle.putString("param2" , categoryType)
        if (categoryType==Category_QUOTES)
        {
            AdUtils.changeFragment(requireActivity(), R.id.nav_quotes_fragment, bundle)
        }
        else
        {
            AdUtils.changeFragment(requireActivity(), R.id.nav_card_list_fragment, bundle)

        }
    }



    /**
     * Launches the review prompt through AdUtils each time this fragment detaches from its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        AdUtils.launchReview(requireActivity())
    }

    /**
     * Replaces the app-name title set in onCreateView with the section name. The !! requires the
     * host to be an AppCompatActivity that has a support action bar; otherwise it throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val aCompatActivity=activity as AppCompatActivity
        aCompatActivity.supportActionBar!!.title=caller

        super.onViewCreated(view, savedInstanceState)
    }



}
