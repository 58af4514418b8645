package com.sm.layerPhotoFrame.comman.util

import com.sm.layerPhotoFrame.data.model.FilterData

fun interface FilterDataOnItemClickListerner {
    fun onClick(filterData: FilterData, position: Int)
}
