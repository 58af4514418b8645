/*
 * Callback contract that hands a clicked item's position to its implementer.
 */
package com.sm.layerPhotoFrame.ui.seeAll.adapter

interface AdapterOnItemClickListener {
    fun onClick(position: Int)
}
