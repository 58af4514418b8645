package com.sm.layerPhotoFrame.data.remote

object ApiConstants {
    /**
     * Keep the trailing slash so relative endpoint paths resolve beneath this folder.
     */
    const val BASE_URL = "https://layer-frames.example/content/"
}
