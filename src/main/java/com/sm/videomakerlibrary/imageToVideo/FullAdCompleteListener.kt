/*
 * When a full-screen ad finishes, whether or not it was shown, this hands control to the
 * activity's passAllDataToSaveActivity.
 */
package com.sm.videomakerlibrary.imageToVideo

import com.sm.smadlib.listeners.FullAdListener

class FullAdCompleteListener(private val activity: ImageToVidActivity) : FullAdListener {
    override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
        activity.passAllDataToSaveActivity()
    }
}
