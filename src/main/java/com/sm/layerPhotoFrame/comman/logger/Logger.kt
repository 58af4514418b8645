package com.sm.layerPhotoFrame.comman.logger

interface Logger {
    fun d(tag: String, msg: String)
}
