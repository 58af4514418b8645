package com.norvaro.namephotooncake.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.app.PhotoOnCakeApplication
import com.sm.smadlib.utils.ContentServer
import org.json.JSONException
import org.json.JSONObject

/** Files, captures, sharing and the clipboard, through one shared instance. */
class AppUtils private constructor() {

    fun showToast(activity: Activity, msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /** Downloads (or opens) ob, a URL, Uri or File, and hands its local file to result on the main thread; null on failure. */
    fun getFile(context: Context?, ob: Any, result: (File?) -> Unit) {
        if (context == null) return result(null)
        Glide.with(context.applicationContext).asFile().load(ob).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) = result(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = result(null)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Writes the bitmap to a PNG file in the cache. */
    fun getFile(context: Context, bitmap: Bitmap?): File? {
        if (bitmap == null) return null
        return try {
            val file = File(context.cacheDir, "capture_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The view as drawn now; null while it has no size. */
    fun captureScreen(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun shareBitmap(context: Context, bitmap: Bitmap, onWhatsApp: Boolean) {
        val uri = Util.getLocalBitmapUri(context, bitmap) ?: return
        ShareUtils.shareImage(context, uri, if (onWhatsApp) ShareUtils.WHATSAPP else null)
    }

    fun shareString(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun copyTextToClipBoard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("quote", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    /** Called with the downloaded file, on the main thread (the older screens' downloadGif below). */
    interface FileCallback {
        fun onFileReady(file: File)
    }

    companion object {
        private val instance = AppUtils()

        @JvmStatic
        fun getInstance(): AppUtils = instance

        // ---- The older screens' static helpers (activity/*) go below this line. ----

        /** The string array under key in the content JSON; empty when the key or JSON is missing. */
        @JvmStatic
        fun parseList(json: String, key: String): ArrayList<String> {
            val list = ArrayList<String>()
            val array = try { JSONObject(json).optJSONArray(key) } catch (e: JSONException) { null } ?: return list
            for (i in 0 until array.length()) list.add(array.getString(i))
            return list
        }

        /** The message cards of the content JSON (key "messages"): one card image each. */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonList(json: String): ArrayList<Any> {
            val array = JSONObject(json).getJSONArray("messages")
            return ArrayList((0 until array.length()).map { array.get(it) })
        }

        /**
         * Downloads the content JSON into the default preferences under "jsonString". On a first run
         * (nothing stored yet) a progress dialog waits for it, and a failure is told to the user.
         */
        @JvmStatic
        fun syncData(activity: Activity, firstTime: Boolean) {
            val progress = if (firstTime) ProgressDialog(activity).apply {
                setMessage("Please wait...")
                setCancelable(false)
                show()
            } else null
            val url = ContentServer.url(activity.getString(R.string.content_json_url))
            val request = StringRequest(Request.Method.GET, url, { response ->
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("jsonString", response).apply()
                progress?.dismiss()
            }, {
                progress?.dismiss()
                if (firstTime) Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show()
            })
            PhotoOnCakeApplication.getInstance().addToRequestQueue(request, "syncData")
        }

        @JvmStatic
        fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, showUp: Boolean) =
            Util.setUpToolbar(activity, toolbar, showUp)

        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        /** Request code 0, the one the older screens' onRequestPermissionsResult handle. */
        @JvmStatic
        fun requestStoragePermission(activity: Activity) =
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)

        @JvmStatic
        fun showRationaleDialog(activity: Activity, message: String) {
            AlertDialog.Builder(activity).setTitle("Need Storage Permission").setMessage(message)
                .setPositiveButton("Grant") { _, _ -> requestStoragePermission(activity) }
                .setNegativeButton("Cancel", null).show()
        }

        @JvmStatic
        fun showSettingsDialog(activity: Activity, message: String) {
            AlertDialog.Builder(activity).setTitle("Need Storage Permission").setMessage(message)
                .setPositiveButton("Settings") { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
                }
                .setNegativeButton("Cancel", null).show()
        }

        @JvmStatic
        fun rateApp(context: Context) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
            }
        }

        @JvmStatic
        fun shareApp(context: Context) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(Intent.createChooser(intent, "Share via"))
        }

        @JvmStatic
        fun openUrl(activity: Activity, url: String) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /** Blocks until the image is loaded; call off the main thread. Null on failure. */
        @JvmStatic
        fun fetchBitmap(context: Context, url: String): Bitmap? = try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }

        /** Writes the bitmap to a shareable cache file; its content Uri, or null. */
        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap): Uri? = Util.getLocalBitmapUri(context, bitmap)

        @JvmStatic
        fun shareUri(context: Context, uri: Uri) = Util.shareImage(context, uri)

        /** Deletes the file and its MediaStore entry; true if the file was removed. */
        @JvmStatic
        fun deleteFile(context: Context, file: File): Boolean {
            if (!file.delete()) return false
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Images.Media.DATA + "=?", arrayOf(file.absolutePath))
            return true
        }

        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
            Glide.with(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
        }

        /** A new file for the camera to write into; its content Uri. */
        @JvmStatic
        fun createImageUri(activity: Activity, type: Int): Uri {
            val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "camera_${System.currentTimeMillis()}.jpg")
            return Util.getProviderUri(activity, file)
        }

        /** Downloads the GIF (a URL or a path) to a .gif file in the cache, then hands it over. */
        @JvmStatic
        fun downloadGif(activity: Activity, url: String, callback: FileCallback) {
            getInstance().getFile(activity, url) { file ->
                if (file == null) {
                    Toast.makeText(activity, "Could not load the GIF", Toast.LENGTH_SHORT).show()
                } else {
                    val gif = File(activity.cacheDir, "share.gif")
                    file.copyTo(gif, true)
                    callback.onFileReady(gif)
                }
            }
        }
    }
}
