/*
 * Binds an array of AiImages to CreateCardsRow rows. A non-null icon is loaded into catIv with
 * rounded corners through Util.setImageWithRoundCorner, and the name goes into catName. A row tap
 * hands the listener the view, the bound position and that item's name.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.data.model.AiImages
import com.norvaro.namephotooncake.databinding.CreateCardsRowBinding
import com.norvaro.namephotooncake.util.Util

/**
 * Card types to create, each an icon with its name; a tap reports the position and name.
 */
class CreateCardsAdapter(
    private val model: Array<AiImages>,
    private val mListener: RecyclerViewClickListener
) : RecyclerView.Adapter<CreateCardsAdapter.MyViewHolder>() {

    interface RecyclerViewClickListener {
        fun onClick(view: View?, position: Int, catName: String)
    }

    class MyViewHolder(val b: CreateCardsRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(CreateCardsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = model[position]
        // With a null icon nothing is loaded, and catIv keeps whatever it showed before.
        item.icon?.let { Util.setImageWithRoundCorner(it, holder.b.catIv, 20, 300) }
        holder.b.catName.text = item.name
        // Uses the bind-time position. model is a fixed-size array with no update method, so rows
        // never shift under it.
        holder.itemView.setOnClickListener { mListener.onClick(it, position, item.name) }
    }
}
