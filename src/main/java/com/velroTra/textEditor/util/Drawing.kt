package com.velroTra.textEditor.util

/**
 * Kind of view an editor adds on top of the photo. The layer editor adds none.
 */
enum class Drawing
