/*
 * Gson reads five strings: the "background", "forground" and "sample" keys of FrameTemplate plus
 * the "frame" and "thumbnail" keys of Frame.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class FrameTemplateX(
    @SerializedName("background")
    val background: String,
    @SerializedName("forground")
    val forground: String,
    @SerializedName("frame")
    val frame: String,
    @SerializedName("sample")
    val sample: String,
    @SerializedName("thumbnail")
    val thumbnail: String
)
