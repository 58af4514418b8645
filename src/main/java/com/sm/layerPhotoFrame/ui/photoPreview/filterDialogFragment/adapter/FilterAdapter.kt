package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.adapter

/**
 * The type of FilterActivityLayout's filterAdapter field, which nothing sets or calls.
 */
class FilterAdapter
