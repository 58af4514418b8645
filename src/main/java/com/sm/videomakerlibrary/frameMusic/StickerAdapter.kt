/*
 * Lists sticker image locations in a RecyclerView, loading each with Glide and passing both the
 * tapped row's index and its string to the callback from the constructor. setStickerList copies
 * the given list into stickerList and redraws every row, which also binds each click handler again
 * to its current position.
 */
package com.sm.videomakerlibrary.frameMusic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.databinding.StickerRowBinding

class StickerAdapter(private val clickListener: (Int, String) -> Unit) :
    RecyclerView.Adapter<StickerAdapter.StickerViewHolder>() {

    class StickerViewHolder(val b: StickerRowBinding) : RecyclerView.ViewHolder(b.root)

    private var stickerList: ArrayList<String> = ArrayList()
    fun setStickerList(stickerList: List<String>) {
        this.stickerList.clear()
        this.stickerList.addAll(stickerList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val b = StickerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StickerViewHolder(b)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(stickerList[position])
            .into(holder.b.imageView)

        holder.itemView.setOnClickListener {
            // The string is read from stickerList when the row is tapped, not when it is bound, so
            // it matches the list contents at that moment.
            clickListener.invoke(position, stickerList[position])
        }
    }

    override fun getItemCount(): Int {
        return stickerList.size
    }
}
