/*
 * Gson fills this mutable record from JSON keys of the same names: a text string plus red, green,
 * blue and saturation floats.
 */
package com.sm.layerPhotoFrame.data.model

import com.google.gson.annotations.SerializedName

class FilterData (

    @SerializedName("text")
    var text: String,
    @SerializedName("red")
    var red:Float,
    @SerializedName("green")
    var green:Float,
    @SerializedName("blue")
    var blue:Float,
    @SerializedName("saturation")
    var saturation:Float
        )
