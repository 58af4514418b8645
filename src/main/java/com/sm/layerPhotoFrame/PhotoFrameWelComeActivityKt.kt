package com.sm.layerPhotoFrame

/**
 * File-private, so only code in this file can read these keys.
 */
private const val ARG_PARAM1 = "param1"


private const val TAG_FRAGMENT_NAME = "PhotoFrameWelComeActivity_SCREEN"
