/*
 * Gson-parsed category: icon, name and its frame templates, mapped from the JSON keys below.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("cat_Icon")
    val catIcon: String,
    @SerializedName("cat_Name")
    val catName: String,
    @SerializedName("frame_Template_List")
    val frameTemplateList: List<FrameTemplate>
)
