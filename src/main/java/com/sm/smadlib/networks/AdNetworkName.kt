package com.sm.smadlib.networks

/**
 * Its name is what listeners receive as adNetwork.
 */
enum class AdNetworkName {
    Admob, FAN, InHouse, AppLovin
}
