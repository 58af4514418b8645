/*
 * Holds a selected frame preview model and a frame template list in LiveData, so the fragments
 * that share this ViewModel can exchange them.
 */
package com.sm.layerPhotoFrame.ui.command

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sm.layerPhotoFrame.data.model.FramePreviewModel
import com.sm.layerPhotoFrame.data.model.FrameTemplate

private const val TAG_FRAGMENT_VIEWMODEL_NAME = "FrameShareViewModel_AlFrame"

class AlFrameTempleteViewModel : ViewModel() {
    var frameModelData:MutableLiveData<FramePreviewModel> = MutableLiveData()
    var templeteCatList:MutableLiveData<List<FrameTemplate>> = MutableLiveData()
}
