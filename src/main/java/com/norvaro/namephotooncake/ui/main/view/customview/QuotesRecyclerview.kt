/*
 * A list view that gives itself a vertical layout and its own QuotesAdapter whichever constructor
 * runs, then forwards the text size, list and listener to that adapter.
 */
package com.norvaro.namephotooncake.ui.main.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.ui.main.adapter.QuotesAdapter

/** A vertical list backed by its own QuotesAdapter, like CardRecyclerview for cards. */
class QuotesRecyclerview : RecyclerView {
    /**
     * Every constructor calls init, so a list inflated from XML and one built in code both get the
     * adapter.
     */
    constructor(context: Context) : super(context) {init()}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {init()}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {init()}

    private fun init() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = QuotesAdapter()
    }

    /**
     * Cast on each access; it throws if another kind of adapter has replaced the one set in init.
     */
    private val mAdapter: QuotesAdapter get() = getAdapter() as QuotesAdapter

    /**
     * Only rows bound afterwards pick up the size, so call this before setList.
     */
    fun setTextSize(size: Float) {
        mAdapter.textSize = size
    }

    fun setList(list: List<String>) {
        mAdapter.setList(list)
    }

    fun setListener(listener: QuotesAdapter.QuotesItemClickListener) {
        mAdapter.setListener(listener)
    }
}
