package com.sm.layerPhotoFrame.ui.seeAll

/**
 * Argument bundle key; its string matches WelComeFragment's ARG_PARAM1.
 */
private const val ARG_PARAM2 = "param1"
private const val TAG_FRAGMENT_NAME = "FrameSeeAllFragmentScreen"
