package com.sm.videomakerlibrary.interfaces

import com.sm.videomakerlibrary.model.ImageModel

/**
 * A photo cell of the picker was tapped.
 */
interface OnListAlbum {
    fun OnItemListAlbumClick(item: ImageModel)
}
