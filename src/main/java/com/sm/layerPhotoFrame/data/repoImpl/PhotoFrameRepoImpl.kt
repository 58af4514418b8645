/*
 * Serves frame data from one remote JSON document fetched through ApiService. Each method returns
 * a cold flow that requests the whole document again each time it is collected. It then emits the
 * full category list, the active category index, or the template list of one category picked by
 * position. Nothing is cached here, so every collection costs a network call.
 */
package com.sm.layerPhotoFrame.data.repoImpl

import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.data.model.Template
import com.sm.layerPhotoFrame.data.remote.ApiService
import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PhotoFrameRepoImpl @Inject constructor(
    var layerService: ApiService
) : PhotoFrameReposetory {

    override fun getLayerFrameCatList(): Flow<List<Template>> = flow {
        val response = layerService.getLayerFrameAllWishesAPi()
        emit(response.layerFrameData)
    }

    /**
     * catIndex is a zero-based position in layerFrameData. An index outside the list throws
     * IndexOutOfBoundsException inside the flow, and that exception reaches the collector.
     */
    override suspend fun getLayerFrameHomeContentTempletList(catIndex: Int): Flow<List<FrameTemplate>> =
        flow {
            val response = layerService.getLayerFrameAllWishesAPi()
            emit(response.layerFrameData[catIndex].frameTemplateList)
        }

    override suspend fun getLayerFramePreviewScreenTempletList(index: Int): Flow<List<FrameTemplate>> =
        flow {
            val response = layerService.getLayerFrameAllWishesAPi()
            emit(response.layerFrameData[index].frameTemplateList)
        }

    override suspend fun getLayerActiveCatIndex(): Flow<Int> = flow {
        val response = layerService.getLayerFrameAllWishesAPi()
        emit(response.activeContentCat)
    }

    override suspend fun getSeeAllCategoryByIndex(index: Int)= flow {
        val response = layerService.getLayerFrameAllWishesAPi()
        emit(response.layerFrameData[index].frameTemplateList)

    }

}
