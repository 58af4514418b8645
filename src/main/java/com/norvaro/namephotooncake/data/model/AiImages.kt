package com.norvaro.namephotooncake.data.model

/** One AI greeting card choice: its icon URL and its name. */
data class AiImages(val icon: String?, val name: String)
