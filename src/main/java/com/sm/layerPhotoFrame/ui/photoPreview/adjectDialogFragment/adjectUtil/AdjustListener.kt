package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adjectUtil

import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adapter.AdjustAdapter

interface AdjustListener {
    fun onAdjustSelected(adjustModel: AdjustAdapter.AdjustModel?)
}
