/*
 * Callback for a music item click, with position and string music id.
 */
package com.sm.videomakerlibrary.interfaces

interface OnMusicSectionClick {
    fun onClickOnMusic(pos: Int, musicId: String)
}
