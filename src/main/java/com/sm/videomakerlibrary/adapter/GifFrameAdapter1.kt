/*
 * Lists image strings as Glide-loaded tiles and keeps one tapped item checked. A tap reports the
 * position and the str given at construction to OnGifFrameIconClick, stores the position in i and
 * redraws every row, so the old selection hides its check and the new one shows it.
 */
package com.sm.videomakerlibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.interfaces.OnGifFrameIconClick

class GifFrameAdapter1(private val imageList: List<String>,private val onItemClickListener: OnGifFrameIconClick, private val str:String) :
    RecyclerView.Adapter<GifFrameAdapter1.ImagesViewHolder>() {
    class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val resImg: ImageView = itemView.findViewById(R.id.res_img)
        val checked: ImageView = itemView.findViewById(R.id.checked)
    }
    // Position of the selected item, -1 when none is selected
    var i = -1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.framegif_res_layout, parent, false)
        return ImagesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        // i must be set before notifyDataSetChanged because the refresh rebinds all rows against
        // the new value. For example, with i at 2, tapping row 5 rebinds row 2 with GONE and row 5
        // with VISIBLE.
        holder.resImg.setOnClickListener {
            onItemClickListener.onClickGifFrame(position,str)
            i=position
            notifyDataSetChanged()
        }
        // Both branches set the visibility because a recycled holder may still show the check from
        // an earlier row.
        if (i==position) holder.checked.visibility=View.VISIBLE else holder.checked.visibility=View.GONE
        Glide.with(holder.resImg.context).load(imageList[position]).into(holder.resImg)
    }
}
