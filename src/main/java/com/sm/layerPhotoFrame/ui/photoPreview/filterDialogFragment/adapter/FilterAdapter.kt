package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sm.layerPhotoFrame.databinding.ItemFilterLayoutBinding
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.util.FilterListener

/**
 * Named filter configs, one row each; a tap reports the row and its config to the listener.
 */
class FilterAdapter(
    private val filters: List<Pair<String, String>>,
    private val filterListener: FilterListener
) : RecyclerView.Adapter<FilterAdapter.FilterHolder>() {
    private var selectedIndex = 0

    class FilterHolder(val bind: ItemFilterLayoutBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder =
        FilterHolder(ItemFilterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        holder.bind.textViewFilterName.text = filters[position].first
        holder.bind.viewSelected.visibility = if (position == selectedIndex) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            filterListener.onFilterSelected(selectedIndex, filters[selectedIndex].second)
        }
    }
}
