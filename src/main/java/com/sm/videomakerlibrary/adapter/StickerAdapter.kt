/*
 * Lists sticker image strings as Glide-loaded tiles in framegif_res_layout rows and keeps one
 * tapped item checked. Each tap sends the position and the str given at construction to
 * OnGifFrameIconClick, saves the position in i and refreshes every row. After that, only the row
 * at i shows its check image, and with i at -1 no row does.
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

class StickerAdapter(private val imageList: List<String>, private val onItemClickListener: OnGifFrameIconClick, private val str:String) :
    RecyclerView.Adapter<StickerAdapter.ImagesViewHolder>() {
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
        if (position==0)
            Glide.with(holder.resImg.context).load(imageList[position]).into(holder.resImg)
        else
            Glide.with(holder.resImg.context).load(imageList[position]).into(holder.resImg)

        // The listener captures this bind's position. Every tap triggers a full refresh, so all
        // listeners are rebuilt against the current positions.
        holder.resImg.setOnClickListener {
            onItemClickListener.onClickGifFrame(position,str)
            i=position
            notifyDataSetChanged()
        }
        // Visibility is set in both directions on every bind because holders are reused for other
        // positions.
        if (i==position) holder.checked.visibility=View.VISIBLE else holder.checked.visibility=View.GONE


    }



}
