package com.norvaro.namephotooncake.data.model

/** One category of the Events section. */
data class Event(val name: String)
