/*
 * A vertical list that creates its own LinearLayoutManager and ImageAdapterDailyWishes when
 * constructed, then passes the caller id, type, data and click listener straight to that adapter.
 */
package com.norvaro.namephotooncake.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvaro.namephotooncake.ui.main.adapter.ImageAdapterDailyWishes

class CardRecyclerview : RecyclerView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Called from every constructor, so the list is ready whether it is built in code or inflated
     * from XML.
     */
    private fun init() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = ImageAdapterDailyWishes()
        setAdapter(adapter)
    }

    /**
     * Casts the current adapter on each access, so this throws if setAdapter later installs a
     * different adapter type or null.
     */
    val mAdapter: ImageAdapterDailyWishes
        get() = adapter as ImageAdapterDailyWishes

    /**
     * Despite the get prefix, this method and getType push a value into the adapter and return
     * nothing.
     */
    fun getCallerID(callerID: String){
        mAdapter.getCaller(callerID)
    }

    fun getType(type: String){
        mAdapter.getType(type)
    }

    fun setData(list: List<Any>) {
        mAdapter.setImageList(list)
    }

    fun setItemClickListener(listener: ImageAdapterDailyWishes.ImageClickListener) {
        mAdapter.setClickListener(listener)
    }
}
