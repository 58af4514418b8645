/*
 * Displays image location strings in a RecyclerView with no click handling, and Glide fills each
 * row's image view from the string at its position. setSavedList swaps in a copy of the given list
 * and rebinds all rows, and getItemCount follows that copy, so an empty list shows no rows.
 */
package com.sm.videomakerlibrary.frameMusic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.databinding.SavedPreviewRow1Binding

class SavedPreviewAdapter1() :
    RecyclerView.Adapter<SavedPreviewAdapter1.MyViewHolder>() {

    class MyViewHolder(val b: SavedPreviewRow1Binding) : RecyclerView.ViewHolder(b.root)

    private var savedList: ArrayList<String> = ArrayList()
    fun setSavedList(savedList: List<String>) {
        this.savedList.clear()
        this.savedList.addAll(savedList)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val b = SavedPreviewRow1Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(b)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(savedList[position]).into(holder.b.iv)

    }

    override fun getItemCount(): Int {
        return savedList.size
    }

}
