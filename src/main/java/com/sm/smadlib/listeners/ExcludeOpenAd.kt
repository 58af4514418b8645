/*
 * Single-method contract whose implementer answers whether open ads should be excluded.
 */
package com.sm.smadlib.listeners

interface ExcludeOpenAd {
    fun shouldExcludeOpenAds(): Boolean
}
