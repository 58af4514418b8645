package com.sm.smadlib.listeners

/**
 * Called once when a full-screen ad attempt ends, whether or not an ad was shown.
 */
interface FullAdListener {
    fun onComplete(isAdDisplay: Boolean, adNetwork: String)
}
