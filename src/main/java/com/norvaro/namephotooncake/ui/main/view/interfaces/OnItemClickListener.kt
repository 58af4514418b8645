/*
 * Callback that receives the position of a clicked item.
 */
package com.norvaro.namephotooncake.ui.main.view.interfaces

interface OnItemClickListener {
    fun onClick(position: Int)
}
