package com.sm.layerPhotoFrame.ui.photoPreview

/**
 * The key is matched by its exact spelling wherever this argument is written or read.
 */
private const val ARG_PARAM1 = "KEY_CATPOsiton"
private const val ARG_PARAM2 = "param2"
private const val TAG_FRAGMENT_NAME = "PreViewFragment_SCREEN"
