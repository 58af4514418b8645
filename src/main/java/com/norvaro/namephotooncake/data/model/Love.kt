package com.norvaro.namephotooncake.data.model

/** One category of the Love section. */
data class Love(val name: String)
