/*
 * Wraps a PolishView so callers can apply filter configurations to it. It can only be made through
 * the nested Builder, which carries the context and the view. Both filter setters pass the config
 * straight through to the view, turning null into an empty string.
 */
package com.velroTra.textEditor.util

import android.content.Context

/**
 * Drives the filters of a PolishView.
 */
class PolishEditor private constructor(builder: Builder) {
    private val parentView: PolishView = builder.parentView
    private var onPolishEditorListener: OnPolishEditorListener? = null

    fun setOnPhotoEditorListener(listener: OnPolishEditorListener) {
        onPolishEditorListener = listener
    }

    fun setAdjustFilter(config: String?) {
        parentView.setFilterEffect(config ?: "")
    }

    fun setFilterEffect(config: String?) {
        parentView.setFilterEffect(config ?: "")
    }

    class Builder(val context: Context, val parentView: PolishView) {
        var isTextPinchZoomable = true

        fun setPinchTextScalable(textPinchZoomable: Boolean): Builder {
            isTextPinchZoomable = textPinchZoomable
            return this
        }

        fun build(): PolishEditor = PolishEditor(this)
    }
}
