package com.sm.smadlib.model

/**
 * One in-house campaign: the app it advertises (pkg), who may see it (smid, country) and its
 * creatives, image URLs per size.
 */
data class Inhousead(
    val smid: String,
    val country: String,
    val pkg: String,
    val banner: List<String>,
    val larger_banner: List<String>,
    val nativebanner: List<String>,
    val mrect: List<String>,
    val native: List<String>
)
