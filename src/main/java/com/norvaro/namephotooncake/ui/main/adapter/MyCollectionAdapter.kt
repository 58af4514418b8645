/*
 * Binds each page to a saved path loaded by Glide, with loading_img while loading and error_img if
 * the load fails. Pages have no click handling.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.CollectionRowBinding

/**
 * Pages of the downloads pager, one saved file each. Reads the list live, so removals show after
 * notifyDataSetChanged.
 */
class MyCollectionAdapter(private val list: ArrayList<String>) :
    RecyclerView.Adapter<MyCollectionAdapter.MyViewHolder>() {

    class MyViewHolder(val b: CollectionRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(CollectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Loading into the same ImageView cancels that view's earlier request, so a reused page
        // does not show a late image from its previous position.
        Glide.with(holder.b.iv).load(list[position]).placeholder(R.drawable.loading_img)
            .error(R.drawable.error_img).into(holder.b.iv)
    }
}
