/*
 * Shows Dailywishe entries as expandable cards. Tapping the header toggles a hidden panel of four
 * icons, and each icon reports the entry name plus a type string ending in a slash (Gifs/, Cards/,
 * Quotes/ or Frames/) to CategoryItemClickListener. Expanded state is kept in expandedPositions by
 * adapter position. onBindViewHolder restores the panel and arrow from that set, and the header
 * click updates both the views and the set. The listener can be set directly or through
 * setCategoryItemClick, and while it is null icon taps do nothing.
 */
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
import com.norvaro.namephotooncake.data.model.Dailywishe
import com.norvaro.namephotooncake.databinding.CategoryListItemViewBinding

class CategoryAdapter(private val mList: List<Dailywishe>) :
    RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var listener: CategoryItemClickListener? = null

    /**
     * Row positions are stored, not item identities, so expanded state stays with the row number
     * even if the item at that position changes.
     */
    private val expandedPositions = mutableSetOf<Int>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflates the category list item view
        // that is used to hold list item

        return ViewHolder(
            CategoryListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = mList[position].name


        val name = mList[position].name

        // Both the panel and the arrow are set on every bind because a recycled holder may still
        // show another row's expanded panel.
        val isExpanded = position in expandedPositions
        holder.hiddenView.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.arrow.setImageResource(if (isExpanded) R.drawable.ic_baseline_expand_less_24 else R.drawable.ic_baseline_expand_more_24)

        // The view's current visibility, not the set, decides which way the toggle goes; the
        // position captured at bind time is what gets added to or removed from the set.
        holder.fixed_layout.setOnClickListener { v ->
            if (holder.hiddenView.visibility == View.VISIBLE) {
                // The transition is started before the visibility change so AutoTransition can
                // animate the card's resize.
                TransitionManager.beginDelayedTransition(
                    holder.cardView,
                    AutoTransition()
                )
                holder.hiddenView.visibility = View.GONE
                holder.arrow.setImageResource(R.drawable.ic_baseline_expand_more_24)
                expandedPositions.remove(position)
            } else {
                TransitionManager.beginDelayedTransition(
                    holder.cardView,
                    AutoTransition()
                )
                holder.hiddenView.visibility = View.VISIBLE
                holder.arrow
                    .setImageResource(R.drawable.ic_baseline_expand_less_24)
                expandedPositions.add(position)
            }
        }

        // Each icon sends the same entry name with its own type string; for an entry named
        // Birthday, the GIF icon gives (view, "Birthday", "Gifs/").
        holder.gif.setOnClickListener { v ->
            listener?.onCategoryItemClick(v,name,"Gifs/")
        }
        holder.image.setOnClickListener { v ->
            listener?.onCategoryItemClick(v,name,"Cards/")
        }
        holder.quotes.setOnClickListener { v ->
            listener?.onCategoryItemClick(v,name,"Quotes/")
        }
        holder.frames.setOnClickListener { v ->
            listener?.onCategoryItemClick(v,name,"Frames/")
        }

    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views for adding it to image and text
    class ViewHolder(ItemView: ViewGroup) :
        RecyclerView.ViewHolder(ItemView) {
        val textView: TextView = ItemView.findViewById(R.id.heading)
        val arrow : ImageView = ItemView.findViewById(R.id.arrow_button)
        val hiddenView : LinearLayout = ItemView.findViewById(R.id.hidden_view)
        val cardView : CardView = ItemView.findViewById(R.id.base_cardview)
        val fixed_layout : ConstraintLayout = ItemView.findViewById(R.id.fixed_layout)
        val gif : ImageView = ItemView.findViewById(R.id.gif)
        val image : ImageView = ItemView.findViewById(R.id.image)
        val quotes : ImageView = ItemView.findViewById(R.id.quotes)
        val frames : ImageView = ItemView.findViewById(R.id.frames)
    }

    fun setCategoryItemClick(listener: CategoryItemClickListener){
        this.listener = listener
    }

    interface CategoryItemClickListener{
        fun onCategoryItemClick(view : View,categoryName : String, categoryType : String)
    }
}
