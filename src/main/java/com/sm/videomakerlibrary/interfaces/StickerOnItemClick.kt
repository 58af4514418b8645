/*
 * Callback for a sticker click that passes the clicked view and position.
 */
package com.sm.videomakerlibrary.interfaces

import android.view.View

interface StickerOnItemClick {
    fun onClick(view: View, position: Int)
}
