/*
 * Callback for a song click, with position, numeric id and file name.
 */
package com.sm.videomakerlibrary.interfaces

interface OnSongSectionClick {
    fun onClickOnSong(pos: Int, musicId: Int, fileName: String)
}
