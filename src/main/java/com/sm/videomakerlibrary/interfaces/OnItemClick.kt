/*
 * Callback for a click on a list item, given by position only.
 */
package com.sm.videomakerlibrary.interfaces

interface OnItemClick {
    fun onClick(pos: Int)
}
