/*
 * Callback that reports a tapped row's position together with a bitmap.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.graphics.Bitmap

interface AdapterOnItemClickListener {

    fun onClick(position: Int, bitmap : Bitmap)

}
