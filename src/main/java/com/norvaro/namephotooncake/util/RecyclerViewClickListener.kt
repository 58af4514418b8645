package com.norvaro.namephotooncake.util

import android.view.View

/**
 * Reports a tap on a list row with the row's position.
 */
fun interface RecyclerViewClickListener {
    fun onClick(view: View, position: Int)
}
