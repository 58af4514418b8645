/*
 * Lists card image URLs and draws each one through Glide, with the single bitmap given at
 * construction shown over every row. A tap on a row reports its position and that same bitmap to
 * the AdapterOnItemClickListener. updateData replaces the list contents in place and redraws all
 * rows.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.RowItemAigreetingCardAdapterBinding

class AlGreetingCardAdapter(
    private var list: MutableList<String>,private var bitmapData: Bitmap,private val context: Context, private val adapterOnItemClickListener: AdapterOnItemClickListener
) :
    RecyclerView.Adapter<AlGreetingCardAdapter.MyViewHolder>() {

    class MyViewHolder(private val bind: RowItemAigreetingCardAdapterBinding) :
        RecyclerView.ViewHolder(bind.root) {
            /**
             * Loads the URL centre-cropped with 30-pixel rounded corners and shows the loading
             * drawable until it arrives; the overlay bitmap is set directly.
             */
            fun viewBind(data: String,bitmapImg: Bitmap) {
                Glide.with(bind.cardImageview.context)
                    .load(data)
                    .centerCrop()
                    .transform(RoundedCorners(30))
                    .placeholder(R.drawable.loading_img)
                    .into(bind.cardImageview)

                bind.setremoveImageview.setImageBitmap(bitmapImg)
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowItemAigreetingCardAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.viewBind(list[position],bitmapData)
        holder.itemView.setOnClickListener {
            adapterOnItemClickListener.onClick(position,bitmapData)
        }
    }

    /**
     * Clears and refills the same list object, so a caller holding the list passed to the
     * constructor sees the new contents; if newList is that same object, clear empties it before
     * addAll runs and the adapter ends up empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newList: MutableList<String>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
}
