package com.norvaro.namephotooncake.util

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks the gallery for one image through the given registry and hands back its Uri (null when
 * the user picks nothing). The launcher is unregistered once the answer arrives.
 */
class AddImage {
    operator fun invoke(context: Context, registry: ActivityResultRegistry, callback: (Uri?) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = registry.register("add_image_${System.nanoTime()}", ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            callback(uri)
        }
        launcher.launch("image/*")
    }
}
