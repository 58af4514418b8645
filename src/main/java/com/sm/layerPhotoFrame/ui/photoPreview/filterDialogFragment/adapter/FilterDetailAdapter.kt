/*
 * Lists preset colour filters, each shown as a thumbnail of the source bitmap rendered with that
 * filter, and reports taps through FilterDataOnItemClickListerner. onBindViewHolder highlights the
 * row at selectedindex and writes the filter's values into FilterActivityLayout's companion
 * fields. It then builds a saturation-then-RGB-scale colour matrix from those values and draws the
 * bitmap through it, the same matrix order FilterProcessor uses for the main image.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.util.FilterDataOnItemClickListerner
import com.sm.layerPhotoFrame.data.model.FilterData
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout

class FilterDetailAdapter(
    var original_bitmap: Bitmap,
    filters: Array<FilterData>,
    var filterDataOnItemClickListerner: FilterDataOnItemClickListerner
) :
    RecyclerView.Adapter<FilterDetailAdapter.FilterDetailHolder>() {

    /**
     * Compared against each bound position; the default 0 highlights the first filter.
     */
    var selectedindex:Int = 0;
    var filterType: Array<FilterData> = filters

    inner class FilterDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var thumbnail_filter: ShapeableImageView = itemView.findViewById(R.id.thumbnail_filter)
        var filterName: TextView = itemView.findViewById(R.id.filterName)
        var rl_filteritem: ConstraintLayout = itemView.findViewById(R.id.rl_filteritem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDetailHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return FilterDetailHolder(view)
    }

    override fun getItemCount(): Int {
        return filterType.size
    }

    override fun onBindViewHolder(holder: FilterDetailHolder, position: Int) {
        if(selectedindex == position){
            holder.rl_filteritem.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.selectedColor))
        }else{
            holder.rl_filteritem.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.unselectedColor))
        }
        // This placeholder is replaced within the same bind, because the thumbnail below is
        // rendered synchronously.
        holder.thumbnail_filter.setImageResource(R.drawable.pp)
        // These shared fields are overwritten on every bind, so after scrolling they hold the last
        // bound filter, not the selected one.
        FilterActivityLayout.red = filterType[position].red
        FilterActivityLayout.green = filterType[position].green
        FilterActivityLayout.blue = filterType[position].blue
        FilterActivityLayout.saturation = filterType[position].saturation
        // Each bind allocates a bitmap the size of the full source and draws into it on the
        // calling thread.
        val bitmap = Bitmap.createBitmap(
            original_bitmap.width,
            original_bitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val cmi = ColorMatrix()
        cmi.setSaturation(FilterActivityLayout.saturation)
        val cmr = ColorMatrix()
        cmr.setScale(FilterActivityLayout.red, FilterActivityLayout.green, FilterActivityLayout.blue, 1.0f)
        cmi.postConcat(cmr)

        paint.colorFilter = ColorMatrixColorFilter(cmi)
        canvas.drawBitmap(original_bitmap, 0f, 0f, paint)

        holder.thumbnail_filter.setImageBitmap(bitmap)
        holder.filterName.text = filterType[position].text
        val filter = filterType[position]
        // The filter and position are captured at bind time, so a click reports the row as it was
        // last bound.
        holder.rl_filteritem.setOnClickListener {
            filterDataOnItemClickListerner.onClick(filter,position)

        }
    }
}
