/*
 * Shows each string in imageList as a Glide-loaded image in a row inflated from gif_card_row and
 * passes taps on the image to the OnItemClick callback with the tapped position. It keeps no
 * selection state.
 */
package com.sm.videomakerlibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.interfaces.OnItemClick

class GifCardAdapter(private val imageList: List<String>,private val onItemClickListener: OnItemClick) :
    RecyclerView.Adapter<GifCardAdapter.ImagesViewHolder>() {
    class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val resImg: ImageView = itemView.findViewById(R.id.res_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gif_card_row, parent, false)
        return ImagesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        // Glide receives the list string as it is, so each entry must be something Glide can load.
        // The click listener is set again on every bind because a recycled holder can serve a new
        // position.
        Glide.with(holder.resImg.context).load(imageList[position]).into(holder.resImg)
        holder.resImg.setOnClickListener {
            onItemClickListener.onClick(position)
        }

    }
}
