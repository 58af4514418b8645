/*
 * Gson maps the JSON keys "frame" and "thumbnail" onto two strings, compared by value.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class Frame(
    @SerializedName("frame")
    val frame: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
