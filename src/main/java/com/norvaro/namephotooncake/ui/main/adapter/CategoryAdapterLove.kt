package com.norvaro.namephotooncake.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.data.model.Love
import com.norvaro.namephotooncake.databinding.CategoryListItemViewBinding

/**
 * Shows one expandable card per Love item; the list is fixed when the adapter is built and is
 * never changed here.
 */
class CategoryAdapterLove(private val mList: List<Love>) : RecyclerView.Adapter<CategoryAdapterLove.ViewHolder>() {

    // Positions whose card is expanded; the list is fixed, so positions stay valid.
    private val expandedPositions = HashSet<Int>()

    // create new views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the category list item view
        // that is used to hold list item
        val view = CategoryListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        // ViewHolder needs a ViewGroup, so the binding root must be one.
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val categoryName = mList[position].name
        // Holders are reused, so the title is set again on every bind.
        holder.textView.text = categoryName

        val isExpanded = position in expandedPositions
        holder.hiddenView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.arrow.setImageResource(if (isExpanded) R.drawable.ic_baseline_expand_less_24 else R.drawable.ic_baseline_expand_more_24)

        holder.fixed_layout.setOnClickListener{
            // The toggle reads hiddenView's own visibility, which is restored from the per-item
            // state on every bind.
            if (holder.hiddenView.visibility == View.VISIBLE) {

                // The transition of the hiddenView is carried out
                //  by the TransitionManager class.
                // Here we use an object of the AutoTransition
                // Class to create a default transition.
                TransitionManager.beginDelayedTransition(holder.cardView,
                    AutoTransition())
                // beginDelayedTransition must come before this change, or it is applied without
                // animation.
                holder.hiddenView.visibility = View.GONE
                expandedPositions.remove(position)
                holder.arrow.setImageResource(R.drawable.ic_baseline_expand_more_24)
            }

            // If the CardView is not expanded, set its visibility
            // to visible and change the expand more icon to expand less.
            else {
                TransitionManager.beginDelayedTransition(holder.cardView,
                    AutoTransition())
                holder.hiddenView.visibility = View.VISIBLE
                expandedPositions.add(position)
                holder.arrow.setImageResource(R.drawable.ic_baseline_expand_less_24)
            }
        }

        holder.gif.setOnClickListener {
            // The listener is looked up on each tap, so setting it later still works; while it is
            // null, taps do nothing.
            listener?.onCategoryItemClick(it, categoryName, "Gifs/")
        }

        holder.image.setOnClickListener {
            listener?.onCategoryItemClick(it, categoryName, "Cards/")
        }
        holder.quotes.setOnClickListener {
            listener?.onCategoryItemClick(it, categoryName, "Quotes/")
        }
        holder.frames.setOnClickListener {
            listener?.onCategoryItemClick(it, categoryName, "Frames/")
        }
    }

    // Return the size of your list
    // (invoked by the layout manager)
    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: ViewGroup) : RecyclerView.ViewHolder(ItemView) {

        val textView: TextView = itemView.findViewById(R.id.heading)

        /**
         * A missing id or a view of another type throws here, once per holder.
         */
        val arrow = itemView.findViewById(R.id.arrow_button) as ImageView
        val hiddenView = itemView.findViewById(R.id.hidden_view) as LinearLayout
        val cardView = itemView.findViewById(R.id.base_cardview) as CardView
        val fixed_layout =
            itemView.findViewById(R.id.fixed_layout) as ConstraintLayout
        val gif = itemView.findViewById(R.id.gif) as ImageView
        val image = itemView.findViewById(R.id.image) as ImageView
        val quotes = itemView.findViewById(R.id.quotes) as ImageView
        val frames = itemView.findViewById(R.id.frames) as ImageView

    }

    // Item click callback
    interface ItemClickListener{
        /**
         * categoryType is one of "Gifs/", "Cards/", "Quotes/" or "Frames/", trailing slash
         * included.
         */
        fun onCategoryItemClick(view: View, categoryName: String, categoryType:String)
    }

    //set listener
    var listener : ItemClickListener? = null
    /**
     * Replaces any earlier listener; bound rows use the new one on their next tap.
     */
    fun setCategoryItemClick(listener: ItemClickListener){
        this.listener = listener
    }
}
