/*
 * Gson maps the underscored keys onto camelCase properties: a category's icon and name strings
 * plus its list of FrameTemplate entries.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class LayerFrameData(
    @SerializedName("cat_Icon")
    val catIcon: String,
    @SerializedName("cat_Name")
    val catName: String,
    @SerializedName("frame_Template_List")
    val frameTemplateList: List<FrameTemplate>
)
