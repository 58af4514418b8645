/*
 * Grid adapter with a replaceable URL list. setList swaps the list and redraws every row, and
 * setClickListener may come before or after it. Each row loads its URL with Util.setImage. A card
 * tap passes the URL captured at bind time and the row's current bindingAdapterPosition.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.databinding.ImageRowBinding
import com.norvaro.namephotooncake.util.Util

/** The card list's grid: one image per URL; a tap reports the URL and its index. */
class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    private var list: List<String> = emptyList()
    private var listener: ImageClickListener? = null

    interface ImageClickListener {
        fun onCardClick(view: View, storageReference: String, index: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ImageClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageHolder(ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val url = list[position]
        Util.setImage(holder.b.iv, url)
        // listener is read at tap time, so one set after binding still gets taps, and with none
        // set the tap is ignored. The index can be NO_POSITION (-1) while the row is being
        // removed.
        holder.b.card.setOnClickListener { listener?.onCardClick(it, url, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = list.size

    class ImageHolder(val b: ImageRowBinding) : RecyclerView.ViewHolder(b.root)
}
