/*
 * Lists frame templates as previews, each layering one shared bitmap with the template's
 * foreground and background images. setData stores the bitmap, replaces the whole list and redraws
 * every row, so rows show nothing until it has been called. onBindViewHolder puts that same bitmap
 * in each row's photo view and has Glide load the two template images, with a loading placeholder.
 * Tapping a row passes its position and template to the listener given to setClickListener.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.databinding.ItemAlframepreiveLayoutBinding

class AlPreviewTemplet(
    var context: Context,
) :
    RecyclerView.Adapter<AlPreviewTemplet.MyViewHolder>() {

    var items = ArrayList<FrameTemplate>()
    /**
     * Null until setClickListener is called, so taps before then do nothing.
     */
    private var clickListener: ((Int, FrameTemplate) -> Unit)? = null

    fun setClickListener(listener: (Int, FrameTemplate) -> Unit) {
        this.clickListener = listener
    }

    var bgrmeove: Bitmap? = null
    fun setData(newItems: List<FrameTemplate>, bitmap: Bitmap) {
        bgrmeove = bitmap
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    class MyViewHolder(var bind: ItemAlframepreiveLayoutBinding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val bind =
            ItemAlframepreiveLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind.photoImageIv.setImageBitmap(bgrmeove)

            Glide.with(holder.itemView.context).load(items[position].forground).placeholder(
                R.drawable.iv_loading).into(holder.bind.fbImageIv)

            Glide.with(holder.itemView.context).load(items[position].background).placeholder(
                R.drawable.iv_loading).into(holder.bind.bgImageIv)

        holder.itemView.setOnClickListener {
            clickListener?.invoke(position, items[position])
        }
    }
}
