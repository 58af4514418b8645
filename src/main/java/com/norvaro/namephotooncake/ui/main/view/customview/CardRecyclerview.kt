/*
 * Configures itself the same way in all three constructors, with a vertical LinearLayoutManager
 * and a fresh ImageAdapter. Its public methods forward data and click listeners to that adapter.
 */
package com.norvaro.namephotooncake.ui.main.view.customview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvaro.namephotooncake.ui.main.adapter.ImageAdapter

class CardRecyclerview : RecyclerView {
    constructor(context: Context) : super(context) {init()}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {init()}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {init()}

    private fun init() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ImageAdapter()
    }

    /**
     * The cast throws if another adapter type is set from outside.
     */
    private val mAdapter: ImageAdapter get() = getAdapter() as ImageAdapter

    fun setData(list: List<String>) {
        mAdapter.setList(list)
    }

    fun setItemClickListener(listener: ImageAdapter.ImageClickListener){
        mAdapter.setClickListener(listener)
    }
}
