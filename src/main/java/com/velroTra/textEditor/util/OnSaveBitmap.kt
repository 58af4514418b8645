/*
 * Lambda-friendly callback that receives a bitmap, which may be null.
 */
package com.velroTra.textEditor.util

import android.graphics.Bitmap

fun interface OnSaveBitmap {
    fun onBitmapReady(saveBitmap: Bitmap?)
}
