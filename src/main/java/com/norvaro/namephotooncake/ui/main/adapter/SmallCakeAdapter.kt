/*
 * Shows images loaded by Glide from the URL list, with a loading image until each one arrives and
 * an error image if it fails. A tap passes the row view and its position to the shared click
 * listener.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.SmallItemRowBinding
import com.norvaro.namephotooncake.util.RecyclerViewClickListener

/**
 * Small images from a list of URLs; a tap reports the row's position.
 */
class SmallCakeAdapter(
    private val list: ArrayList<String>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<SmallCakeAdapter.MyViewHolder>() {

    class MyViewHolder(val b: SmallItemRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(SmallItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list is held by reference, so a caller that changes it must notify the adapter itself.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Glide is bound to the image view and replaces the view's earlier request when the holder
        // is recycled, so a late image does not land in the wrong row.
        Glide.with(holder.b.imageView).load(list[position]).placeholder(R.drawable.loading_img)
            .error(R.drawable.error_img).into(holder.b.imageView)
        // The position is read at tap time rather than captured at bind time, so it stays right
        // after items move.
        holder.itemView.setOnClickListener { listener.onClick(it, holder.adapterPosition) }
    }
}
