/*
 * Holds the home-screen content as a list of banners and a list of top entries.
 */
package com.norvaro.namephotooncake.util.dummy

data class Dummy(
    val banners: List<Banner>,
    val top: List<Top>
)
