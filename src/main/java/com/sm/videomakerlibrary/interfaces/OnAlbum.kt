package com.sm.videomakerlibrary.interfaces

/**
 * An album cell of the picker was tapped.
 */
interface OnAlbum {
    fun OnItemAlbumClick(pos: Int)
}
