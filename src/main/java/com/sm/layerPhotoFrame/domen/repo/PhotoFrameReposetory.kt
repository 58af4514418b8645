/*
 * Declares the photo-frame data contract: template categories, an active category index and frame
 * template lists looked up by index, all delivered as Flows.
 */
package com.sm.layerPhotoFrame.domen.repo

import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.data.model.Template

import kotlinx.coroutines.flow.Flow

interface PhotoFrameReposetory {
    /**
     * This is the only non-suspending member, so it can be called outside a coroutine.
     */
    fun getLayerFrameCatList():Flow<List<Template>>
    suspend fun getLayerActiveCatIndex():Flow<Int>
    suspend fun getLayerFramePreviewScreenTempletList(index: Int):Flow<List<FrameTemplate>>
    suspend fun getLayerFrameHomeContentTempletList(index: Int):Flow<List<FrameTemplate>>

    suspend fun getSeeAllCategoryByIndex(index: Int):Flow<List<FrameTemplate>>
}
