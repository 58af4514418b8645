/*
 * Wraps a list of layer frame categories in one model object.
 */
package com.sm.layerPhotoFrame.data.model

data class MainModelCloneModel(
    val layerFrame: List<LayerFrameCatList>
)
