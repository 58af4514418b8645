/*
 * Gson model holding whether a placement is enabled and its placement id.
 */
package com.sm.smadlib.config

import com.google.gson.annotations.SerializedName

data class Fan(
    @SerializedName("enabled") var enabled: Boolean,
    @SerializedName("placementId") var placementId: String
)
