/*
 * Shares images and GIFs. An object whose text names an existing file is sent at once through its
 * FileProvider Uri. Anything else is first fetched by AppUtils.getFile and copied to a fixed cache
 * file. Both paths end in one ACTION_SEND step, which either targets a single package or opens the
 * chooser. The object also lists the files of a Collection subfolder.
 */
package com.norvaro.namephotooncake.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/** The saved collection, and sharing of cards and GIFs (a URL or a saved file's path), optionally to WhatsApp. */
object ShareUtils {

    const val WHATSAPP = "com.whatsapp"

    /** The files of externalFilesDir/Collection<sub> (sub like "/Cards"), oldest first. */
    fun getCollection(activity: Activity, sub: String): ArrayList<String> {
        // listFiles returns null when the folder is missing, and orEmpty turns that into an empty
        // list. Subfolders are skipped by the isFile filter.
        val files = File(activity.getExternalFilesDir(null), "Collection$sub").listFiles { f -> f.isFile }
        // The sort is by name as text, so timestamp names of equal length sort in time order:
        // 1700000000000.png comes before 1700000000500.png.
        return ArrayList(files.orEmpty().sortedBy { it.name }.map { it.absolutePath })
    }

    fun getProviderUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

    fun shareImage(context: Context, ob: Any) = share(context, ob, "png", "image/*", null)

    fun shareGIF(context: Context, ob: Any) = share(context, ob, "gif", "image/gif", null)

    fun shareGIFOnWhatsApp(context: Context, ob: Any) = share(context, ob, "gif", "image/gif", WHATSAPP)

    fun shareImageOnWhatsApp(context: Context, ob: Any) = share(context, ob, "png", "image/*", WHATSAPP)

    /** Shares a content Uri as an image, to the given app when pkg is set, else through the chooser. */
    fun shareImage(context: Context, uri: Uri, pkg: String?) = send(context, uri, "image/*", pkg)

    private fun share(context: Context, ob: Any, extension: String, mime: String, pkg: String?) {
        // ob may be a URL or a path. Its toString is tried as a local file first, and only text
        // that names an existing file skips the fetch.
        val local = File(ob.toString())
        if (local.isFile) {
            send(context, getProviderUri(context, local), mime, pkg)
            return
        }
        AppUtils.getInstance().getFile(context, ob) { file ->
            if (file == null) {
                Toast.makeText(context, "Could not load the image", Toast.LENGTH_SHORT).show()
            } else {
                // There is one cache file per extension, share.png or share.gif, and each share
                // overwrites it because copyTo is called with overwrite true.
                val copy = File(context.cacheDir, "share.$extension")
                file.copyTo(copy, true)
                send(context, getProviderUri(context, copy), mime, pkg)
            }
        }
    }

    private fun send(context: Context, uri: Uri, mime: String, pkg: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mime
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            if (pkg != null) {
                // With a package set, the intent goes straight to that app. FLAG_ACTIVITY_NEW_TASK
                // lets a context that is not an Activity start it.
                context.startActivity(intent.setPackage(pkg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
        }
    }
}
