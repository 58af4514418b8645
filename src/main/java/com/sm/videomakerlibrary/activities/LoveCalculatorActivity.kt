/*
 * Lets the user pick two gallery images into iv1 and iv2, and each view gets its own
 * MultiTouchListener touch handler. On Next, the card crd1 is captured as a bitmap and saved
 * through AppUtils. The resulting URI is handed to ImageToVidActivity through its static
 * selectedImagePath field. That activity is then started, with the catName, accessKey and
 * secretKey extras received here passed on unchanged. The bitmapToUri helper separately saves a
 * bitmap as a PNG in the cache and shares it through FileProvider.
 */
package com.sm.videomakerlibrary.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.sm.videomakerlibrary.databinding.ActivityLoveCalculatorBinding
import com.sm.videomakerlibrary.imageToVideo.ImageToVidActivity
import com.sm.videomakerlibrary.utils.AppUtils
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class LoveCalculatorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoveCalculatorBinding
    /**
     * These hold the incoming extras only so that the Next button can pass them on.
     */
    private var catName: String = ""
    private var accessKey: String = ""
    private var secretKey: String = ""

    /**
     * Launchers have to be registered before the activity is started, which is why they are field
     * initializers; a cancelled pick returns null and leaves the image unchanged.
     */
    private val selectImageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                // Set the selected image to ImageView
                binding.iv1.setImageURI(it)
            }
        }

    /**
     * This second launcher fills iv2; selectImageFromGallery1 uses the first launcher, which fills
     * iv1.
     */
    private val selectImageFromGalleryResult1 =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                // Set the selected image to ImageView
                binding.iv2.setImageURI(it)
            }
        }

    private fun selectImageFromGallery1() {
        // Launch the gallery intent
        selectImageFromGalleryResult.launch("image/*")
    }

    private fun selectImageFromGallery2() {
        // Launch the gallery intent
        selectImageFromGalleryResult1.launch("image/*")
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoveCalculatorBinding.inflate(layoutInflater)

        // A missing extra makes getStringExtra return null, and toString turns that into the text
        // "null", not an empty string.
        catName = intent.getStringExtra("catName").toString()
        accessKey = intent.getStringExtra("accessKey").toString()
        secretKey = intent.getStringExtra("secretKey").toString()

        binding.iv1.setOnTouchListener(MultiTouchListener())
        binding.iv2.setOnTouchListener(MultiTouchListener())

        buttonClicks()


        setContentView(binding.root)
    }

    private fun buttonClicks() {
        binding.btnImage1.setOnClickListener {
            selectImageFromGallery1()
        }

        binding.btnImage2.setOnClickListener {
            selectImageFromGallery2()
        }

        binding.btnNext.setOnClickListener {

            // The capture reflects wherever the user has moved the two images inside the card.
            val bitmapFromView = ShareUtils.getBitmapFromView(binding.crd1)
            val localBitmapUri =
                AppUtils.getInstance().getLocalBitmapUri(this, bitmapFromView)

            // The static field is set before startActivity so that the next screen can read the
            // image URI when it is created.
            ImageToVidActivity.selectedImagePath = localBitmapUri

            val intent = Intent(this, ImageToVidActivity::class.java)
            intent.putExtra("catName", catName)
            intent.putExtra("accessKey", accessKey)
            intent.putExtra("secretKey", secretKey)

            startActivity(intent)


        }
    }

    /**
     * Writes the bitmap as a PNG into the cache and returns a content URI whose authority is the
     * package name plus ".fileprovider". getUriForFile throws IllegalArgumentException unless a
     * provider with that authority covers the cache directory.
     */
    @Throws(FileNotFoundException::class)
    fun bitmapToUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

}
