/*
 * Lets the user build a card on a frame image fetched from a URL by adding a gallery or camera
 * photo and one sticker, then sends a snapshot of the card to FrameVideoPreviewActivity. Intent
 * extras give the frame URL, the keys and the category, and the category sets the folder that
 * stickers are loaded from. The sticker dialog asks VideoStickerViewModel for that folder's list
 * and fills the dialog from its imageList LiveData. On either exit, picking a song or confirming
 * with no song, UserUtils.viewToUri captures cardMain and the result goes into static fields of
 * FrameVideoPreviewActivity instead of intent extras; then this screen finishes.
 */
package com.sm.videomakerlibrary.frameMusic

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import com.sm.videomakerlibrary.databinding.ConfirmMusicDialogBinding
import com.sm.videomakerlibrary.databinding.FrameAudioAcitivityBinding
import com.sm.videomakerlibrary.databinding.StickerDialogBinding
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import com.sm.videomakerlibrary.utils.UserUtils
import com.sm.videomakerlibrary.viewModel.VideoStickerViewModel
import java.io.File

class FrameWithAudioActivity : AppCompatActivity() {
    lateinit var binding: FrameAudioAcitivityBinding
    private var frameUrl = ""
    private var secretKey = ""
    private var accessKey = ""
    private lateinit var stickerAdapter: StickerAdapter
    private lateinit var stickerIv: ImageView
    private lateinit var videoStickerViewModel: VideoStickerViewModel
    /**
     * An empty value means no song has been picked; the done button only acts while it is still
     * empty.
     */
    private var songFileName = ""
    /**
     * Folder prefix for the sticker request, set in onCreate from catName.
     */
    private var path = ""
    private var catName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameAudioAcitivityBinding.inflate(layoutInflater)
        ShareUtils.setStatusBarColor(window, this)
        SMAds.showAdaptiveBannerAds(this, binding.llFrameMusicAds)
        // getStringExtra returns a nullable String, and calling toString on null gives the text
        // "null", so a missing extra becomes the four-character string "null", not an empty one.
        frameUrl = intent.getStringExtra("frameUrl").toString()
        secretKey = intent.getStringExtra("secretKey").toString()
        accessKey = intent.getStringExtra("accessKey").toString()
        catName = intent.getStringExtra("catName").toString()
        // For example, catName "Birthday" gives "Greetings/Birthday/Sticker/".
        path = "Greetings/" + catName + "/Sticker/"
        Glide.with(this).load(frameUrl).into(binding.cakeImageView)
        buttonClick()
        // The views are set up on the binding right after inflate, so listeners and the Glide load
        // can be attached before the layout becomes the content view.
        setContentView(binding.root)
    }

    private fun buttonClick() {
        binding.tvAddImage.setOnClickListener {
            addPhotoDialog()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.tvAddText.setOnClickListener {

        }
        binding.tvAddSticker.setOnClickListener {
            loadStickerDialog()
        }
        binding.tvAddMusic.setOnClickListener {
            loadSongSelection()
        }
        binding.ivDoneFrameMusic.setOnClickListener {
            // Without a selected song, ask for confirmation before continuing
            if (songFileName == "") {
                val builder = AlertDialog.Builder(this)
                val binding = ConfirmMusicDialogBinding.inflate(layoutInflater)
                builder.setView(binding.root)
                val dialog = builder.create()
                dialog.setCancelable(true)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                // The preview opens from the ad's onComplete callback, so it runs after the
                // full-screen ad step whether or not an ad was shown, because isAdDisplay is not
                // checked.
                binding.yesbutton.setOnClickListener {
                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                            val intent = Intent(
                                this@FrameWithAudioActivity,
                                FrameVideoPreviewActivity::class.java
                            )
                            // "na" tells the preview that no audio comes with this snapshot,
                            // unlike the "music" path in onActivityResult.
                            intent.putExtra("type", "na")
                            val bitmap =
                                UserUtils.viewToUri(
                                    this@FrameWithAudioActivity.binding.cardMain,
                                    this@FrameWithAudioActivity
                                )
                            // The snapshot of cardMain, with the photo and sticker, is handed over
                            // through a static field on the preview activity.
                            FrameVideoPreviewActivity.editedFrameURi = bitmap
                            startActivity(intent)
                            dialog.dismiss()
                            // Finishing here means Back from the preview does not come back to
                            // this editor.
                            finish()
                        }
                    })
                }
                binding.nobutton.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun loadStickerDialog() {
        val builder = AlertDialog.Builder(this)
        val stickerBinding = StickerDialogBinding.inflate(layoutInflater)
        builder.setView(stickerBinding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        stickerIv = ImageView(this)
        // A fixed 200 by 200 pixel size for the sticker view.
        val layoutParams = LinearLayout.LayoutParams(200, 200)
        stickerIv.layoutParams = layoutParams

        stickerAdapter = StickerAdapter { position, stickrUrl ->
            binding.cardMain.removeView(stickerIv)
            Glide.with(this@FrameWithAudioActivity)
                .load(stickrUrl)
                .into(stickerIv)
            binding.cardMain.addView(stickerIv)
            stickerIv.setOnTouchListener(MultiTouchListener())
            dialog.dismiss()
        }
        // ViewModelProvider scoped to this activity returns the same instance each time the dialog
        // opens.
        videoStickerViewModel =
            ViewModelProvider(this).get(VideoStickerViewModel::class.java)
        stickerBinding.dialogPrg.visibility = View.VISIBLE
        videoStickerViewModel.loadImageData(
            accessKey,
            secretKey,
            "smgreetings",
            path
        )

        // Old observers are cleared first so that reopening the dialog does not stack observers
        // that still update adapters of earlier dialogs.
        videoStickerViewModel.imageList.removeObservers(this)
        videoStickerViewModel.imageList.observe(this) { stickerList ->
            println("stickerList${stickerList.size}")
            stickerAdapter.setStickerList(stickerList)
            stickerBinding.rvStickers.adapter = stickerAdapter
            // The spinner is hidden only for a non-empty list, so an empty result leaves it
            // showing.
            if (stickerList.isNotEmpty()) {
                stickerBinding.dialogPrg.visibility = View.GONE
            }
        }

    }


    private fun loadSongSelection() {
        // Request code 101; the chosen track comes back in onActivityResult.
        startActivityForResult(
            Intent(this, SongGalleryActivity::class.java),
            101
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the user backs out, data or the "trackdata" extra is null and nothing happens.
        val musicUrl = data?.getStringExtra("trackdata")
            musicUrl?.let {
                songFileName = musicUrl
                val intent =
                    Intent(
                        this@FrameWithAudioActivity,
                        FrameVideoPreviewActivity::class.java
                    )
                intent.putExtra("type", "music")
                val bitmap =
                    UserUtils.viewToUri(binding.cardMain, this@FrameWithAudioActivity)
                FrameVideoPreviewActivity.editedFrameURi = bitmap
                // The track goes to the preview through a static field, next to the snapshot taken
                // just before it.
                FrameVideoPreviewActivity.selectedAudio = songFileName
                startActivity(intent)
                finish()
            }
    }


    private fun addPhotoDialog() {
        val dialog =
            Dialog(this, R.style.Theme_Dialog1)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Android needs window features requested before setContentView adds content, or it
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.ask_addphotos_dialog)
        val gallery = dialog.findViewById<View>(R.id.galleryIV) as TextView

        gallery.setOnClickListener {
            // The touch listener is attached to the photo view when the user picks a source.
            binding.galleryImageView.setOnTouchListener(MultiTouchListener())
            selectImageFromGallery()
            dialog.dismiss()
        }
        val camera = dialog.findViewById<View>(R.id.cameraIV) as TextView
        camera.setOnClickListener {
            binding.galleryImageView.setOnTouchListener(MultiTouchListener())
            takeImage()
            dialog.dismiss()
        }
        val cancel = dialog.findViewById<View>(R.id.iv_cancel_add_photo) as ImageView
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * registerForActivityResult must be called before the activity is started, so the launcher is
     * made as a property at construction time.
     */
    private val selectImageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                binding.galleryImageView.setImageURI(it)
            }
        }

    private fun selectImageFromGallery() {
        // The MIME filter limits the picker to images of any type.
        selectImageFromGalleryResult.launch("image/*")
    }

    // Creates a temporary file and launches the camera to write into it
    private fun takeImage() {
        // The launch waits until the lifecycle is at least STARTED before it makes the file and
        // opens the camera.
        lifecycleScope.launchWhenStarted {
            getTmpFileUri().let { uri ->
                latestTmpUri = uri
                takeImageResult.launch(uri)
            }
        }
    }

    /**
     * TakePicture's callback gives only a success flag, so the URI passed to the camera is kept
     * here to show the photo afterwards.
     */
    private var latestTmpUri: Uri? = null
    private val takeImageResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                latestTmpUri?.let { uri ->
                    binding.galleryImageView.setImageURI(uri)
                }
            }
        }

    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile("tmp_image_file", ".png").apply {
            createNewFile()
            deleteOnExit()
        }
        // The authority must match a FileProvider declared as packageName plus ".provider", and
        // getUriForFile throws IllegalArgumentException if the file lies outside that provider's
        // configured paths.
        return FileProvider.getUriForFile(this, "${packageName}.provider", tmpFile)
    }


}
