/*
 * Sticker grid: each row's image is loaded by Glide from its URL, with placeholder and error
 * images. Only the image view takes taps, and a tap reports the view and its current position to
 * the listener declared here.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.StickerRowBinding

/**
 * Grid of sticker images, one URL a row. A tap reports the row's view and position.
 */
class StickersAdapter(
    private val activity: Activity,
    private val list: List<String>,
    private val listener: RecyclerViewClickListener
) : RecyclerView.Adapter<StickersAdapter.StickerHolder>() {

    /**
     * Declared inside this adapter and apart from the util listener that SmallCakeAdapter takes,
     * so callers implement this one.
     */
    interface RecyclerViewClickListener {
        fun onClick(view: View, position: Int)
    }

    class StickerHolder(val b: StickerRowBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerHolder =
        StickerHolder(StickerRowBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: StickerHolder, position: Int) {
        /**
         * Glide is tied to the activity, so requests pause and are cleared with the activity's
         * lifecycle.
         */
        Glide.with(activity)
            .load(list[position])
            .placeholder(R.drawable.loading_img)
            .error(R.drawable.error_img)
            .into(holder.b.imageView)
        /**
         * The position is read at tap time; it is -1 while the row is being removed.
         */
        holder.b.imageView.setOnClickListener { listener.onClick(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
