package com.norvaro.namephotooncake.data.model

/** One category of the Festivals section. */
data class Festival(val name: String)
