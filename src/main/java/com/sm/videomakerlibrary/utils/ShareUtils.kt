/*
 * Groups status-bar styling, view snapshots, ViewPager2 setup and the files kept under the
 * Collection folders. For those files it lists them, saves bitmaps and videos into them and shares
 * them. Listing and saving both resolve paths through folder. Every share goes through a
 * FileProvider Uri with read permission, inside a chooser started as a new task.
 */
package com.sm.videomakerlibrary.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.databinding.ShowDownloadAlert2Binding
import java.io.File
import java.io.FileOutputStream

/**
 * Saved content of the video maker and the layer frames: files under
 * getExternalFilesDir(null)/Collection/<type> ("Frames", "FrameAudio", "LayerFrames"), listed
 * newest first.
 */
object ShareUtils {

    fun setStatusBarColor(window: Window, activity: Activity) {
        window.statusBarColor = ContextCompat.getColor(activity, R.color.black)
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar; with the bar transparent,
     * the gradient window background shows through it.
     */
    fun setGradientStatusBar(activity: Activity, window: Window, resources: Resources) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.gradient_status_bar, null))
    }

    fun getBitmapFromView(view: View): Bitmap {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Only builds the path. Writers call mkdirs themselves, and readers cope with a missing
     * folder.
     */
    private fun folder(context: Context, type: String): File =
        File(context.getExternalFilesDir(null), "Collection/$type")

    /** Saved files of [type], newest first; the banner shows when there are some, [msg] when none. */
    fun getCardCollection(context: Context, adContainer: ViewGroup, activity: Activity, msg: TextView, type: String): List<String> {
        val list = getCardCollection1(context, type)
        if (list.isEmpty()) {
            msg.visibility = View.VISIBLE
        } else {
            msg.visibility = View.GONE
            SMAds.showAdaptiveBannerAds(activity, adContainer)
        }
        return list
    }

    /**
     * listFiles gives null for a missing folder, which becomes an empty list; subfolders are left
     * out.
     */
    fun getCardCollection1(context: Context, type: String): List<String> =
        folder(context, type).listFiles()?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }?.map { it.absolutePath } ?: emptyList()

    fun getFrameWithAudio(context: Context): List<String> = getCardCollection1(context, "FrameAudio")

    fun setUpViewPager2(viewPager: ViewPager2, position: Int) {
        // Keeps one page alive on each side and jumps to position without the scroll animation.
        viewPager.offscreenPageLimit = 1
        viewPager.setCurrentItem(position, false)
    }

    private fun uriOf(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

    private fun share(context: Context, uri: Uri, type: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the chooser.
        context.startActivity(Intent.createChooser(intent, "Share via").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Shares a saved file (image, GIF or video) by its path. */
    fun shareGIF(context: Context, path: String) {
        val file = File(path)
        val type = when (file.extension.lowercase()) {
            "mp4" -> "video/mp4"
            "gif" -> "image/gif"
            else -> "image/*"
        }
        share(context, uriOf(context, file), type)
    }

    fun shareBitmap(activity: Activity, bitmap: Bitmap) {
        val file = File(activity.cacheDir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        share(activity, uriOf(activity, file), "image/png")
    }

    /** Writes [bitmap] as a PNG into Collection/[folderName] and returns the file. */
    fun saveImage(context: Context, bitmap: Bitmap, folderName: String): File {
        // mkdirs creates the whole Collection/<folderName> path, and the file is named after the
        // save time in ms.
        val dir = folder(context, folderName).apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun saveFrameImage(activity: Activity, bitmap: Bitmap) {
        saveImage(activity, bitmap, "Frames")
    }

    /** Copies a made video into Collection/FrameAudio, under [name] when one is given. */
    fun saveFrameWithAudio(video: File, name: String, activity: Activity): File {
        val dir = folder(activity, "FrameAudio").apply { mkdirs() }
        // An empty name falls back to the current time in ms. overwrite = true replaces a file of
        // the same name, and the copy is returned.
        return video.copyTo(File(dir, name.ifEmpty { "${System.currentTimeMillis()}.mp4" }), overwrite = true)
    }

    /** The "downloaded" dialog: Go to collection starts [intent], OK closes it. */
    fun showDownloadAlert(activity: Activity, intent: Intent) {
        val dialog = Dialog(activity)
        val binding = ShowDownloadAlert2Binding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        // A transparent window background leaves only the layout's own shape visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnGoToCollection.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(intent)
        }
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        SMAds.showAdaptiveBannerAds(activity, binding.adDialog)
        dialog.show()
    }
}
