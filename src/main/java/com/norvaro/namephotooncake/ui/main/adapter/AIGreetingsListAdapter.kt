/*
 * Shows an array of AiImages as rounded image tiles and forwards each tile tap to a
 * CreateCardsAdapter.RecyclerViewClickListener with the row's position and item name. Each bind
 * reads the icon and name straight from the array at that position. The row count is the array's
 * length.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.data.model.AiImages
import com.norvaro.namephotooncake.databinding.CatagoryItemlayoutBinding
import com.norvaro.namephotooncake.util.Util

class AIGreetingsListAdapter(
    val activity: Activity,
    val model: Array<AiImages>,
    val mListener: CreateCardsAdapter.RecyclerViewClickListener
) : RecyclerView.Adapter<AIGreetingsListAdapter.ContentPreviewHolder>() {

    private var layoutInflater: LayoutInflater? = null
    private var rv: RecyclerView? = null

    interface RecyclerViewClickListener {
        fun onClick(view: View?, position: Int, catName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentPreviewHolder {
        // The inflater is built once from the first parent's context and reused for every later
        // holder.
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        return ContentPreviewHolder(
            CatagoryItemlayoutBinding.inflate(layoutInflater!!, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ContentPreviewHolder, position: Int) {
        val url = model[position].icon
        val tmp = model[position].name
        // A null icon clears the image view, but the click is still wired.
        if(url!=null){
            Util.setImageWithRoundCorner(url,holder.b.iv,20,300)
        } else {
            holder.b.iv.setImageDrawable(null)
        }

        // The lambda captures this bind's position and name, and a recycled holder gets a new
        // listener on each bind, so taps report the row now shown.
        holder.b.iv.setOnClickListener {
            mListener.onClick(it, position, tmp)
        }

    }

    override fun getItemCount(): Int {
        return model.size
    }

    inner class ContentPreviewHolder(val b: CatagoryItemlayoutBinding) :
        RecyclerView.ViewHolder(b.root)
}
