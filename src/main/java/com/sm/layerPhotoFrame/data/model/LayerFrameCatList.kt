/*
 * Without annotations, the underscored property names serve directly as the JSON keys.
 */
package com.sm.layerPhotoFrame.data.model

data class LayerFrameCatList(
    val cat_Icon: String,
    val cat_Name: String,
    val frame_Template_List: List<FrameTemplateList>
)
