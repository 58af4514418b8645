/*
 * Same category shape as LayerFrameData, except that each list entry is a five-field
 * FrameTemplateX instead of a FrameTemplate.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class LayerFrameDataX(
    @SerializedName("cat_Icon")
    val catIcon: String,
    @SerializedName("cat_Name")
    val catName: String,
    @SerializedName("frame_Template_List")
    val frameTemplateList: List<FrameTemplateX>
)
