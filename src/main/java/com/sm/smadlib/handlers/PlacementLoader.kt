package com.sm.smadlib.handlers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sm.smadlib.networks.AdIterationMode
import com.sm.smadlib.networks.AdsNetwork
import com.sm.smadlib.networks.PlacementConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Shared by the banner and native handlers: the container gets its placeholder, then each network
 * in priority order is asked for a view; the first one fills the container. When none fills, the
 * placeholder is removed and the container stays without an ad.
 */
internal fun PlacementConfig.fill(
    activity: Activity,
    container: ViewGroup,
    prepare: (ViewGroup) -> Unit,
    load: suspend (AdsNetwork) -> View?
) {
    prepare(container)
    val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: MainScope()
    scope.launch {
        when (adIterationMode) {
            AdIterationMode.ResetEveryTime -> {
                for (i in 0 until priority.size) {
                    val network = priority[i] ?: continue
                    val view = load(network)
                    if (view != null) {
                        (view.parent as? ViewGroup)?.removeView(view)
                        container.removeAllViews()
                        container.addView(view)
                        return@launch
                    }
                }
            }
        }
        container.removeAllViews()
    }
}
