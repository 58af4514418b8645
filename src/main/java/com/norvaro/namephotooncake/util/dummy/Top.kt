/*
 * Describes one top-level entry: its icon URL, its name and its nested subitems.
 */
package com.norvaro.namephotooncake.util.dummy

data class Top(
    val iconurl: String,
    val name: String,
    val subitems: List<Subitem>
)
