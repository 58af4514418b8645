/*
 * Lets the user crop one image and returns the result to the caller. Before starting this screen,
 * the caller sets the companion imgUri, and sets position if a list entry should be replaced.
 * onCreate loads imgUri into the crop view asynchronously and shows a banner. On Done, the crop is
 * written to a JPEG file in the cache and swapped into KSUtil.videoPathList at position. The
 * activity then returns both the file URI and the whole list.
 */
package com.sm.videomakerlibrary.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sm.videomakerlibrary.databinding.ActivityCropSingleImageBinding
import com.sm.videomakerlibrary.utils.KSUtil
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File
import java.io.FileOutputStream

class CropSingleImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCropSingleImageBinding


    /**
     * These are static fields, so they outlive any single instance and keep whatever the last
     * caller set.
     */
    companion object {

        var imgUri: Uri? = null
        var position: Int? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCropSingleImageBinding.inflate(layoutInflater)

        ShareUtils.setStatusBarColor(window, this)
        SMAds.showPreAdaptiveBannerAd(this, binding.llCropAds)


        binding.cropImageView.setImageUriAsync(imgUri)
        buttonClick()
        setContentView(binding.root)

    }


    private fun buttonClick() {
        binding.tvDone.setOnClickListener {
            val croppedBitmap: Bitmap? = binding.cropImageView.getCroppedImage()
            val convertedFile: File? = croppedBitmap?.let {
                convertBitmapToFile(
                    it
                )
            }

            // If cropping gave no bitmap, the click returns early and the screen stays open with
            // no result set.
            val fileUri = Uri.fromFile(convertedFile ?: return@setOnClickListener)

            val resultIntent = Intent()
            resultIntent.putExtra("cropped_image_uri", fileUri.toString())

            // Replace the edited entry with the cropped image path
            position?.let {
                // Removing and then inserting at the same index replaces the entry in place; with
                // [a, b, c] and position 1, the list becomes [a, cropped, c]. The index must lie
                // within the list.
                KSUtil.videoPathList.removeAt(it)
            }
            position?.let {
                KSUtil.videoPathList.add(it, convertedFile?.absolutePath)
            }

            // The result carries the full shared list, plus cropped_image_uri as a file-scheme URI
            // string.
            resultIntent.putStringArrayListExtra("croppedImagesList", KSUtil.videoPathList)
            setResult(RESULT_OK, resultIntent)
            finish()


        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into cacheDir, naming it with the current time in
     * milliseconds so each save gets a separate file.
     */
    private fun convertBitmapToFile(bitmap: Bitmap): File {
        val file =
            File(cacheDir, "cropped_image_" + System.currentTimeMillis() + ".jpg") // Use a unique temporary file name
        file.createNewFile()

        val outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        return file
    }



}
