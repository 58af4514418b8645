package com.norvaro.namephotooncake.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** What the connectivity probe found. */
class NetworkStatus(private val connected: Boolean, private val slow: Boolean) {
    fun isConnected() = connected
    fun isSlow() = slow
}

/** Below this reported downstream bandwidth the network counts as slow. */
private const val SLOW_KBPS = 150

/**
 * Probes the active network: connected when it runs over Wi-Fi, cellular or Ethernet; slow when its
 * reported downstream bandwidth is low, or when the probe doesn't answer within timeoutMs.
 */
suspend fun Fragment.checkNetworkStatus(timeoutMs: Long): NetworkStatus {
    val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return withTimeoutOrNull(timeoutMs) {
        withContext(Dispatchers.IO) {
            val caps = cm.getNetworkCapabilities(cm.activeNetwork)
            val connected = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            val kbps = caps?.linkDownstreamBandwidthKbps ?: 0
            NetworkStatus(connected, connected && kbps in 1 until SLOW_KBPS)
        }
    } ?: NetworkStatus(true, true)
}
