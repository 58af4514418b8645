package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment

/**
 * This constant is private to the file, so the same name in other files does not clash.
 */
private const val TAG_FRAGMENT_NAME = "AdjectFeatureDilaogFragment_SCREEN"
