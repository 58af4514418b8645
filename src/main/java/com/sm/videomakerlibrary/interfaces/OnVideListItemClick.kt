/*
 * Callback for a video list item click, with position and type.
 */
package com.sm.videomakerlibrary.interfaces

interface OnVideListItemClick {
    fun onClick(pos: Int, type: String)
}
