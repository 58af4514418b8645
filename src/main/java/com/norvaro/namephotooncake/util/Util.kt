/*
 * Helpers shared across screens. Bitmaps move between views, files in the app's external-files and
 * cache folders, and Uris. Shared images are written to the cache and exposed through the
 * <package>.provider FileProvider before an ACTION_SEND chooser opens. One dialog builder serves
 * two navigation styles. Navigation after a full-screen ad waits for the ad's callback. Image
 * loading goes through Glide with shared placeholder and error images.
 */
package com.norvaro.namephotooncake.util

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.storage.StorageReference
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ShowDownloadAlertBinding
import com.norvaro.namephotooncake.ui.main.view.activity.CollectionActivity
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.utils.SMAds
import java.io.File
import java.io.FileOutputStream

/** Helpers the screens share: bitmaps and files, images, sharing, navigation and dialogs. */
object Util {

    fun getImageFromExternalFilesDir(context: Context, name: String): Bitmap? {
        val file = File(context.getExternalFilesDir(null), name)
        // The result is null both when the file is missing and when BitmapFactory cannot decode
        // it.
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    fun saveUriToExternalFilesDir(context: Context, uri: Uri, name: String) {
        // If openInputStream returns null, nothing is written. use closes both streams even when
        // the copy throws, and an existing file of that name is overwritten.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(File(context.getExternalFilesDir(null), name)).use { input.copyTo(it) }
        }
    }

