/*
 * Gson reads three strings from the keys "background", "forground" and "sample", so incoming JSON
 * must use that exact "forground" spelling.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class FrameTemplate(
    @SerializedName("background")
    val background: String,
    @SerializedName("forground")
    val forground: String,
    @SerializedName("sample")
    val sample: String
)
