package com.sm.layerPhotoFrame.ui.command

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * Shown when a permission was denied for good: only the app's settings page can grant it now.
 */
object DetailsDialog {
    fun showDetailsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("Permission needed")
            .setMessage("This feature needs access to your photos. Allow it in the app settings.")
            .setPositiveButton("Open settings") { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
