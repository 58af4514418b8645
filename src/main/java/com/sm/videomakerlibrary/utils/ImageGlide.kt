/*
 * Loads an image URL into an ImageView with Glide, showing a bundled raw resource as a thumbnail
 * until the URL loads.
 */
package com.sm.videomakerlibrary.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.R

object ImageGlide {
    fun loadWithGlide(view: ImageView, context: Context, imgUrl: String) {
        Glide.with(context)
            .load(imgUrl)
            .thumbnail(Glide.with(context).load(R.raw.load))
            .into(view)
    }
}
