package com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Tag string that identifies this fragment's screen.
 */
private const val TAG_FRAGMENT_NAME = "WelComeHOmeSingleCategoryFragment_SCREEN"
