/*
 * Mutable data class holding one network's placement ids for each ad format, each defaulting to an
 * empty string; AdsNetwork exposes one as adPlacementId.
 */
package com.sm.smadlib.networks

data class AdPlacementId(
    var gameId: String="",
    var entryFullPlacementId: String="",
    var interstialPlacementId: String="",
    var bannerPlacementId:String="",
    var mRectPlacementId:String="",
    var nativePlacementId:String="",
    var nativeBannerPlacementId:String="",
    var openPlacementId:String="",
    var previewBannerPlacementId: String="",
    var previewMRectPlacementId: String="",
)
