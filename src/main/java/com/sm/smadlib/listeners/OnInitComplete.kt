/*
 * Called when an init step ends; InitInHouseAdCallback calls it on failure too.
 */
package com.sm.smadlib.listeners

interface OnInitComplete {
    fun onInitComplete()
}
