/*
 * With no @SerializedName, Gson takes the JSON keys from these property names.
 */
package com.sm.layerPhotoFrame.data.model

data class FrameTemplateList(
    val background: String,
    val forground: String,
    val sample: String
)
