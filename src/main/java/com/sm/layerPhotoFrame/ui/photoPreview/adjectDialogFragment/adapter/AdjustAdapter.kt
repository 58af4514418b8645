package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.databinding.ItemAdjustBinding
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adjectUtil.AdjustListener

/**
 * The adjust tools. Each keeps its own value; filterConfig joins all of them into one config,
 * "@adjust <code> <value>" per tool.
 */
class AdjustAdapter(private val context: Context, private val adjustListener: AdjustListener) :
    RecyclerView.Adapter<AdjustAdapter.AdjustHolder>() {

    class AdjustModel(
        val name: String,
        val code: String,
        val icon: Int,
        val minValue: Float,
        var originValue: Float,
        val maxValue: Float
    )

    private val adjustModels = listOf(
        AdjustModel("Brightness", "brightness", R.drawable.ic_adjust_brightness, -0.5f, 0f, 0.5f),
        AdjustModel("Contrast", "contrast", R.drawable.ic_adjust_contrast, 0.5f, 1f, 1.5f),
        AdjustModel("Saturation", "saturation", R.drawable.ic_adjust_saturation, 0f, 1f, 2f),
        AdjustModel("Warmth", "warmth", R.drawable.ic_adjust_warmth, -1f, 0f, 1f)
    )

    var currentAdjustModel: AdjustModel? = adjustModels[0]

    val filterConfig: String
        get() = adjustModels.joinToString(" ") { "@adjust ${it.code} ${it.originValue}" }

    class AdjustHolder(val bind: ItemAdjustBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustHolder {
        return AdjustHolder(ItemAdjustBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = adjustModels.size

    override fun onBindViewHolder(holder: AdjustHolder, position: Int) {
        val model = adjustModels[position]
        holder.bind.textViewAdjustName.text = model.name
        holder.bind.imageViewAdjustIcon.setImageResource(model.icon)
        holder.bind.linearLayoutWrapperAdjust.isSelected = model === currentAdjustModel
        holder.itemView.setOnClickListener {
            currentAdjustModel = model
            notifyDataSetChanged()
            adjustListener.onAdjustSelected(model)
        }
    }
}
