package com.norvaro.namephotooncake.data.model

/** One category of the Daily Wishes section; Gson fills it from the category JSON. */
data class Dailywishe(val name: String)
