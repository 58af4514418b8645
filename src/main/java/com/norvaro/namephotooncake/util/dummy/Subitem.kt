/*
 * Pairs an icon string with a display name for one nested entry.
 */
package com.norvaro.namephotooncake.util.dummy

data class Subitem(
    val icon: String,
    val name: String
)
