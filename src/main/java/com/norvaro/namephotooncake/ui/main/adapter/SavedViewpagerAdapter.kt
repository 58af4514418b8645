/*
 * Makes the pages for a tabbed pager: one page per entry in types, each a SavedFragment given its
 * page index and the shared clickedType.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvaro.namephotooncake.ui.main.view.fragment.SavedFragment

/** One SavedFragment page per tab title in types; clickedType picks SavedFragment's folder set. */
class SavedViewpagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val activity: Activity,
    val types: Array<String>,
    val clickedType: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = types.size

    /**
     * The page index is the tab index, so the order of types decides which page each fragment
     * gets.
     */
    override fun createFragment(position: Int): Fragment = SavedFragment(position, clickedType)
}
