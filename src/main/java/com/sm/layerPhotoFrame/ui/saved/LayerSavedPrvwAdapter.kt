/*
 * Binds each saved path to one image row for the preview pager and loads it with Glide. The list
 * it shows is its own copy, which setSavedList replaces as a whole.
 */
package com.sm.layerPhotoFrame.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.databinding.LayerSavedRowBinding

class LayerSavedPrvwAdapter :
    RecyclerView.Adapter<LayerSavedPrvwAdapter.LayerSavedPreviewHolder>() {
    private var savedList: ArrayList<String> = arrayListOf()

    /**
     * Copies the entries instead of keeping the caller's list, so the caller's later edits appear
     * only after the next call. notifyDataSetChanged then redraws every row.
     */
    fun setSavedList(savedList: List<String>) {
        this.savedList.clear()
        this.savedList.addAll(savedList)
        notifyDataSetChanged()
    }
    class LayerSavedPreviewHolder(val b: LayerSavedRowBinding) :
        RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerSavedPreviewHolder {
        val itemView = LayerSavedRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LayerSavedPreviewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LayerSavedPreviewHolder, position: Int) {
        holder.b.iv.let {
            Glide.with(holder.itemView.context)
                .load(savedList[position]).into(it)
        }
    }

    override fun getItemCount(): Int = savedList.size
}
