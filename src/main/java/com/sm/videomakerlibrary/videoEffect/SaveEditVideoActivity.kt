package com.sm.videomakerlibrary.videoEffect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.utils.DataHolder
import com.sm.videomakerlibrary.utils.FullScreenDialog
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File
import java.util.UUID

class SaveEditVideoActivity : AppCompatActivity() {
    private lateinit var videoView: VideoView
    private lateinit var whatsapp: ImageView
    private lateinit var facebook: ImageView
    private lateinit var insta: ImageView
    private lateinit var moreapp: ImageView
    private lateinit var backBtn: ImageView
    private lateinit var adContainer: LinearLayout
    private lateinit var saveButton: ImageView
    lateinit var outputVideo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_edit_video)
        ShareUtils.setStatusBarColor(window, this@SaveEditVideoActivity)
        getPhoneResolution()
        println("videoUri$videoUri")
        println("frameImage$frameImage")
        println("gifPath$gifPath")
        println("fPath$fPath")
        println("stickerPath$stickerPath")
        init()

        val gifClicked = DataHolder.gifClicked
        val frameClicked = DataHolder.frameClicked
        val stickerClicked = DataHolder.stickerClicked


        SMAds.showPreMedBannerAd(this@SaveEditVideoActivity,adContainer)

        // Picks the FFmpeg graph from the DataHolder flags. A frame alone or a sticker alone falls
        // through to processVideo9, which overlays only the GIF. Every branch needs fPath and
        // gifPath set, or the !! throws a NullPointerException before any dialog appears.
        if(gifClicked && frameClicked && stickerClicked){
            processVideo4(fPath!!,frameImage!!,gifPath!!, stickerPath!!)
            println("processCallprocessVideo4")
        } else if(gifClicked && frameClicked){
            processVideo8(fPath!!,frameImage!!,gifPath!!)
            println("processCallprocessVideo8")
        }else if(gifClicked && stickerClicked){
            processVideo10(fPath!!,gifPath!!, stickerPath!!)
            println("processCallprocessVideo10")
        }

        else {
            processVideo9(fPath!!,gifPath!!)
            println("processCallprocessVideo9")
        }


        // Must follow the processVideo call. outputVideo is a lateinit that only those methods
        // assign, and reading it earlier throws UninitializedPropertyAccessException. FFmpeg
        // writes the file asynchronously, so it may not exist yet. The URI below only maps its
        // path.
        val file = File(outputVideo)
        // This local shadows the companion videoUri. The authority must match the FileProvider
        // declared in the manifest, and the file must lie under one of its configured paths, or
        // getUriForFile throws IllegalArgumentException.
        val videoUri: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".provider",
            file
        )

        whatsapp.setOnClickListener {
            val whatsappIntent = Intent(Intent.ACTION_SEND)
            whatsappIntent.type = "video/*"
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            // setPackage limits delivery to that one app. If it is not installed, startActivity
            // throws ActivityNotFoundException, which is caught below.
            whatsappIntent.setPackage("com.whatsapp")
            // Without this grant the receiving app cannot open the content URI.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(whatsappIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // Share to Facebook
        facebook.setOnClickListener {
            val facebookIntent = Intent(Intent.ACTION_SEND)
            facebookIntent.type = "video/*"
            facebookIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            facebookIntent.setPackage("com.facebook.katana")
            facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(facebookIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Facebook is not installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // Share to Instagram
        insta.setOnClickListener {
            val instagramIntent = Intent(Intent.ACTION_SEND)
            instagramIntent.type = "video/*"
            instagramIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            instagramIntent.setPackage("com.instagram.android")
            instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                startActivity(instagramIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Instagram is not installed.", Toast.LENGTH_SHORT).show()
            }
        }

        // More Apps
        moreapp.setOnClickListener {
            shareProcessedVideo(outputVideo)
        }


        backBtn.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }


        saveButton.setOnClickListener {
           saveScreen()
        }

    }

    /**
     * Inputs in order are 0 video, 1 GIF, 2 frame, 3 sticker, and the [n:v] labels in the filter
     * graph depend on this order. Layers go video, then the centered frame, then the GIF 10 px
     * from the bottom-right corner, then the sticker at the clamped position. The GIF input has no
     * -stream_loop here, so it plays once.
     */
    private fun processVideo4(inputVideo: String, frameImage: String ,gifPath:String, additionalImage: String) {
        // Generate unique output video file path
        val uniqueId = UUID.randomUUID().toString()
        // A random UUID gives a new name per run, so an earlier output is never overwritten.
        // getExternalFilesDir is app-specific storage and needs no storage permission.
        outputVideo = File(getExternalFilesDir(null), "output_$uniqueId.mp4").absolutePath
        println("frameImage" + frameImage)
        println("gifPath" + gifPath)
        println("additionalImage" + additionalImage)


        // Get frame resolution dynamically
        val frameResolution = getVideoResolution(inputVideo)
        getPhoneResolution()
        // Width and height come from stored metadata, swapped when the rotation tag is 90 or 270,
        // to match the auto-rotated video. If the metadata are missing, both are 0, and
        // FFmpeg's scale treats 0 as keeping the input size.
        val frameWidth = frameResolution.first
        val frameHeight = frameResolution.second



        // Scale sticker positions from view to video pixels, and clamp them to avoid overflow
        val stickerX = stickerXPosition?.let { it * frameWidth / videoViewWidth.coerceAtLeast(1) }?.coerceIn(0, frameWidth)  // Use dynamically calculated frame width
        // Clamping keeps only the sticker's top-left corner inside the frame, so the sticker can
        // still extend past the right or bottom edge. With a width of 0, both positions become 0.
        val stickerY = stickerYPosition?.let { it * frameHeight / videoViewHeight.coerceAtLeast(1) }?.coerceIn(0, frameHeight) // Use dynamically calculated frame height

        // Converts milliseconds to seconds, keeping the fraction. For example, 130900 ms gives
        // 130.9. A failed duration read yields 0.
        val duration = getVideoDuration(inputVideo) / 1000.0
        val progressDialog = FullScreenDialog(this)
        progressDialog.show()
        progressDialog.setAds(this)

        // FFmpeg command: Overlay frame first, then GIF, and then the additional image
        val command = arrayOf(
            "-i", inputVideo,               // Input video
            "-i", gifPath,                  // Input GIF
            "-i", frameImage,                 // Input frame image (overlay this first)
            "-i", additionalImage,      // New additional overlay image
            "-filter_complex",
            "[2:v]scale=${frameWidth}:${frameHeight}[frame];" +                  // Scale the frame image to video size
                    "[3:v]scale=iw*0.50:-1:flags=lanczos[extra];" +  // Scale the additional image to 50%
                    "[1:v]fps=10,scale=800:-1:flags=lanczos[gif];" +                   // Apply GIF effect
                    "[0:v][frame]overlay=(W-w)/2:(H-h)/2[v1];" +                       // Overlay frame first
                    "[v1][gif]overlay=W-w-10:H-h-10[v2];" +                            // Overlay GIF after frame
                    "[v2][extra]overlay=$stickerX:$stickerY",      // Overlay additional image last
            "-t", "${duration}",                  // Use the calculated duration
            "-c:a", "copy",                       // Copy audio stream
            outputVideo                           // Output video
        )


        // Set up FFmpeg log callback
        FFmpegKitConfig.enableLogCallback { log ->
            Log.d("FFmpeg Log", log.message)

            // Extract progress information from log message
            val regex = Regex("time=([\\d\\.:]+)")
            // The pattern needs at least one digit, dot or colon after "time=", so a "time=N/A"
            // line does not match and is skipped.
            val matchResult = regex.find(log.message)
            if (matchResult != null) {
                val timeStr = matchResult.groups[1]?.value ?: "0"
                val timeParts = timeStr.split(":")
                // Expects FFmpeg's HH:MM:SS.ss form. A value without two colons makes the index
                // access throw.
                val hours = timeParts[0].toInt()
                val minutes = timeParts[1].toInt()
                val seconds = timeParts[2].toFloat()

                // For example, time=00:01:05.50 gives 0*3600 + 1*60 + 5.5 = 65.5 s, which is about
                // 50 percent of a duration of 130.
                val currentTime = hours * 3600 + minutes * 60 + seconds
                // With duration 0 this divides by zero as a float. The result is Infinity, which
                // toInt turns into Int.MAX_VALUE, or NaN for 0/0, which toInt turns into 0.
                val progressPercent = (currentTime / duration.toFloat()) * 100

                // Update progress dialog on the main thread
                Handler(Looper.getMainLooper()).post {
                    // The log callback runs on an FFmpeg thread, so progress updates are posted to
                    // the main looper.
                    progressDialog.updateProgress(progressPercent.toInt())
                }
            }
        }

        // Execute FFmpeg command asynchronously
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            val returnCode = session.returnCode
            // Reached for both outcomes, so the dialog closes whether the command succeeds or
            // fails.
            progressDialog.dismiss()
            if (ReturnCode.isSuccess(returnCode)) {
                runOnUiThread {
                    Toast.makeText(this, "Video created successfully!", Toast.LENGTH_LONG).show()


                    // Playback starts only in onComplete, once the full-screen ad flow finishes.
                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(bool: Boolean, name: String) {

                            playProcessedVideo(outputVideo) // Play the processed video
                        }


                    })

                }
            } else {
                runOnUiThread {
                    Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * Returns the duration in milliseconds, or 0 when the file cannot be read or has no duration
     * key. The retriever is released on every path.
     */
    private fun getVideoDuration(videoPath: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            time?.toLongOrNull() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            retriever.release()
        }
    }

    fun playProcessedVideo(videoPath: String) {
        val videoUri = Uri.parse(videoPath)
        videoView.setVideoURI(videoUri)

        // Looping is set once the player is prepared, so the preview repeats until stopPlayback in
        // onDestroy.
        videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            videoView.start()
        }
    }



    private fun init() {
        videoView = findViewById<VideoView>(R.id.videoView)
        whatsapp = findViewById<ImageView>(R.id.whatsapp)
        facebook = findViewById<ImageView>(R.id.facebook)
        insta = findViewById<ImageView>(R.id.insta)
        moreapp = findViewById<ImageView>(R.id.moreapp_bt)
        backBtn = findViewById<ImageView>(R.id.back_btn)
        adContainer = findViewById<LinearLayout>(R.id.adContainer)
        saveButton = findViewById<ImageView>(R.id.save_button)

    }


    private fun saveScreen() {
        val saveScreen = Intent(this, SavedScreenActivity::class.java)
        // These static fields are the only data handed over, since the Intent carries no extras.
        // They must be set before startActivity.
        SavedScreenActivity.type = "BirthdayVidMaker"
        SavedScreenActivity.videoPath = outputVideo
        startActivity(saveScreen)
    }


    /**
     * No package is set here, so the chooser lists every app that accepts video/mp4.
     */
    private fun shareProcessedVideo(videoPath: String) {
        val videoFile = File(videoPath)
        val videoUri: Uri = FileProvider.getUriForFile(
            this,
            "${this.packageName}.provider",  // Make sure the authority matches the one in the manifest
            videoFile
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "video/mp4"
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)  // Grant read permission for other apps
        startActivity(Intent.createChooser(shareIntent,""))
    }



    private fun processVideo8(
        inputVideo: String,
        frameImage: String,
        gifPath: String,

    ) {
        // Generate unique output video file path
        val uniqueId = UUID.randomUUID().toString()
        outputVideo = File(getExternalFilesDir(null), "output_$uniqueId.mp4").absolutePath

        // Get frame resolution dynamically
        val frameResolution = getVideoResolution(inputVideo)
        val frameWidth = frameResolution.first
        val frameHeight = frameResolution.second

        val duration = getVideoDuration(inputVideo) / 1000.0
        val progressDialog = FullScreenDialog(this)
        progressDialog.show()
        progressDialog.setAds(this)

        // Inputs are 0 GIF, 1 video, 2 frame. -stream_loop is an input option that applies only to
        // the next -i, so the GIF repeats up to 100 extra times, and -t cuts the output to the
        // video's length. The frame is scaled to the video size, so overlaying it at 0:0 covers
        // the video exactly. The GIF is centered on top. Audio copy takes the audio of the video,
        // the only audio input.
        val command = arrayOf(
            "-stream_loop", "100",    // Loop the GIF input 100 times
            "-i", gifPath,            // First GIF input
            "-i", inputVideo,            // Video input
            "-i", frameImage,
            "-filter_complex",
            "[0:v]fps=10,scale=800:-1:flags=lanczos[gif];" +  // Set frame rate to 10 fps and scale gif
                    "[2:v]scale=${frameWidth}:${frameHeight}[frame];" + // Scale the frame image to video size
                    "[1:v][frame]overlay=0:0[v1];" +      // Overlay frame on top of video input
                    "[v1][gif]overlay=(W-w)/2:(H-h)/2",  // Overlay GIF on top of video and frame
            "-t", "${duration}",     // Use the calculated duration
            "-c:a", "copy",                  // Copy audio stream from video input
            outputVideo                    // Output file
        )


        // enableLogCallback sets a single process-wide callback, so each processVideo call
        // replaces the previous one. Progress parsing works as in processVideo4.
        FFmpegKitConfig.enableLogCallback { log ->
            Log.d("FFmpeg Log", log.message)

            // Extract progress information from log message
            val regex = Regex("time=([\\d\\.:]+)")
            val matchResult = regex.find(log.message)
            if (matchResult != null) {
                val timeStr = matchResult.groups[1]?.value ?: "0"
                val timeParts = timeStr.split(":")
                val hours = timeParts[0].toInt()
                val minutes = timeParts[1].toInt()
                val seconds = timeParts[2].toFloat()

                val currentTime = hours * 3600 + minutes * 60 + seconds
                val progressPercent = (currentTime / duration.toFloat()) * 100

                // Update progress dialog on the main thread
                Handler(Looper.getMainLooper()).post {
                    progressDialog.updateProgress(progressPercent.toInt())
                }
            }
        }

        // Execute FFmpeg command asynchronously
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            val returnCode = session.returnCode
            progressDialog.dismiss()
            if (ReturnCode.isSuccess(returnCode)) {
                runOnUiThread {
                    Toast.makeText(this, "Video created successfully!", Toast.LENGTH_LONG).show()


                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(bool: Boolean, name: String) {

                            playProcessedVideo(outputVideo) // Play the processed video
                        }


                    })

                }
            } else {
                runOnUiThread {
                    Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * GIF-only path with input 0 the looped GIF and input 1 the video. The GIF is scaled to 800 px
     * wide, with -1 keeping its aspect ratio, and centered with W/2-w/2. On a 1080 px wide video,
     * x is 540 - 400 = 140. Unlike the other variants, playback starts without a full-screen ad.
     */
    private fun processVideo9(
        inputVideo: String,
        gifPath: String
    ) {
       println("processCallprocessVideo9")

        // Generate unique output video file path
        val uniqueId = UUID.randomUUID().toString()
        outputVideo = File(getExternalFilesDir(null), "output_$uniqueId.mp4").absolutePath


        val duration = getVideoDuration(inputVideo) / 1000.0

        // Create and show progress dialog
        val progressDialog = FullScreenDialog(this)
        progressDialog.show()
        progressDialog.setAds(this)

        // FFmpeg command to overlay GIF on top of video, with the GIF scaled to 800 px width
        val command = arrayOf(
            "-stream_loop", "100",            // Loop the GIF input 100 times
            "-i", gifPath,                    // GIF input
            "-i", inputVideo,                 // Video input
            "-filter_complex",
            "[0:v]fps=10,scale=800:-1:flags=lanczos[gif];" + // Scale GIF to 800 px width
                    "[1:v][gif]overlay=W/2-w/2:H/2-h/2",          // Overlay GIF at desired position
            "-t", "${duration}",             // Use the calculated duration
            "-c:a", "copy",                          // Copy audio stream from video input
            outputVideo                              // Output file path
        )

        // Set up FFmpeg log callback
        FFmpegKitConfig.enableLogCallback { log ->
            Log.d("FFmpeg Log", log.message)

            // Extract progress information from the log message
            val regex = Regex("time=([\\d\\.:]+)")
            val matchResult = regex.find(log.message)
            if (matchResult != null) {
                val timeStr = matchResult.groups[1]?.value ?: "0"
                val timeParts = timeStr.split(":")
                val hours = timeParts[0].toInt()
                val minutes = timeParts[1].toInt()
                val seconds = timeParts[2].toFloat()

                val currentTime = hours * 3600 + minutes * 60 + seconds
                val progressPercent = (currentTime / duration.toFloat()) * 100

                // Update progress dialog on the main thread
                Handler(Looper.getMainLooper()).post {
                    progressDialog.updateProgress(progressPercent.toInt())
                }
            }
        }

        // Execute FFmpeg command asynchronously
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            println("ffmpegSession"+session.toString())
            val returnCode = session.returnCode
            progressDialog.dismiss() // Dismiss progress dialog once done
            if (ReturnCode.isSuccess(returnCode)) {
                runOnUiThread {
                    Toast.makeText(this, "Audio replaced successfully!", Toast.LENGTH_LONG).show()
                    playProcessedVideo(outputVideo) // Play the processed video
                }
            } else {
                runOnUiThread {
                    Toast.makeText(this, "Audio replacement failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Inputs are 0 looped GIF, 1 video, 2 sticker. The sticker is forced to 200x200 whatever its
     * aspect ratio, unlike processVideo4, which halves its width. It sits above the centered GIF
     * at the clamped position.
     */
    private fun processVideo10(inputVideo: String, gifPath: String, additionalImage: String) {
        // Generate unique output video file path
        val uniqueId = UUID.randomUUID().toString()
        outputVideo = File(getExternalFilesDir(null), "output_$uniqueId.mp4").absolutePath

        val duration = getVideoDuration(inputVideo) / 1000.0

        // Get video resolution dynamically
        val videoResolution = getVideoResolution(inputVideo)
        getPhoneResolution()
        val videoWidth = videoResolution.first
        val videoHeight = videoResolution.second

        // Scale sticker positions from view to video pixels, and clamp them to avoid overflow
        val stickerX = stickerXPosition?.let { it * videoWidth / videoViewWidth.coerceAtLeast(1) }?.coerceIn(0, videoWidth)  // Use dynamically calculated video width
        val stickerY = stickerYPosition?.let { it * videoHeight / videoViewHeight.coerceAtLeast(1) }?.coerceIn(0, videoHeight) // Use dynamically calculated video height

        // Create and show progress dialog
        val progressDialog = FullScreenDialog(this)
        progressDialog.show()
        progressDialog.setAds(this)

        // FFmpeg command to overlay GIF and additional image on top of video
        val command = arrayOf(
            "-stream_loop", "100",  // Loop the GIF input 100 times
            "-i", gifPath,          // GIF input
            "-i", inputVideo,       // Video input
            "-i", additionalImage,  // Additional image input
            "-filter_complex",
            "[0:v]fps=10,scale=800:-1:flags=lanczos[gif];" +  // Set GIF size to 800x-1
                    "[2:v]scale=200:200[extra];" +                    // Scale additional image to 200x200
                    "[1:v][gif]overlay=W/2-w/2:H/2-h/2[v1];" +        // Overlay GIF at desired position
                    "[v1][extra]overlay=$stickerX:$stickerY",  // Overlay additional image on top of GIF using dynamic sticker positions
            "-t", "${duration}",     // Use the calculated duration
            "-c:a", "copy",          // Copy audio stream from video input
            outputVideo              // Output file path
        )


        // Set up FFmpeg log callback
        FFmpegKitConfig.enableLogCallback { log ->
            Log.d("FFmpeg Log", log.message)

            // Extract progress information from log message
            val regex = Regex("time=([\\d\\.:]+)")
            val matchResult = regex.find(log.message)
            if (matchResult != null) {
                val timeStr = matchResult.groups[1]?.value ?: "0"
                val timeParts = timeStr.split(":")
                val hours = timeParts[0].toInt()
                val minutes = timeParts[1].toInt()
                val seconds = timeParts[2].toFloat()

                val currentTime = hours * 3600 + minutes * 60 + seconds
                val progressPercent = (currentTime / duration.toFloat()) * 100

                // Update progress dialog on the main thread
                Handler(Looper.getMainLooper()).post {
                    progressDialog.updateProgress(progressPercent.toInt())
                }
            }
        }

        // Execute FFmpeg command asynchronously
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            val returnCode = session.returnCode
            progressDialog.dismiss()

            if (ReturnCode.isSuccess(returnCode)) {
                runOnUiThread {
                    Toast.makeText(this, "Video created successfully!", Toast.LENGTH_LONG).show()


                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(bool: Boolean, name: String) {

                            playProcessedVideo(outputVideo) // Play the processed video
                        }


                    })

                }
            } else {
                runOnUiThread {
                    Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the player held by the VideoView.
        videoView.stopPlayback()
        FFmpegKitConfig.enableLogCallback(null)
    }

    /**
     * Unlike getVideoDuration, a failing setDataSource is not caught here and reaches the caller.
     * Each dimension falls back to 0 when its key is absent.
     */
    private fun getVideoResolution(videoPath: String): Pair<Int, Int> {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)

        val width = retriever  // Get frame width
            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0

        val height = retriever .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            ?.toInt() ?: 0// Get frame height

        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            ?.toIntOrNull() ?: 0

        retriever.release()

        return if (rotation % 180 != 0) Pair(height, width) else Pair(width, height)
    }


    /**
     * Only logs screen size and density. Nothing is returned or stored, so the calls inside the
     * processVideo methods do not change the filter graph.
     */
    private fun getPhoneResolution() {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // Get screen density (optional)
        val density = displayMetrics.density
        val densityDpi = displayMetrics.densityDpi

        // Log screen size and density
        Log.d("ScreenInfo", "Width (px): $screenWidth, Height (px): $screenHeight")
        Log.d("ScreenInfo", "Width (dp): ${(screenWidth / density).toInt()}, Height (dp): ${(screenHeight / density).toInt()}")
        Log.d("ScreenInfo", "Density: $density, Density DPI: $densityDpi")

       }

    /**
     * Inputs for this activity, read in onCreate, so they must be set before it starts. They last
     * only as long as the process: in a new process they are null again and the !! in onCreate
     * throws.
     */
    companion object {
        var fPath: String? = null
        var videoUri: Uri? = null
        var gifPath: String? = null
        var frameImage: String? = null
        var stickerXPosition: Int? = null
        var stickerYPosition: Int? = null
        // Size of the editor's video view, in which the sticker offsets are measured
        var videoViewWidth: Int = 0
        var videoViewHeight: Int = 0
        var stickerPath: String? = null

    }
}
