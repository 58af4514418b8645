/*
 * Hosts a tabbed pager of saved items. When the view is created it reads the "from" and "category"
 * arguments and picks a tab order from "from". It hands that order, together with "from", to
 * SavedViewpagerAdapter and labels the tabs from the same array. It then preselects the tab named
 * by "category", and once the view exists it sets the action bar title. typeArray must be filled
 * before the adapter, the mediator and setInitialTab read it.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.norvaro.namephotooncake.databinding.SavedmainfragmentBinding
import com.norvaro.namephotooncake.ui.main.adapter.SavedViewpagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SavedMainFragment : Fragment() {
    lateinit var _binding: SavedmainfragmentBinding
    lateinit var viewpager: ViewPager2
    lateinit var tablayout: TabLayout
    lateinit var typeArray: Array<String>
    var list: ArrayList<String> = ArrayList()
    private var clickedType: String = ""
    private var selectedCategory: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SavedmainfragmentBinding.inflate(inflater, container, false)
        viewpager = _binding.vp
        tablayout = _binding.tl
        // A missing argument becomes the string "null" here, not null or an empty string.
        clickedType = arguments?.getString("from").toString()
        selectedCategory = arguments?.getString("category").toString()
        // With "daily", Cards is the second tab; any other value, including "null", puts Frames
        // second.
        typeArray = if (clickedType == "daily") {
            arrayOf("Gifs", "Cards", "Quotes", "Frames", "LayerFrames")
        } else {
            arrayOf("Gifs", "Frames", "Cards", "Quotes", "LayerFrames")
        }
        viewpager.adapter = SavedViewpagerAdapter(
            childFragmentManager,
            lifecycle,
            requireActivity(),
            typeArray,
            clickedType
        )
        // The mediator reads typeArray by position, so the tab labels follow the same order the
        // adapter received.
        TabLayoutMediator(
            tablayout,
            viewpager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = typeArray[position]
        }.attach()
        setInitialTab()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar!!.title = "Saved Items"
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Jumps to the tab named by selectedCategory without animation. For example, "Quotes" under
     * "daily" gives index 2. An unknown name or "null" gives -1, which leaves the first tab shown.
     */
    private fun setInitialTab() {
        if (selectedCategory.isNotEmpty()) {
            val index = typeArray.indexOf(selectedCategory)
            if (index != -1) {
                viewpager.setCurrentItem(index, false)
            }
        }
    }





}
