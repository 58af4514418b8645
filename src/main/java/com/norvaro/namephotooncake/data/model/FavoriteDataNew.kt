package com.norvaro.namephotooncake.data.model

/** A saved item: the file's path and the folder it was saved under. */
data class FavoriteDataNew(val path: String, val type: String)
