/*
 * Takes two names and two picked photos, derives a friendship percentage from a hash of the names,
 * animates the result text and appends a result card to the layout. It also joins the photos side
 * by side into a PNG in the cache directory. The photo-picker callbacks store URIs in fields that
 * the merge functions read later. sharedImageFile is set only after a merge succeeds, so the share
 * button does nothing until then. Each merge overwrites the same preview and file, so the last
 * merge to finish decides what gets shared.
 */
package com.norvaro.namephotooncake.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope

import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivityCalBinding
import com.sm.videomakerlibrary.utils.SMAds

import java.io.File
import java.io.FileOutputStream

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalActvity : AppCompatActivity() {

    lateinit var binding: ActivityCalBinding
    /**
     * Set only by the picker callbacks; both must be non-null before either merge function does
     * anything.
     */
    private var imageUri1: Uri? = null
    private var imageUri2: Uri? = null
    /**
     * Stays null until a merge writes the PNG; shareImage returns early while it is null.
     */
    private  var sharedImageFile: File? = null
    /**
     * Receives the cards built by showFriendshipCard; each calculation appends another card, and
     * none are removed here.
     */
    private lateinit var mainLayout:LinearLayout

    /**
     * GetContent delivers null when the user cancels, so the previous URI and preview are kept.
     */
    private val imagePicker1 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            imageUri1 = uri
            binding.imageFriend1.setImageURI(uri) // Show preview
        }
    }

    private val imagePicker2 = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            imageUri2 = uri
            binding.imageFriend2.setImageURI(uri) // Show preview
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the top and bottom by the system bar sizes so content is not drawn under the status
        // or navigation bar; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.calTool)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mainLayout = binding.mainly

        binding.btnCalculate.setOnClickListener {
            // The progress bar is hidden either on the empty-name path of calculateFriendship or
            // at the end of its coroutine.
            binding.pgrCalculator.visibility = View.VISIBLE
            calculateFriendship()
        }

        binding.btnShare.setOnClickListener {

            shareImage()
        }

        // Image selector buttons
        binding.imageFriend1.setOnClickListener {
            imagePicker1.launch("image/*")
        }

        binding.imageFriend2.setOnClickListener {
            imagePicker2.launch("image/*")
        }
        SMAds.showAdaptiveBannerAds(this, binding.nativeAdContainer)

    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the back dispatcher so it acts exactly like a back
        // press.
        onBackPressedDispatcher.onBackPressed()
        return true
    }



    /**
     * Validates the names, computes and animates the score, adds a card and then merges the
     * photos, which also reveals the preview and share button.
     */
    private fun calculateFriendship() {
        val name1 = binding.editName1.text.toString().trim()
        val name2 = binding.editName2.text.toString().trim()

        if (name1.isEmpty() || name2.isEmpty()) {
            Toast.makeText(this, "Please enter both names", Toast.LENGTH_SHORT).show()
            binding.pgrCalculator.visibility = View.GONE
            return
        }

        // Calculate friendship percentage
        val makeString = name1+name2
        // The percentage depends on name order, because "A"+"B" and "B"+"A" hash differently. %
        // 100 keeps the value in -99..99 before abs, so the result is 0..99; a hash of -12345
        // gives -45 and then 45.
        val friendshipPercentage = abs(makeString.hashCode() % 100)

        // Show result with animation
        binding.txtResult.text = "$friendshipPercentage% Friendship 💞\n" + getFriendshipMessage(friendshipPercentage)
        binding.txtResult.visibility = View.VISIBLE

        // Starting from zero scale makes the bounce grow the text from nothing each time.
        binding.txtResult.scaleX = 0f
        binding.txtResult.scaleY = 0f
        binding.txtResult.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(700)
            .setInterpolator(BounceInterpolator())
            .start()

        // 🎨 Show Dynamic Friendship Card
       showFriendshipCard(friendshipPercentage, name1, name2)
       

        mergeImages()
        // Launching on Main from the click handler posts the block, so it runs after the
        // synchronous merge below has finished; it then hides the progress bar.
        lifecycleScope.launch(Dispatchers.Main) {

            mergeImages1()
            withContext(Dispatchers.Main) {
                binding.pgrCalculator.visibility = View.GONE
                binding.cardPreview.visibility = View.VISIBLE
                binding.btnShare.visibility = View.VISIBLE

            }

        }
        mergeImages1()



    }

    /**
     * The threshold is 60, so a score of 59 gets the fixed message. Scores of 60 or above pick
     * randomly, so the same pair can see different messages on repeated taps.
     */
    private fun getFriendshipMessage(percentage: Int): String {
        return when {
            percentage >= 60 -> listOf(
                "You're both soul friends! ✨",
                "Unbreakable bond! 💖",
                "Bestie goals forever 💯",
                "Like peanut butter & jelly 🥜🍇",
                "Two legends, one bond! 🏆"
            ).random()

            else -> "Friendship needs more time to grow 🌱"
        }
    }



    /**
     * Places the photos as decoded, with no EXIF rotation. The canvas takes bitmap1's height, so a
     * taller second photo is cropped at the bottom and a shorter one leaves transparent space.
     */
    private fun mergeImages() {
        if (imageUri1 != null && imageUri2 != null) {
            // A photo the decoder cannot read leaves the merge out.
            val bitmap1 = runCatching { MediaStore.Images.Media.getBitmap(contentResolver, imageUri1) }.getOrNull() ?: return
            val bitmap2 = runCatching { MediaStore.Images.Media.getBitmap(contentResolver, imageUri2) }.getOrNull() ?: return

            val mergedBitmap =
                Bitmap.createBitmap(bitmap1.width + bitmap2.width, bitmap1.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(mergedBitmap)

            canvas.drawBitmap(bitmap1, 0f, 0f, null)
            canvas.drawBitmap(bitmap2, bitmap1.width.toFloat(), 0f, null)

            binding.cardPreview.visibility = View.VISIBLE
            binding.btnShare.visibility = View.VISIBLE
            binding.mergedImageView.setImageBitmap(mergedBitmap)

            // Save merged image to file
            val file = File(cacheDir, "shared_friendship.png")
            // For PNG the quality argument of 100 is ignored, since the format is lossless.
            val out = FileOutputStream(file)
            mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()

            sharedImageFile = file
        }
    }
    /**
     * Scales both rotated photos to the shorter height before joining them. For example, 4000x3000
     * and 1000x2000 give a target of 2000 and scale1 ≈ 0.6667, so widths become 2666 and 1000 and
     * the result is 3666x2000.
     */
    private fun mergeImages1() {
        if (imageUri1 == null || imageUri2 == null) return

        // Load both bitmaps with rotation handling
        val bitmap1 = getCorrectlyOrientedBitmap(imageUri1!!) ?: return
        val bitmap2 = getCorrectlyOrientedBitmap(imageUri2!!) ?: return

        // Match height
        val targetHeight = minOf(bitmap1.height, bitmap2.height)
        val scale1 = targetHeight.toFloat() / bitmap1.height
        val scale2 = targetHeight.toFloat() / bitmap2.height
        val newWidth1 = (bitmap1.width * scale1).toInt()
        val newWidth2 = (bitmap2.width * scale2).toInt()

        val resized1 = Bitmap.createScaledBitmap(bitmap1, newWidth1, targetHeight, true)
        val resized2 = Bitmap.createScaledBitmap(bitmap2, newWidth2, targetHeight, true)

        val mergedBitmap = Bitmap.createBitmap(resized1.width + resized2.width, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mergedBitmap)
        canvas.drawBitmap(resized1, 0f, 0f, null)
        canvas.drawBitmap(resized2, resized1.width.toFloat(), 0f, null)

        // Update UI
        binding.cardPreview.visibility = View.VISIBLE
        binding.btnShare.visibility = View.VISIBLE
        binding.mergedImageView.setImageBitmap(mergedBitmap)

        // Save to file
        val file = File(cacheDir, "shared_friendship.png")
        FileOutputStream(file).use {
            mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        sharedImageFile = file
    }

    /**
     * Reads the EXIF orientation and then decodes the image. It returns the bitmap rotated by 90,
     * 180 or 270 degrees; any other orientation, including mirrored ones, leaves the matrix as
     * identity.
     */
    private fun getCorrectlyOrientedBitmap(uri: Uri): Bitmap? {
        val inputStream1 = contentResolver.openInputStream(uri)
        // The !! throws if the resolver returns no stream for the URI.
        val exif = inputStream1!!.use { ExifInterface(it) }
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // The stream is reopened so decoding starts at the first byte, not where the EXIF read
        // stopped.
        // Null when the decoder cannot read the file.
        val bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } ?: return null
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        // The filter flag smooths pixels when the matrix rotates; with an identity matrix the copy
        // keeps the decoded size.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }





    private fun shareImage() {
        if (sharedImageFile == null) return

        // The authority must match a FileProvider declared for this package whose paths cover
        // cacheDir, otherwise getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "${packageName}.provider", sharedImageFile!!)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this grant the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, "Share with your bestie 💖"))
    }



    /**
     * Inflates with a null parent, so layout_ attributes on the card's root are dropped when it is
     * added. The card reuses the drawables currently shown in the two picker views rather than
     * decoding the photos again.
     */
    private fun showFriendshipCard(percent: Int, name1: String, name2: String) {
        val inflater = LayoutInflater.from(this)
        val cardView = inflater.inflate(R.layout.view_friendship_card, null)

        val image1 = cardView.findViewById<ImageView>(R.id.cardImage1)
        val image2 = cardView.findViewById<ImageView>(R.id.cardImage2)
        val resultText = cardView.findViewById<TextView>(R.id.cardResultText)

        image1.setImageDrawable(binding.imageFriend1.drawable)
        image2.setImageDrawable(binding.imageFriend2.drawable)
        resultText.text = "$percent% Friendship 💞"

        mainLayout.addView(cardView) // Add card inside parent layout
    }






}
