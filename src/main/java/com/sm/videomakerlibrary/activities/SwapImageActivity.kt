/*
 * Shows the photo paths in KSUtil.videoPathList as a two-column reorderable grid and turns them
 * into a slideshow video with ffmpeg. The adapter works on that shared list, so drags and crops
 * change what export() later reads. A crop is handed to CropSingleImageActivity through its static
 * imgUri and position fields, and the grid refreshes when that screen returns RESULT_OK. export()
 * builds one ffmpeg call from a looped input per photo plus a bundled song, and feeds a progress
 * dialog from ffmpeg's log. After a full-screen ad it opens the finished file.
 */
package com.sm.videomakerlibrary.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.adapter.SwapperAdapter
import com.sm.videomakerlibrary.databinding.ActivitySwapimageBinding
import com.sm.videomakerlibrary.utils.FullScreenDialog
import com.sm.videomakerlibrary.utils.KSUtil
import com.sm.videomakerlibrary.utils.MyApplication
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

/**
 * The slideshow's photos in order: drag to reorder, delete, or crop one; export makes the video
 * and opens it in SaveVideoFileActivity.
 */
class SwapImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySwapimageBinding
    private lateinit var adapter: SwapperAdapter

    companion object {
        private const val CROP_REQUEST = 1003
        /**
         * Each photo's input lasts this many seconds, so the video lasts photos × 2 seconds. The
         * progress percentage is based on the same total.
         */
        private const val SECONDS_PER_PHOTO = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwapimageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window, this)
        SMAds.showPreAdaptiveBannerAd(this, binding.adContainer)

        adapter = SwapperAdapter(this, KSUtil.videoPathList, 2)
        adapter.setOnEditClickListener { position, path ->
            CropSingleImageActivity.imgUri = Uri.fromFile(File(path))
            CropSingleImageActivity.position = position
            startActivityForResult(Intent(this, CropSingleImageActivity::class.java), CROP_REQUEST)
        }
        binding.dynamicGrid.numColumns = 2
        binding.dynamicGrid.adapter = adapter
        binding.back.setOnClickListener { finish() }
        binding.exportBtn.setOnClickListener { export() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CROP_REQUEST && resultCode == RESULT_OK) {
            adapter.refreshlist()
        }
    }

    /**
     * Each photo is shown for SECONDS_PER_PHOTO seconds, fitted into the video size, with the
     * default music.
     */
    private fun export() {
        // A copy, so the arguments are built from one fixed list even if the shared list changes
        // during the export.
        val paths = ArrayList(KSUtil.videoPathList)
        if (paths.isEmpty()) {
            Toast.makeText(this, "Please add some images", Toast.LENGTH_SHORT).show()
            return
        }
        // Halving and doubling with integers rounds each size down to an even number, for example
        // 721 to 720, as the yuv420p output needs.
        val width = MyApplication.VIDEO_WIDTH / 2 * 2
        val height = MyApplication.VIDEO_HEIGHT / 2 * 2
        val audio = File(getExternalFilesDir(null), "audio.mp3")
        // The raw song is copied to a file on every export because ffmpeg takes a path as input.
        resources.openRawResource(R.raw.song_1).use { input -> audio.outputStream().use { input.copyTo(it) } }
        val output = File(MyVideo.videoFolder(this), "video_${System.currentTimeMillis()}.mp4").absolutePath

        val args = ArrayList<String>()
        val filters = StringBuilder()
        paths.forEachIndexed { i, path ->
            args += listOf("-loop", "1", "-t", "$SECONDS_PER_PHOTO", "-i", path)
            // Each photo is scaled down to fit the frame with its aspect ratio kept, then padded
            // to exactly width×height around the centre with square pixels. This way every segment
            // matches for concat.
            filters.append("[$i:v]scale=$width:$height:force_original_aspect_ratio=decrease,pad=$width:$height:(ow-iw)/2:(oh-ih)/2,setsar=1[v$i];")
        }
        paths.indices.forEach { filters.append("[v$it]") }
        // For three photos the tail reads "[v0][v1][v2]concat=n=3:v=1:a=0,format=yuv420p[v]",
        // which joins the segments into one video stream.
        filters.append("concat=n=${paths.size}:v=1:a=0,format=yuv420p[v]")
        // The song is input n, after the n photos, hence "${paths.size}:a". -shortest ends the
        // file with whichever of the video or the song runs out first.
        args += listOf(
            "-i", audio.absolutePath, "-filter_complex", filters.toString(),
            "-map", "[v]", "-map", "${paths.size}:a", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", output
        )

        val dialog = FullScreenDialog(this)
        dialog.show()
        dialog.setAds(this)
        val totalSeconds = (paths.size * SECONDS_PER_PHOTO).toFloat()
        // The log callback is set for the whole library. The "time=H:M:S" field of each progress
        // line becomes a share of the expected length: time=00:00:03.00 in a 6-second video gives
        // 50.
        FFmpegKitConfig.enableLogCallback { log ->
            Regex("time=(\\d+):(\\d+):([\\d.]+)").find(log.message)?.destructured?.let { (h, m, s) ->
                val progress = (h.toInt() * 3600 + m.toInt() * 60 + s.toFloat()) / totalSeconds * 100
                // Log callbacks arrive off the main thread, so the dialog is updated through the
                // main looper.
                Handler(Looper.getMainLooper()).post { dialog.updateProgress(progress.toInt()) }
            }
        }
        // The completion callback is also off the main thread, hence runOnUiThread.
        FFmpegKit.executeWithArgumentsAsync(args.toTypedArray()) { session ->
            runOnUiThread {
                dialog.dismiss()
                if (ReturnCode.isSuccess(session.returnCode)) {
                    // The result screen opens only from the ad listener's onComplete, with the
                    // absolute output path as "videourl".
                    SMAds.showFullAds(this, object : FullAdListener {
                        override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                            startActivity(
                                Intent(this@SwapImageActivity, SaveVideoFileActivity::class.java)
                                    .putExtra("videourl", output)
                            )
                        }
                    })
                } else {
                    Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
