/*
 * Callbacks a listener implements to hear of views being added, removed, or starting and stopping
 * a change, with added-view counts.
 */
package com.velroTra.textEditor.util

interface OnPolishEditorListener {
    fun onAddViewListener(viewType: Drawing, numberOfAddedViews: Int)
    fun onRemoveViewListener(numberOfAddedViews: Int)
    fun onRemoveViewListener(viewType: Drawing, numberOfAddedViews: Int)
    fun onStartViewChangeListener(viewType: Drawing)
    fun onStopViewChangeListener(viewType: Drawing)
}
