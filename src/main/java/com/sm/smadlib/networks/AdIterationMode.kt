package com.sm.smadlib.networks

/**
 * How a handler walks the priority list: ResetEveryTime starts again from the first network on
 * every request.
 */
enum class AdIterationMode {
    ResetEveryTime
}
