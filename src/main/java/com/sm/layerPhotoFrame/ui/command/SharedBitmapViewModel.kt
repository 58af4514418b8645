/*
 * Shares one bitmap between screens. setData posts it, and observers of polishBitmap receive it on
 * the main thread.
 */
package com.sm.layerPhotoFrame.ui.command

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedBitmapViewModel : ViewModel() {


    private val _polishGridView: MutableLiveData<Bitmap?> = MutableLiveData()
    val polishBitmap: LiveData<Bitmap?>
        get() = _polishGridView

    fun setData(bitmp: Bitmap) {
        // postValue may be called off the main thread. If several posts arrive before dispatch,
        // only the last one is delivered.
        _polishGridView.postValue(bitmp)
    }
}
