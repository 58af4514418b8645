/*
 * Shows a grid or list of frame template samples and reports taps to one optional callback.
 * setData replaces the whole list and redraws every row. onBindViewHolder loads each row's sample
 * through Glide and gives the row a click handler. The handler reads clickListener only when the
 * row is tapped, so setClickListener works whether it is called before or after binding.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.databinding.ItemChildTempletLayoutBinding

class FrameListAdapter (
    var context: Context
) :
    RecyclerView.Adapter<FrameListAdapter.MyViewHolder>() {
    /**
     * Each tap passes this same list instance to the listener, so a later setData also changes the
     * list an earlier callback received.
     */
    var frameTypeList = arrayListOf<FrameTemplate>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<FrameTemplate>) {
        // The list is cleared before the copy, so passing an empty list leaves no rows.
        frameTypeList.clear()
        frameTypeList.addAll(list)
        notifyDataSetChanged()
    }

    class MyViewHolder(var bind: ItemChildTempletLayoutBinding) :
        RecyclerView.ViewHolder(bind.root) {
    }

    /**
     * Stays null until setClickListener is called. The safe call in the row handler then drops
     * taps with no error.
     */
    private var clickListener: ((position: Int, childModel: FrameTemplate, childlist: List<FrameTemplate>) -> Unit)? =
        null

    fun setClickListener(listener: (position: Int, childModel: FrameTemplate, childlist: List<FrameTemplate>) -> Unit) {
        this.clickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            ItemChildTempletLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return frameTypeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null sample clears any earlier request and image from that row's image view; when
        // present, the raw loading2 animation shows as a thumbnail until the sample arrives.
        frameTypeList[position].sample?.let {
            Glide.with(holder.itemView.context)
                .load(it)
                .thumbnail(Glide.with(holder.itemView.context).load(R.raw.loading2))
                .into(holder.bind.imageviewTemplete)
        } ?: run {
            Glide.with(holder.itemView.context).clear(holder.bind.imageviewTemplete)
            holder.bind.imageviewTemplete.setImageDrawable(null)
        }

        // The position and template are fixed when the row is bound. For example, the row bound at
        // index 3 reports 3 and the template that was at index 3 at that time.
        val currentClick = frameTypeList[position]
        holder.bind.rippleid.setOnClickListener {
            clickListener?.invoke(position, currentClick, frameTypeList)
        }
    }
}
