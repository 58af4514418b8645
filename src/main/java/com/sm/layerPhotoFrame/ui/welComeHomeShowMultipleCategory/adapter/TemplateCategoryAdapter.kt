/*
 * Shows one row per template category. Each row has the category name and a nested
 * FrameListAdapter holding that category's frame templates. Tapping the row sends its position and
 * name to the see-all callback. Tapping a frame inside it goes through ChildItemClickListner with
 * the outer category position, the frame, and that category's frame list. Both callbacks are
 * stored in fields and read only at tap time, so their setters may be called at any point.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.data.model.Template
import com.sm.layerPhotoFrame.databinding.ItemTemplateCategoryBinding
import javax.inject.Inject

class TemplateCategoryAdapter @Inject constructor(
     context: Context
) :
    RecyclerView.Adapter<TemplateCategoryAdapter.TemplateCategoryViewHolder>() {
    /**
     * Private backing list that changes only through setListData. Each call replaces every row and
     * redraws them all.
     */
    private val categorieslist = ArrayList<Template>()


    @SuppressLint("NotifyDataSetChanged")
    fun setListData(list: List<Template>) {
        categorieslist.clear()
        categorieslist.addAll(list)
        notifyDataSetChanged()
    }


    class TemplateCategoryViewHolder(var bind: ItemTemplateCategoryBinding) :
        RecyclerView.ViewHolder(bind.root)

    /**
     * Starts as a no-op lambda, so row taps before onsetClickSeeAllListener is called do nothing.
     */
    private var onclickSeeAllListener:(catposition:Int ,catName:String)->Unit = { _, _ ->}
    fun onsetClickSeeAllListener(listener:(catposition:Int ,catName:String)->Unit) {
        this.onclickSeeAllListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateCategoryViewHolder {
        return TemplateCategoryViewHolder(
            ItemTemplateCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categorieslist.size
    }

    override fun onBindViewHolder(holder: TemplateCategoryViewHolder, position: Int) {
        val catModel = categorieslist[position]
        val categoryName = catModel.catName
        holder.bind.tvCategoryName.text = categoryName
        // Every bind builds a new nested adapter. A recycled row therefore drops its previous
        // frame list and click wiring instead of reusing them.
        val adapter = FrameListAdapter(holder.itemView.context)
        adapter.setData(catModel.frameTemplateList)
        holder.bind.rvFrameTemplates.adapter = adapter

        // The whole row is the see-all target. A category bound at index 2 named "Love" calls the
        // callback with (2, "Love").
        holder.itemView.setOnClickListener {
            onclickSeeAllListener(position,categoryName)
        }

        // Forwards a frame click with the category position and the frame list of that category
        adapter.setClickListener { _, frameModel, catList ->
            this.childAdapterlistener?.onClickChildAdapter(position, frameModel, catList)
        }
    }


    /**
     * Nullable, so frame taps made before setListener are skipped by the safe call in
     * onBindViewHolder.
     */
    private var childAdapterlistener: ChildItemClickListner? = null
    interface ChildItemClickListner {
        fun onClickChildAdapter(
            position: Int,
            frameTempletModel: FrameTemplate,
            catList: List<FrameTemplate>
        )
    }

    fun setListener(listener: ChildItemClickListner) {
        this.childAdapterlistener = listener
    }
}
