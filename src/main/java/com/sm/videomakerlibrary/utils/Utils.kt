package com.sm.videomakerlibrary.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

object Utils {
    interface DownloadFileListener {
        fun onDownloadComplete(file: File?)
    }

    /**
     * Downloads url (or loads a local model) into Glide's cache and hands back the file. The
     * listener is always called: with null when the download failed.
     */
    fun getFile(activity: Activity, url: Any, listener: DownloadFileListener) {
        Glide.with(activity).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                listener.onDownloadComplete(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onDownloadComplete(null)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
