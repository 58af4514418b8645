package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

private const val TAG_FRAGMENT_NAME = "WelComeFragment_SCREEN"
/**
 * Public, unlike the keys above. Every reader and writer must use this exact string.
 */
const val FRAME_POSITION_KEY = "polisiton_of_frameCAt"
