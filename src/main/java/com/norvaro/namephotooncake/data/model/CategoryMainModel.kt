package com.norvaro.namephotooncake.data.model

/**
 * The category JSON: {"dailywishes":[{"name":..}], "festival":[..], "love":[..], "events":[..]}.
 * Gson maps keys to these property names.
 */
data class CategoryMainModel(
    val dailywishes: List<Dailywishe>,
    val festival: List<Festival>,
    val love: List<Love>,
    val events: List<Event>
)
