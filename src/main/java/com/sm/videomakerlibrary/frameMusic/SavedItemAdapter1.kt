/*
 * Shows image or GIF location strings in a RecyclerView, loading each into its row with Glide and
 * reporting a tapped row's index to the callback passed to the constructor. setSavedItem replaces
 * the whole list and redraws every row.
 */
package com.sm.videomakerlibrary.frameMusic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.databinding.GifRowBinding

class SavedItemAdapter1(private val clickListener: (Int) -> Unit) :
    RecyclerView.Adapter<SavedItemAdapter1.MyViewHolder>() {

    class MyViewHolder(val b: GifRowBinding) : RecyclerView.ViewHolder(b.root)

    private var savedList: ArrayList<String> = ArrayList()
    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again.
     */
    fun setSavedItem(savedList: List<String>) {
        this.savedList.clear()
        this.savedList.addAll(savedList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val b = GifRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(b)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(savedList[position])
            .into(holder.b.ivGifRow)
        // The index is the one captured at bind time, and each full redraw after setSavedItem
        // binds it again.
        holder.itemView.setOnClickListener {
            clickListener.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return savedList.size
    }

}
