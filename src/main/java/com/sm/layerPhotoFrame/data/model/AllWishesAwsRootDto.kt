package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Root of AllWishesLayerFrame.json: the frame categories and the index of the active one.
 */
data class AllWishesAwsRootDto(
    @SerializedName("layerFrame")
    val layerFrameData: List<Template>,
    @SerializedName("activeContentCat")
    val activeContentCat: Int
)
