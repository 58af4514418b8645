/*
 * Shows image strings, each with a title view and a mark sign, but the row at position 0 always
 * shows the none drawable instead of its string. setList replaces the contents and redraws every
 * row. checkedPosition starts at 0, so the first row is marked until another row is tapped. A tap
 * reports the view, the string and the position to the optional ImageClickListener, marks the
 * tapped row at once and rebinds only the row that was marked before.
 */
package com.sm.videomakerlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.utils.ImageGlide

class ImageAdapter (private val context: Context) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    var  layoutInflater: LayoutInflater? = null
    var listener: ImageClickListener? = null
    val list = ArrayList<String>()
    /**
     * Index of the marked row. setList does not reset it, so if it is at or past the end of a new
     * list, no row matches it and none is marked.
     */
    var checkedPosition: Int= 0;

    interface ImageClickListener {
        fun onCardClick(view: View, imgUrl: String, index: Int)
    }

    class ImageHolder(val b: View) : RecyclerView.ViewHolder(b) {
        val imageView: ImageView = b.findViewById(R.id.iv)
        val textView: TextView = b.findViewById(R.id.tvTitle)
        val mark_sign: ImageView = b.findViewById(R.id.mark_sign)

        fun setImage(imgUrl: String,position:Int) {
            if (position==0)
                Glide.with(b.context).load(R.drawable.none).into(imageView)
            else
               ImageGlide.loadWithGlide(imageView, b.context,imgUrl)

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {

        if (layoutInflater==null)
            layoutInflater=LayoutInflater.from(parent.context)

         val view: View = LayoutInflater.from(context).inflate(R.layout.rv_item, parent, false)
        return ImageHolder(view)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.setImage(list[position],position)

        if (checkedPosition == position) {
            println("Jordan checkedPosition $checkedPosition")
            holder.mark_sign.visibility = View.VISIBLE
        } else {
            holder.mark_sign.visibility = View.GONE
        }


                holder.b.setOnClickListener {
                    listener?.onCardClick(it, list[position],position)
                    holder.mark_sign.visibility = View.VISIBLE
                    // notifyItemChanged only schedules the rebind of the old row, and that rebind
                    // runs after checkedPosition is updated. For example, with 0 marked, tapping 3
                    // rebinds row 0 with GONE. Tapping the row that is already marked skips this
                    // block.
                    if (checkedPosition != position) {
                        notifyItemChanged(checkedPosition)
                        checkedPosition = position
                        println("Jordan list pos1 ${ list[position]}")

                    }
                    println("Jordan list pos ${ list[position]}")



        }
    }

    override fun getItemCount()=list.size
     /**
      * Copies slist into the adapter's own list, so later changes to slist are not seen until
      * setList is called again.
      */
     fun setList(slist:List<String>)
    {
        list.clear()
        list.addAll(slist)
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ImageClickListener) {
        this.listener = listener
    }
}
