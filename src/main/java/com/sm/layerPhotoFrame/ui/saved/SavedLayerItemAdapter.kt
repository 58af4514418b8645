/*
 * Shows saved paths as image rows loaded by Glide and reports the index of a tapped row through
 * the constructor callback. Each setSavedItem call copies the caller's list and then redraws every
 * row.
 */
package com.sm.layerPhotoFrame.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.databinding.CardGifRowBinding

class SavedLayerItemAdapter(
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<SavedLayerItemAdapter.SavedLayerViewHolder>() {
    private var savedList: ArrayList<String> = arrayListOf()

    fun setSavedItem(savedList: List<String>) {
        this.savedList.clear()
        this.savedList.addAll(savedList)
        notifyDataSetChanged()
    }

    class SavedLayerViewHolder(val b: CardGifRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedLayerViewHolder {
        val itemView = CardGifRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SavedLayerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SavedLayerViewHolder, position: Int) {
        holder.b.ivGifRow.let {
            Glide.with(holder.itemView.context)
                .load(savedList[position]).into(it)
        }

        // The callback receives the position captured at bind time. Because the list changes only
        // through setSavedItem, which rebinds every row, that index matches the current list.
        holder.itemView.setOnClickListener {
            clickListener.invoke(position)
        }

    }

    override fun getItemCount(): Int = savedList.size

}
