/*
 * Mutable preview holder whose three fields all default to null, so FramePreviewModel() starts
 * empty.
 */
package com.sm.layerPhotoFrame.data.model

import android.graphics.Bitmap

data class FramePreviewModel(var bgImage:String? = null,
                             var photo: Bitmap? = null,
                             var fbImage:String? = null)
