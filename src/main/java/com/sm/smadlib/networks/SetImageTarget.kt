package com.sm.smadlib.networks

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.sm.smadlib.model.Inhousead

/**
 * Puts the creative into the view and tells the listener: the view once the image is ready, null
 * when it fails.
 */
class SetImageTarget(
    private val imageView: ImageView,
    private val listener: InHouseAd.InHouseAdLoadListener,
    private val inhousead: Inhousead
) : DrawableImageViewTarget(imageView) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        super.onResourceReady(resource, transition)
        listener.onLoaded(imageView, inhousead, 1)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        listener.onLoaded(null, inhousead, 2)
    }
}
