/*
 * Holds the editor's colour filter presets in one shared array, each pairing a display name with
 * per-channel colour scales and a saturation value.
 */
package com.sm.layerPhotoFrame.comman.assest

import com.sm.layerPhotoFrame.data.model.FilterData

/**
 * Colour filter presets: name, red/green/blue scale and saturation (1 keeps the colours).
 */
object ConstFilter {
    /**
     * The array is shared, and elements stay replaceable despite val, so any change shows for
     * every reader.
     */
    val filter_fresh = arrayOf(
        FilterData("Original", 1f, 1f, 1f, 1f),
        FilterData("Warm", 1.2f, 1.05f, 0.85f, 1f),
        FilterData("Cool", 0.85f, 1f, 1.2f, 1f),
        FilterData("Rose", 1.2f, 0.9f, 1f, 1f),
        FilterData("Lime", 0.95f, 1.2f, 0.9f, 1f),
        FilterData("Vivid", 1f, 1f, 1f, 1.6f),
        FilterData("Fade", 1.05f, 1.05f, 1.05f, 0.5f),
        FilterData("Sepia", 1.2f, 1f, 0.75f, 0.2f),
        FilterData("Mono", 1f, 1f, 1f, 0f)
    )
}
