package com.sm.smadlib.model

/**
 * The in-house ad list as the server sends it: {"inhousead": [campaign, ...]}.
 */
data class InHouse(
    val inhousead: List<Inhousead>
)
