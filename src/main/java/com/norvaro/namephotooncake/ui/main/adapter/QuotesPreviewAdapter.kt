/*
 * Pages of quote text for a pager. Each bind records which text view now shows which position, so
 * a caller can capture a page by its position through getTextView.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.databinding.QuotesPreviewRowBinding

/** The quote pager's pages; getTextView gives the page's text view as bound now, for capture. */
class QuotesPreviewAdapter(val activity: Activity, val list: List<String>) :
    RecyclerView.Adapter<QuotesPreviewAdapter.QuoteHolder>() {

    /**
     * Maps a position to the text view showing it now; a recycled view is removed under its old
     * key first, so each view sits under at most one position.
     */
    private val bound = HashMap<Int, View>()

    fun getItem(position: Int): String = list[position]

    fun getTextView(position: Int): View? = bound[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuoteHolder(QuotesPreviewRowBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: QuoteHolder, position: Int) {
        holder.b.tv.text = list[position]
        // For example, a view bound at 0 and then rebound at 3 loses key 0 here, so getTextView(0)
        // gives null instead of page 3's view.
        bound.values.remove(holder.b.tv)
        bound[position] = holder.b.tv
    }

    override fun getItemCount() = list.size

    class QuoteHolder(val b: QuotesPreviewRowBinding) : RecyclerView.ViewHolder(b.root)
}
