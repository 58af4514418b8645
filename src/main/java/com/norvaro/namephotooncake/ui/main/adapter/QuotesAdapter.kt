/*
 * Backs a quote list: setList swaps the whole list and redraws every row, textSize is read on each
 * bind, and the listener is looked up only when a card is tapped. A tap passes the card view, the
 * quote captured at bind time, and the row's position at that moment.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.databinding.QuotesRowBinding

/** The quotes list: one card per quote; a tap reports the quote and its index. */
class QuotesAdapter : RecyclerView.Adapter<QuotesAdapter.QuoteHolder>() {

    /**
     * Replaced as a whole by setList and never changed in place; it starts empty, so the item
     * count is 0 until the first call.
     */
    private var list: List<String> = emptyList()
    private var listener: QuotesItemClickListener? = null
    /**
     * In sp, as TextView.textSize takes it; a change reaches only rows bound afterwards, so set it
     * before setList.
     */
    var textSize = 14f

    interface QuotesItemClickListener {
        fun onQuoteItemClick(v: View, quote: String, index: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setListener(listener: QuotesItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuoteHolder(QuotesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuoteHolder, position: Int) {
        val quote = list[position]
        holder.b.tv.text = quote
        holder.b.tv.textSize = textSize
        // The position is read at tap time, so it follows moves; it is -1 if the row is being
        // removed. With no listener set, the tap does nothing.
        holder.b.card.setOnClickListener { listener?.onQuoteItemClick(it, quote, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = list.size

    class QuoteHolder(val b: QuotesRowBinding) : RecyclerView.ViewHolder(b.root)
}
