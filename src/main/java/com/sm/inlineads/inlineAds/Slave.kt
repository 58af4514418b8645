/*
 * Holds one shared long constant with the value 8000.
 */
package com.sm.inlineads.inlineAds

object Slave {
    const val BANNER_RACT_TIME_OUT_TIMING: Long = 8000
}
