/*
 * Lets the user pick two images, joins them side by side into one preview picture, and passes a
 * snapshot of that preview to the video maker screen. Each tap on an image slot launches a content
 * picker, and the returned URI is stored and shown in that slot. Tapping calculate runs the merge.
 * The merge loads both images upright using their EXIF data, scales them to a shared height, draws
 * them onto one canvas and saves a PNG copy in the cache. The story button sends whatever the
 * preview card currently shows. mergeImages1 makes that button visible once both images are
 * present.
 */
package com.norvaro.namephotooncake.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.norvaro.namephotooncake.databinding.ActivityImageEffectBinding
import com.norvaro.namephotooncake.util.DataHandler
import com.sm.videomakerlibrary.imageToVideo.ImageToVidActivity
import com.sm.videomakerlibrary.utils.AppUtils
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageEffectActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageEffectBinding
    /**
     * Null until the first picker returns an image; the merge refuses to run while either URI is
     * null.
     */
    private var imageUri1: Uri? = null
    private var imageUri2: Uri? = null
    private lateinit var mainLayout: LinearLayout
    private var sharedImageFile: File? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires. A cancelled pick returns null and leaves the earlier choice in place.
     */
    private val imagePicker1 =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                imageUri1 = it
                binding.imageFriend1.setImageURI(it)
            }
        }

    private val imagePicker2 =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                imageUri2 = it
                binding.imageFriend2.setImageURI(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageEffectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root content view by the top and bottom system bar sizes so content is not
        // drawn under them. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        setSupportActionBar(binding.calToolPhotoEffect)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        mainLayout = binding.mainly
        binding.btnCalculate.setOnClickListener {
            // The spinner is shown before the merge and hidden again inside calculateFriendship.
            binding.pgrCalculator.visibility = View.VISIBLE
            calculateFriendship()
        }
        SMAds.showAdaptiveBannerAds(this, binding.nativeAdContainer)

        binding.imageFriend1.setOnClickListener {
            imagePicker1.launch("image/*")
        }

        binding.imageFriend2.setOnClickListener {
            imagePicker2.launch("image/*")
        }

        buttonClick()


    }

    /**
     * Routes the toolbar up arrow through the back dispatcher so it behaves like the system back
     * action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }


    private fun buttonClick() {

        binding.btnStory.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // Snapshots the preview card as it is drawn now, so the video screen receives the
                // result of whichever merge last ran.
                val bitmapFromView = ShareUtils.getBitmapFromView(binding.cardPreview)
                val data = AppUtils.getInstance().getLocalBitmapUri(this@ImageEffectActivity, bitmapFromView)
                // The image path is passed through this static property before the activity starts,
                // and only the category and keys go as extras.
                ImageToVidActivity.selectedImagePath = data
                val intent = Intent(this@ImageEffectActivity, ImageToVidActivity::class.java)
                intent.putExtra("catName", "Birthday")
                intent.putExtra("accessKey", DataHandler.accessKey)
                intent.putExtra("secretKey", DataHandler.secretKey)

                startActivity(intent)
            }
        }

    }

    private fun calculateFriendship() {
        // The merge and the spinner and card update are launched as two separate main-thread
        // coroutines. mergeImages1 is not suspending, so its decoding and scaling run on the main
        // thread.
        lifecycleScope.launch(Dispatchers.Main) {
            mergeImages1()
        }
        CoroutineScope(Dispatchers.Main).launch {

            binding.pgrCalculator.visibility = View.GONE
            binding.cardPreview.visibility = View.VISIBLE
        }
    }

    private fun mergeImages1() {
        // Both URIs must be set; otherwise a toast is shown and nothing else in this method
        // changes.
        if (imageUri1 == null || imageUri2 == null) {
            Toast.makeText(this, "please add both images first..", Toast.LENGTH_SHORT).show()
            return
        }
        binding.btnStory.visibility = View.VISIBLE
        val bitmap1 = getCorrectlyOrientedBitmap(imageUri1!!)
        val bitmap2 = getCorrectlyOrientedBitmap(imageUri2!!)

        // Scale both bitmaps to the same height
        val commonHeight = minOf(bitmap1.height, bitmap2.height)

        // Width keeps each image's aspect ratio. For 1000x2000 and 800x1000 inputs the shared
        // height is 1000, so the first image becomes 500x1000 and the second stays 800x1000.
        val scaledBitmap1 = Bitmap.createScaledBitmap(
            bitmap1,
            (bitmap1.width * (commonHeight / bitmap1.height.toFloat())).toInt(),
            commonHeight,
            true
        )
        val scaledBitmap2 = Bitmap.createScaledBitmap(
            bitmap2,
            (bitmap2.width * (commonHeight / bitmap2.height.toFloat())).toInt(),
            commonHeight,
            true
        )

        // Create a new bitmap to hold the merged images
        val mergedBitmap = Bitmap.createBitmap(
            scaledBitmap1.width + scaledBitmap2.width,
            commonHeight,
            Bitmap.Config.ARGB_8888
        )

        // The second image starts at an x equal to the first image's width, so the two touch with
        // no gap. In the example above the merged bitmap is 1300x1000.
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(scaledBitmap1, 0f, 0f, null)
        canvas.drawBitmap(scaledBitmap2, scaledBitmap1.width.toFloat(), 0f, null)
        binding.cardPreview.visibility = View.VISIBLE
        binding.btnStory.visibility = View.VISIBLE
        binding.mergedImageView.setImageBitmap(mergedBitmap)
        // Uses the same file name every time, so each merge overwrites the previous PNG in the app
        // cache. The quality value of 100 has no effect for lossless PNG.
        val file = File(cacheDir, "shared_friendship.png")
        FileOutputStream(file).use { out ->
            mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        sharedImageFile = file
    }


    private fun getCorrectlyOrientedBitmap(uri: Uri): Bitmap {
        // Open an input stream to read the image data for EXIF orientation
        val inputStream = contentResolver.openInputStream(uri)
        // Reading the EXIF tags consumes this first stream, so decoding below opens the URI a
        // second time.
        val exifInterface = inputStream.use { ExifInterface(it!!) }

        // Get the orientation from EXIF data
        val orientation = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // Open another input stream to decode the Bitmap
        val originalBitmap =
            contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }

        // Create a matrix to apply rotation
        val matrix = Matrix()

        // Only the three pure rotations are handled. Normal and any other EXIF values, such as
        // mirrored orientations, leave the matrix as identity, so the bitmap is copied unrotated.
        // For example, a 4000x3000 image tagged ROTATE_90 comes back as 3000x4000.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
        }

        // Apply the transformation to create the correctly oriented bitmap
        return Bitmap.createBitmap(
            originalBitmap,
            0,
            0,
            originalBitmap.width,
            originalBitmap.height,
            matrix,
            true
        )
    }


}
