/*
 * Mirrors repository flows into UI state. Each suspend loader collects one repository flow and
 * writes every emission into its own private mutable state flow, which is exposed read-only
 * through a matching public property. The five states start as an empty list or zero, and no
 * loader touches another loader's state. Because collect suspends until the source flow completes,
 * a caller needing several loaders running at once must launch each in its own coroutine.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory

import androidx.lifecycle.ViewModel
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.data.model.Template
import com.sm.layerPhotoFrame.domen.repo.PhotoFrameReposetory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WelComeViewModel @Inject constructor(
    var photoFrameReposetory: PhotoFrameReposetory
) : ViewModel() {

    /**
     * Starts empty, so observers see no categories until the first emission arrives.
     */
    private val _uilayerFrameCatState = MutableStateFlow<List<Template>>(listOf())
    var uilayerFrameCatState: StateFlow<List<Template>> = _uilayerFrameCatState

    private val _uilayerFrameContentListState = MutableStateFlow<List<FrameTemplate>>(listOf())
    var uilayerFrameContentListState: StateFlow<List<FrameTemplate>> = _uilayerFrameContentListState

    private val _uilayerFrameContentPreviewListState =
        MutableStateFlow<List<FrameTemplate>>(listOf())
    var uilayerFrameContentPreviewListState: StateFlow<List<FrameTemplate>> =
        _uilayerFrameContentPreviewListState

    /**
     * Holds the active category index, which stays 0 until getLayerActiveCatIndex receives a
     * value.
     */
    private val _uiIndexState =
        MutableStateFlow<Int>(0)
    var uiIndexState: StateFlow<Int> = _uiIndexState

    private val _uilayerFrameSeeAllListState = MutableStateFlow<List<FrameTemplate>>(listOf())
    var uilayerFrameSeeAllListState: StateFlow<List<FrameTemplate>> = _uilayerFrameSeeAllListState

    suspend fun getlayerFrameCatData() {

        // Each emission replaces the whole list instead of merging with it, so the latest value
        // wins.
        photoFrameReposetory.getLayerFrameCatList().collect {
            _uilayerFrameCatState.value = it
        }

    }
    suspend fun getLayerPhotoFrameCatHomeContentData(index: Int) {

        photoFrameReposetory.getLayerFrameHomeContentTempletList(index).collect {
            _uilayerFrameContentListState.value = it

        }
    }
    suspend fun getLayerPhotoFramePreviewContentData(index: Int) {

        photoFrameReposetory.getLayerFramePreviewScreenTempletList(index).collect {
            _uilayerFrameContentPreviewListState.value = it

        }
    }
    suspend fun getLayerActiveCatIndex(){
        photoFrameReposetory.getLayerActiveCatIndex().collect{
            _uiIndexState.value=it
        }

    }
    /**
     * Writes only the see-all state and leaves the home and preview lists unchanged.
     */
    suspend fun getLayerFrameSeeAllCatById(index:Int){
        photoFrameReposetory.getSeeAllCategoryByIndex(index).collect{
            _uilayerFrameSeeAllListState.value=it

        }

    }

}
