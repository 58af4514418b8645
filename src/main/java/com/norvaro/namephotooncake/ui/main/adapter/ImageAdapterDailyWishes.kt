/*
 * Shows a list of Glide-loadable items, with loading_img as placeholder, under a caption built
 * from caller and type. getCaller and getType store those caption parts without notifying, so they
 * reach only rows bound afterward; setImageList redraws everything. A card tap passes the bound
 * item and the row's current index to the listener, if one is set.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ImageRowDailyWishesBinding

/**
 * Daily-wishes image rows, each captioned with the caller and type it was opened for. An item is a
 * URL or anything Glide loads; a tap reports it with its index.
 */
class ImageAdapterDailyWishes : RecyclerView.Adapter<ImageAdapterDailyWishes.MyViewHolder>() {

    interface ImageClickListener {
        fun onCardClick(view: View, item: Any, index: Int)
    }

    private var list: List<Any> = emptyList()
    private var listener: ImageClickListener? = null
    private var caller = ""
    private var type = ""

    fun getCaller(caller: String) {
        this.caller = caller
    }

    fun getType(type: String) {
        this.type = type
    }

    fun setImageList(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ImageClickListener) {
        this.listener = listener
    }

    class MyViewHolder(val b: ImageRowDailyWishesBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(ImageRowDailyWishesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        Glide.with(holder.b.iv).load(item).placeholder(R.drawable.loading_img).into(holder.b.iv)
        // Empty parts are dropped before joining. For example, caller "Home" with type "" gives
        // "Home", both set gives "Home · Birthday", and neither gives an empty caption.
        holder.b.tv.text = listOf(caller, type).filter { it.isNotEmpty() }.joinToString(" · ")
        // adapterPosition is read at tap time, so the index follows later moves. item is the
        // object captured when the row was bound.
        holder.b.card.setOnClickListener { listener?.onCardClick(it, item, holder.adapterPosition) }
    }
}
