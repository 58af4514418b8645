/*
 * Callback for a click on a GIF frame, with position and type.
 */
package com.sm.videomakerlibrary.interfaces

interface OnGifFrameIconClick {
    fun onClickGifFrame(pos: Int, type: String)
}
