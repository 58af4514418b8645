package com.sm.smadlib.networks

/**
 * priority maps a rank (0 first) to its network; handlers try ranks 0 until priority.size.
 */
class PlacementConfig(
    var priority: HashMap<Int, AdsNetwork>,
    var adIterationMode: AdIterationMode,
    var iterationCount: Int
)
