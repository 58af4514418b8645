/*
 * Supplies the content base URL, passed through ContentServer.url on every read.
 */
package com.sm.layerPhotoFrame.data.remote

import com.sm.smadlib.utils.ContentServer

object ApiConstants {
    val BASE_URL: String get() = ContentServer.url("https://layer-frames.example/content/")
}