    /** Writes the bitmap (as PNG, keeping transparency) to a cache file and returns its Uri. */
    fun bitmapToUri(context: Context, bitmap: Bitmap): Uri? {
        return try {
            val file = File(context.cacheDir, "bitmap_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun uriToBitmap(uri: Uri, context: Context): Bitmap? {
        return try {
            // The result is null when the stream cannot be opened, when decoding fails, or when
            // any exception is thrown.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The bitmap drawn on a transparent ARGB canvas of the given size. */
    fun createBitmapWithTransparency(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The bitmap is drawn at the top-left at its own size. A larger target leaves transparent
        // space at the right and bottom, and a smaller one crops the bitmap.
        Canvas(result).drawBitmap(bitmap, 0f, 0f, null)
        return result
    }

    fun getBitmapFromView(view: View): Bitmap {
        // The view must already be laid out, because createBitmap throws for a width or height of
        // 0.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves into externalFilesDir/Collection/<folder>/, where the saved items screen reads. */
    fun saveBitmap(bitmap: Bitmap, folder: String, context: Context): File {
        // mkdirs also creates the Collection folder when it is missing.
        val dir = File(context.getExternalFilesDir(null), "Collection/$folder")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The "saved" dialog: a thumbnail, an ad, OK, and "go to collection" (navigates to desID). */
    fun showDownloadAlert(nav: NavController, @IdRes desID: Int, activity: Activity, bmp: Any?, ctx: Context, bundle: Bundle) {
        val dialog = downloadDialog(activity, bmp, ctx)
        // downloadDialog sets only OK's listener, so each caller wires "go to collection" itself.
        // Here it navigates to desID with the bundle, then closes the dialog.
        dialog.second.btnGoToCollection.setOnClickListener {
            nav.navigate(desID, bundle)
            dialog.first.dismiss()
        }
    }

    /** The older screens' form: "go to collection" opens CollectionActivity. */
    fun showDownloadAlert(activity: Activity) {
        // With no thumbnail, bmp is null, so Glide is skipped and savedImg keeps what the layout
        // gives it.
        val dialog = downloadDialog(activity, null, activity)
        dialog.second.btnGoToCollection.setOnClickListener {
            activity.startActivity(Intent(activity, CollectionActivity::class.java))
            dialog.first.dismiss()
        }
    }

    /**
     * The dialog is already shown when this returns. The Pair hands back both the dialog, so
     * callers can dismiss it, and the binding, so they can reach its views.
     */
    private fun downloadDialog(activity: Activity, bmp: Any?, ctx: Context): Pair<Dialog, ShowDownloadAlertBinding> {
        val dialog = Dialog(activity, R.style.Theme_Dialog)
        val binding = ShowDownloadAlertBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        // bmp can be anything Glide accepts as a model. It is loaded at a 350 by 350 px target
        // size.
        if (bmp != null) Glide.with(ctx).load(bmp).override(350, 350).into(binding.savedImg)
        SMAds.showMediumRectAds(activity, binding.adDialog)
        dialog.show()
        return Pair(dialog, binding)
    }

    /** Shows the full-screen ad, then navigates. */
    fun changeFragmentWithPosition(nav: NavController, @IdRes id: Int, activity: Activity, bundle: Bundle) {
        SMAds.showFullAds(activity, object : FullAdListener {
            override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                // Navigation happens only inside this callback and is posted to the UI thread,
                // whichever thread the callback arrives on. isAdDisplay is not read, so navigation
                // happens whether or not an ad was shown.
                activity.runOnUiThread { nav.navigate(id, bundle) }
            }
        })
    }

    fun changeFragmentWithPositionFromHomeFrag(nav: NavController, @IdRes id: Int, activity: Activity, bundle: Bundle) {
        // This only forwards, so it behaves the same as changeFragmentWithPosition.
        changeFragmentWithPosition(nav, id, activity, bundle)
    }

    fun OnClickShare(view: View, context: Context) {
        // The view is rendered as it shows on screen, so it must be laid out. If writing the cache
        // file fails, the Uri is null and shareImage returns without showing anything.
        shareImage(context, getLocalBitmapUri(context, getBitmapFromView(view)))
    }

    fun getProviderUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

    /** Writes the bitmap to a shareable cache file and returns its content Uri. */
    fun getLocalBitmapUri(context: Context, bitmap: Bitmap): Uri? {
        return try {
            // Each call writes a new timestamped file, so files from earlier shares stay in the
            // cache.
            val file = File(context.cacheDir, "share_image_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            getProviderUri(context, file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun shareImage(context: Context, uri: Uri?) {
        if (uri == null) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from any context, not only an activity.
        // FLAG_GRANT_READ_URI_PERMISSION, set above, gives the chosen app read access to the
        // content Uri.
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun showToast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }

    fun setUpToolbar(activity: AppCompatActivity, toolbar: Toolbar, showUp: Boolean) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(showUp)
        // Tapping the toolbar's navigation icon acts like the back press.
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    /** Adds the text (colour, font) to the view group as a movable TextView. */
    fun addStringToView(view: ViewGroup, context: Context, triple: Triple<String, Int, Typeface>) {
        val textView = TextView(context).apply {
            text = triple.first
            setTextColor(triple.second)
            typeface = triple.third
            // setTextSize with a plain float uses sp, so this is 24 sp.
            textSize = 24f
            // Each TextView gets its own MultiTouchListener, because the listener keeps the last
            // finger positions as state.
            setOnTouchListener(MultiTouchListener())
        }
        // The text is added at its natural size. Where it first lands depends on the parent's
        // layout rules, and drags then move it by translation.
        view.addView(textView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Answers true at once when the camera permission is held, else after asking for it. */
    fun checkCameraPermission(context: Context, result: (Boolean) -> Unit) {
        // When the permission is already held, the callback runs at once on this thread and Dexter
        // is never involved.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            result(true)
            return
        }
        Dexter.withContext(context).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) = result(true)
                override fun onPermissionDenied(response: PermissionDeniedResponse?) = result(false)
                override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                    // continuePermissionRequest goes on to the system prompt without a custom
                    // rationale. The answer arrives through the granted or denied callback.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * The setImage forms differ only in what Glide is tied to (a context, an activity or the
     * ImageView) and in the source loaded: a URL or a Firebase StorageReference.
     */
    fun setImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).placeholder(R.drawable.loading_img).error(R.drawable.error_img).into(imageView)
    }

    fun setImage(activity: Activity, reference: StorageReference, imageView: ImageView) {
        Glide.with(activity).load(reference).placeholder(R.drawable.loading_img).error(R.drawable.error_img).into(imageView)
    }

    fun setImage(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).placeholder(R.drawable.loading_img).error(R.drawable.error_img).into(imageView)
    }

    /** Loads url, showing the animated raw placeholder while it comes. */
    fun setImageWithPlaceHolder(activity: Activity, url: String, imageView: ImageView, @RawRes placeHolder: Int) {
        // The raw resource is loaded as a second, thumbnail request and shows until the URL's
        // image replaces it. A failed load shows error_img.
        Glide.with(activity).load(url).thumbnail(Glide.with(activity).load(placeHolder)).error(R.drawable.error_img).into(imageView)
    }

    fun setImageWithRoundCorner(url: String, imageView: ImageView, radius: Int, size: Int) {
        // override(size) requests a size-by-size image. CenterCrop fills that square first, then
        // RoundedCorners rounds its corners by radius px, so swapping the two transforms would
        // round the uncropped image instead.
        Glide.with(imageView).load(url).override(size).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }
}
