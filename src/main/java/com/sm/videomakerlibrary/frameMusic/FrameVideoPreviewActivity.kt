/*
 * Shows a preview of an edited frame, either as a still image or, when the "type" extra is
 * "music", as a video that FFmpeg builds from the frame and a selected audio file. The inputs come
 * from the companion's static editedFrameURi and selectedAudio, which must be set before this
 * screen starts. onCreate reads the type and calls init1, which picks a branch. The image branch
 * loads the frame with Glide and saves or shares a bitmap captured from the view. The video branch
 * downsamples the frame, writes it as a JPEG, encodes it asynchronously behind a progress dialog
 * and then plays the result, with isVideoStart tracking playback for the tap handlers.
 */
package com.sm.videomakerlibrary.frameMusic

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.airbnb.lottie.LottieAnimationView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.databinding.ActivityFrameViodeoPreviewBinding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class FrameVideoPreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFrameViodeoPreviewBinding
    /**
     * True while the VideoView is playing; the tap handlers toggle it, a successful encode sets it
     * and the completion listener clears it.
     */
    private  var isVideoStart: Boolean = false
    /**
     * Absolute path of the encoded mp4; it is empty until createVideoFromImage assigns it.
     */
    private var outputVideo: String = ""
    private var processedVid: String = ""
    private var type: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameViodeoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SMAds.showAdaptiveBannerAds(this, binding.llFrameAudioAds)

        ShareUtils.setStatusBarColor(window, this)

        // getStringExtra returns null when the extra is missing, and toString turns that into the
        // text "null", so a missing type falls through to the image branch.
        type = intent.getStringExtra("type").toString()

        init1()

        // This is set after init1 returns, so it replaces any back listener that init1 assigned.
        binding.backBtn.setOnClickListener {
            finish()
        }


    }

    override fun onDestroy() {
        // The log callback is global to FFmpegKit and holds this screen's progress view, so it is
        // cleared when the screen goes away.
        FFmpegKitConfig.enableLogCallback(null)
        super.onDestroy()
    }

    private fun init1() {
        if (type == "music") {
            binding.videoView.visibility = View.VISIBLE
            binding.ivFramePreview.visibility = View.GONE

            // The music branch requires editedFrameURi and selectedAudio to be non-null and the
            // frame to decode and save; otherwise a null reaches the !! below and throws
            // NullPointerException.
            val selectedImageBitmap: Bitmap? =
                editedFrameURi?.let { resizeImage(it) }

            val imagePath = selectedImageBitmap?.let {
                bitmapToImagePath(
                    it, "output_" + UUID.randomUUID().toString(), this
                )
            }


            // Returns as soon as encoding starts, but outputVideo is assigned synchronously
            // inside, so the code below already has the final path.
            createVideoFromImage(imagePath!!, selectedAudio!!)

            buttonClick()

            binding.backBtn.setOnClickListener {
                this.onBackPressedDispatcher.onBackPressed()
            }

            binding.videoView.setOnCompletionListener {
                onVideoFinished()
            }

            val outputVideoFile = File(outputVideo)
            FileProvider.getUriForFile(
                this, applicationContext.packageName + ".provider", outputVideoFile
            )

            binding.share.setOnClickListener {
                shareProcessedVideo(outputVideo)
            }

            // The full-screen, non-cancelable dialog covers this screen until FFmpeg reports back,
            // so save and share taps only arrive after encoding has ended.
            binding.save.setOnClickListener {
               ShareUtils.saveFrameWithAudio(outputVideoFile,"",this)
                val intent = Intent(this,FrameSavedActivity::class.java)
                intent.putExtra("catName","FrameAudio")
                ShareUtils.showDownloadAlert(this,intent)
            }

        } else {
            binding.videoView.visibility = View.GONE
            binding.ivFramePreview.visibility = View.VISIBLE
            Glide.with(this).load(editedFrameURi).into(binding.ivFramePreview)
            buttonClick1()
        }


    }

    /**
     * The bitmap is captured from the ImageView at tap time, so it is whatever Glide has rendered
     * there.
     */
    private fun buttonClick1() {
        val intent = Intent(this, FrameSavedActivity::class.java)
        binding.save.setOnClickListener {
            intent.putExtra("catName", "Frames")
            ShareUtils.saveFrameImage(this,ShareUtils.getBitmapFromView(binding.ivFramePreview))
            ShareUtils.showDownloadAlert(this, intent)
        }

        binding.share.setOnClickListener {
            ShareUtils.shareBitmap(this,ShareUtils.getBitmapFromView(binding.ivFramePreview))
        }
    }

    /**
     * Both tap targets share isVideoStart, but a tap on the video changes playBtn's icon while a
     * tap on pauseBtn changes its own icon.
     */
    private fun buttonClick() {
        binding.videoView.setOnClickListener {
            if (isVideoStart) {
                binding.videoView.pause()
                (binding.playBtn.setImageResource(R.drawable.play))
                isVideoStart = false
            } else {
                binding.videoView.start()
                (binding.playBtn.setImageResource(R.drawable.pause2))
                isVideoStart = true
            }
        }
        binding.pauseBtn.setOnClickListener {
            if (isVideoStart) {
                binding.videoView.pause()
                binding.pauseBtn.setImageResource(R.drawable.play)
                isVideoStart = false
            } else {
                binding.videoView.start()
                binding.pauseBtn.setImageResource(R.drawable.pause2)
                isVideoStart = true
            }
        }
    }

    /**
     * Resets the icon and flag so that the next tap starts playback again.
     */
    private fun onVideoFinished() {
        binding.pauseBtn.setImageResource(R.drawable.play)
        isVideoStart = false
    }


    private fun createVideoFromImage(imagePath: String, audioPath: String) {
        println("imagePath$imagePath")
        // A random UUID gives each run a new file in the app-specific external directory.
        outputVideo = File(
            getExternalFilesDir(null), "output_${UUID.randomUUID()}.mp4"
        ).absolutePath
        println("outputVideo$outputVideo")
        processedVid = outputVideo

        val dialog = Dialog(this@FrameVideoPreviewActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        val dialogView = layoutInflater.inflate(R.layout.process_dialog, null)
        dialog.setContentView(dialogView)
        val llAds = dialogView.findViewById<LinearLayout>(R.id.ll_process_ads)

        val tvProgress = dialogView.findViewById<TextView>(R.id.tv_progress)
        val progressDialog = dialogView.findViewById<LottieAnimationView>(R.id.iv_process)
        progressDialog.playAnimation()
        SMAds.showPreMedBannerAd(this,  llAds!!)
        dialog.setCancelable(false)
        dialog.show()

        // With -loop 1 the single image repeats as a video stream. -t 15 caps the output at 15
        // seconds, and -shortest ends it with the shorter stream, so audio under 15 s yields a
        // shorter video. The output uses mpeg4 video in yuv420p and 192k AAC audio.
        val command = arrayOf(
            "-loop", "1", "-i", imagePath, "-i", audioPath, "-c:v", "mpeg4", "-preset", "ultrafast", "-t",
            "15", "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "192k", "-shortest", outputVideo
        )
        // Progress is parsed from FFmpeg's log lines, and the text update is posted to the main
        // looper because views must be changed on the UI thread.
        FFmpegKitConfig.enableLogCallback { log ->
            val logMessage: String = "$log"
            println("logMessage$logMessage")
            val timeRegex = Regex("time=([\\d\\.:]+)")
            val matchResult = timeRegex.find(log.message)
            if (matchResult != null) {
                val timeString = matchResult.groups[1]?.value ?: "0"


                // "hh:mm:ss.xx" elapsed time reported by FFmpeg
                val timeParts = timeString.split(":")
                // Example: "00:00:07.50" splits into 0, 0 and 7.50, giving 0*3600 + 0*60 + 7.5 =
                // 7.5 seconds.
                val elapsedSeconds =
                timeParts[0].toInt() * 3600 + timeParts[1].toInt() * 60 + timeParts[2].toFloat()


                // Matches the -t 15 cap, so 7.5 s gives 7.5 / 15 * 100 = 50 and shows
                // "Processing... 50%". A shorter audio track ends encoding before the text reaches
                // 100%.
                val totalDuration = 15
                val progress = (elapsedSeconds / totalDuration) * 100
                Handler(Looper.getMainLooper()).post {
                    tvProgress.text = ("Processing... ${progress.toInt()}%")
                }
            }
        }

        try {
             // The completion callback runs off the UI thread, hence the runOnUiThread blocks that
             // touch views.
             FFmpegKit.executeWithArgumentsAsync(
                command
            ) { session ->
                if (ReturnCode.isSuccess(session.returnCode)) {
                    runOnUiThread {
                        val uri = Uri.parse(outputVideo)
                        binding.videoView.setVideoURI(uri)
                        binding.videoView.start()
                        binding.pauseBtn.setImageResource(R.drawable.pause2)
                        isVideoStart = true
                        dialog.dismiss()
                        // The full-screen ad is shown only after the dialog closes, and the Lottie
                        // animation stops when the ad flow reports completion.
                        SMAds.showFullAds(
                            this,
                            object :
                                FullAdListener {
                                override fun onComplete(
                                    isAdDisplay: Boolean,
                                    adNetwork: String
                                ) {
                                    progressDialog.cancelAnimation()
                                }

                            },

                        )
                    }
                } else {
                    // On failure outputVideo still holds a path, but no playback is started.
                    runOnUiThread {
                        dialog.dismiss()
                        progressDialog.cancelAnimation()
                        Toast.makeText(
                            this@FrameVideoPreviewActivity,
                            "Video creation failed.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } catch (ex: Exception) {
            // This only catches errors thrown while starting the session. Failures during encoding
            // arrive through the return code above.
            ex.printStackTrace()
            dialog.dismiss()
            progressDialog.cancelAnimation()
            Toast.makeText(this, "Error: ${ex.message}", Toast.LENGTH_LONG).show()
        }
    }

    private fun playProcessedVideo(videoPath: String) {
        val uri = Uri.parse(videoPath)
        binding.videoView.setVideoURI(uri)
        binding.pauseBtn.visibility = View.VISIBLE
        binding.videoView.start()
        isVideoStart = true
    }

    @SuppressLint("Recycle")
    private fun resizeImage(imageUri: Uri): Bitmap? {
        val inputStream = this@FrameVideoPreviewActivity.contentResolver.openInputStream(imageUri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        var scaleFactor = 1
        // Doubles the factor while both halved sides stay at least 500. Example: a 2000x1500 image
        // gives 1000x750, so the factor becomes 2. At 500x375 the height fails, so the decode is
        // 1000x750. Images under 1000 px on either side keep factor 1.
        while (options.outWidth / scaleFactor / 2 >= 500 && options.outHeight / scaleFactor / 2 >= 500) {
            scaleFactor *= 2
        }
        val options1 = BitmapFactory.Options().apply {
            inSampleSize = scaleFactor
        }

        // A second stream is opened because the bounds pass consumed the first one.
        val inputStream2 = this@FrameVideoPreviewActivity.contentResolver.openInputStream(imageUri)
        val bitmap = BitmapFactory.decodeStream(inputStream2, null, options1)
        inputStream2?.close()
        return bitmap
    }

    /**
     * Writes the bitmap as a full-quality JPEG under an "images" folder in external files and
     * returns its path. It returns null on an IOException.
     */
    private fun bitmapToImagePath(bitmap: Bitmap, imageName: String, context: Context): String? {
        val dir = File(context.getExternalFilesDir(null), "images")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "$imageName.jpg")
        return try {
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            file.absolutePath
        } catch (e: IOException) {
            Log.e("BitmapToImage", "Error saving image: ${e.message}")
            e.printStackTrace()
            null

        }
    }

    private fun shareProcessedVideo(videoPath: String) {
        val videoFile = File(videoPath)
        // The authority is the package name plus ".provider", which has to match a FileProvider
        // declared for the app.
        val videoUri = FileProvider.getUriForFile(this, "$packageName.provider", videoFile)

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "video/mp4"
            putExtra(Intent.EXTRA_STREAM, videoUri)
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    companion object {
        /**
         * These static fields are set by the screen that launches this one and live beyond any
         * single instance of it.
         */
        var selectedAudio: String? = null
        var editedFrameURi: Uri? = null
    }
}
