/*
 * Sends a file to another app through ACTION_SEND, as a content Uri from the <package>.provider
 * FileProvider authority, and grants the receiving app read access to it.
 */
package com.norvaro.namephotooncake.util

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a file through the app's FileProvider, with the file's own MIME type.
 */
class FileShareHelper {
    companion object {
        fun shareFile(activity: Activity, file: File) {
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            val type = if (file.name.endsWith(".gif", true)) "image/gif" else "image/*"
            val intent = Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Share via"))
        }
    }
}
