/*
 * Gson model for one ad, holding image and click URLs plus title and description text, all
 * declared non-null.
 */
package com.sm.smadlib.config

import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("imageURL")
    var imageURL: String,
    @SerializedName("clickURL")
    var clickURL: String,
    @SerializedName("titleText")
    var titleText: String,
    @SerializedName("description")
    var description: String)
