/*
 * Builds an FFmpeg command that chains each chosen overlay onto the source video and runs it
 * asynchronously behind a progress dialog. On success it shows a full-screen ad and then loops the
 * new file in the VideoView. render sets outputVideo before FFmpeg starts, and playVideo, the
 * share buttons and the save button all read that path. Overlays are stacked in a fixed order,
 * frame then GIF then sticker, so a sticker ends up on top.
 */
package com.sm.videomakerlibrary.imageToVideo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.databinding.ActivitySaveImgToVidBinding
import com.sm.videomakerlibrary.utils.DataHolder
import com.sm.videomakerlibrary.utils.FullScreenDialog
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import com.sm.videomakerlibrary.videoEffect.SavedScreenActivity
import java.io.File
import java.util.UUID

/**
 * Renders the overlays chosen in ImageToVidActivity (GIF theme, frame, sticker) onto its 15 s
 * video, then plays, shares and saves the result. The inputs arrive in the companion fields; an
 * overlay is used when its DataHolder flag is set and its file was downloaded.
 */
class SaveImgToVidActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySaveImgToVidBinding
    private var outputVideo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveImgToVidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window, this)
        SMAds.showPreMedBannerAd(this, binding.adContainer)

        render()

        binding.whatsapp.setOnClickListener { shareTo("com.whatsapp", "WhatsApp") }
        binding.facebook.setOnClickListener { shareTo("com.facebook.katana", "Facebook") }
        binding.insta.setOnClickListener { shareTo("com.instagram.android", "Instagram") }
        binding.moreappBt.setOnClickListener { shareTo(null, "") }
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.saveButton.setOnClickListener {
            // SavedScreenActivity takes its input from these static fields, so they are set before
            // it starts.
            SavedScreenActivity.type = "BirthdayVidMaker"
            SavedScreenActivity.videoPath = outputVideo
            startActivity(Intent(this, SavedScreenActivity::class.java))
        }
    }

    /**
     * Input 0 is the video; each chosen overlay is the next input. The frame is scaled to the
     * video, the GIF (looped) is centred at 800 px wide, the sticker at half its size sits 10 px
     * from the top left, as the editor shows them.
     */
    private fun render() {
        // A random name gives each render its own file in the app's external files folder.
        outputVideo = File(getExternalFilesDir(null), "output_${UUID.randomUUID()}.mp4").absolutePath
        val inputs = arrayListOf("-i", fPath)
        val filters = ArrayList<String>()
        // last names the newest video stream and index the newest input, and each overlay reads
        // [last] and writes v<index>. With a frame and a sticker, the frame is input 1 and gives
        // v1, the sticker is input 2 and reads v1 to give v2, and -map takes [v2].
        var last = "0:v"
        var index = 0
        // The flag alone is not enough: a file that is missing or not downloaded skips that
        // overlay.
        if (DataHolder.frameClickedFlag && File(frameImage).isFile) {
            // scale2ref resizes the frame to the main video's width and height and passes the
            // video on as base<index> for the overlay at 0:0.
            inputs += listOf("-i", frameImage)
            index++
            filters += "[$index:v][$last]scale2ref=main_w:main_h[frame][base$index];[base$index][frame]overlay=0:0[v$index]"
            last = "v$index"
        }
        if (DataHolder.gifClickedFlag && File(gifPath).isFile) {
            // -stream_loop -1 repeats the GIF without end, and shortest=1 in its overlay stops
            // output when the video ends.
            inputs += listOf("-stream_loop", "-1", "-i", gifPath)
            index++
            filters += "[$index:v]fps=10,scale=800:-1[gif];[$last][gif]overlay=(W-w)/2:(H-h)/2:shortest=1[v$index]"
            last = "v$index"
        }
        if (DataHolder.stickerClickedFlag && File(stickerPath).isFile) {
            // The sticker is scaled to half its width, and -1 keeps its aspect ratio.
            inputs += listOf("-i", stickerPath)
            index++
            filters += "[$index:v]scale=iw*0.50:-1[sticker];[$last][sticker]overlay=10:10[v$index]"
            last = "v$index"
        }
        // Without overlays the streams are copied as they are, with no re-encoding.
        val command = if (filters.isEmpty()) {
            inputs + listOf("-c", "copy", outputVideo)
        } else {
            // The ? in 0:a? makes the audio map optional, so a video without sound does not fail.
            // Audio is copied unchanged.
            inputs + listOf("-filter_complex", filters.joinToString(";"), "-map", "[$last]", "-map", "0:a?",
                "-c:a", "copy", outputVideo)
        }

        val progressDialog = FullScreenDialog(this)
        progressDialog.show()
        progressDialog.setAds(this)
        FFmpegKitConfig.enableLogCallback { log ->
            Regex("time=(\\d+):(\\d+):([\\d.]+)").find(log.message)?.let {
                val (h, m, s) = it.destructured
                // Progress compares FFmpeg's time=HH:MM:SS.ss log lines with the fixed 15 s
                // length. For example, time=00:00:07.50 gives 7.5 s, which is 50 %, and the update
                // is posted to the main looper.
                val seconds = h.toInt() * 3600 + m.toInt() * 60 + s.toFloat()
                Handler(Looper.getMainLooper()).post { progressDialog.updateProgress((seconds / 15 * 100).toInt()) }
            }
        }
        FFmpegKit.executeWithArgumentsAsync(command.toTypedArray()) { session ->
            progressDialog.dismiss()
            runOnUiThread {
                if (ReturnCode.isSuccess(session.returnCode)) {
                    Toast.makeText(this, "Video created successfully!", Toast.LENGTH_LONG).show()
                    // Playback waits for the ad listener's onComplete and does not look at
                    // isAdDisplay.
                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                            playVideo()
                        }
                    })
                } else {
                    Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun playVideo() {
        binding.videoView.setVideoURI(Uri.parse(outputVideo))
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.start()
    }

    /** Shares the made video to one app, or through the chooser when [pkg] is null. */
    private fun shareTo(pkg: String?, appName: String) {
        // The authority <package>.provider must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(outputVideo))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "video/mp4"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (pkg == null) {
            startActivity(Intent.createChooser(intent, ""))
            return
        }
        try {
            // setPackage limits the send to one app. If that app is missing, startActivity throws
            // ActivityNotFoundException, which is shown as a toast.
            startActivity(intent.setPackage(pkg))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "$appName is not installed.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
    }

    /**
     * These are static, so the paths stay set after this screen closes until the editor overwrites
     * them. render reads them once.
     */
    companion object {
        var fPath = ""
        var gifPath = ""
        var frameImage = ""
        var stickerPath = ""
    }
}
