/*
 * Shows a list of frame templates as image rows and reports taps to one function callback. setData
 * replaces the backing list and redraws the rows. onBindViewHolder loads each row's sample image
 * with Glide and attaches a click handler. That handler passes the row's position and template to
 * the callback set through setClickListener.
 */
package com.sm.layerPhotoFrame.ui.seeAll.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.databinding.ItemSeeallLayoutBinding

import javax.inject.Inject

class AlFrameSeeAllAdapter @Inject constructor(var context: Context) :
    RecyclerView.Adapter<AlFrameSeeAllAdapter.MyViewHolder>() {
    var frameTypeList = ArrayList<FrameTemplate>()
    /**
     * Stays null until setClickListener is called, so the safe call at invocation ignores any tap
     * made before then.
     */
    private var clickListener: ((Int,FrameTemplate) -> Unit)? = null

    fun setData(list: List<FrameTemplate>) {
        // Clearing in place keeps the same list object. notifyDataSetChanged then rebinds every
        // row, since no finer-grained change is reported.
        frameTypeList.clear()
        frameTypeList.addAll(list)
        notifyDataSetChanged()
    }

    fun setClickListener(listener: (Int, FrameTemplate) -> Unit) {
        clickListener = listener
    }


    class MyViewHolder(
        var bind: ItemSeeallLayoutBinding
    ) : RecyclerView.ViewHolder(bind.root) {
        fun viewBind(index: Int) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemSeeallLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return frameTypeList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val sample = frameTypeList[position].sample

        // Rows with no sample load nothing and show no image. Otherwise R.raw.loading2 shows as the
        // thumbnail until the sample is ready.
        if (sample == null) {
            // Clearing also cancels any request still pending on this recycled holder, so an image
            // from an earlier row cannot land here.
            Glide.with(holder.itemView.context).clear(holder.bind.ivTemplet)
        } else {
            Glide.with(holder.itemView.context)
                .load(sample)
                .thumbnail(Glide.with(holder.itemView.context).load(R.raw.loading2))
                .into(holder.bind.ivTemplet)
        }

        val data = frameTypeList[position]
        // Position and template are captured when the row is bound, and those values are passed
        // as-is on a tap.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(position, data)
        }
    }

}
