/*
 * Plays one saved video, picked by an index into the list that ShareUtils.getFrameWithAudio
 * returns, and lets the user pause or resume it, share it or delete it. onCreate turns the
 * "position" extra into a file path, starts playback at once and then wires the listeners. The
 * isPlaying flag is the state that the two tap handlers, the play/pause icon and the completion
 * callback keep in step. Deleting reads the list again at the same position, removes that file and
 * closes the screen.
 */
package com.sm.videomakerlibrary.frameMusic

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.databinding.ActivityFrameMusicSavedBinding
import com.sm.videomakerlibrary.databinding.DeletePopUp1Binding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

class FrameMusicSavedActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFrameMusicSavedBinding
    /**
     * Mirrors whether the VideoView is running; each toggle and the completion callback change it
     * together with the icon, so a tap always does the opposite of the current state.
     */
    private var isPlaying = false
    var position: Int = 0
    var str: String =""
    var uri: Uri? =null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameMusicSavedBinding.inflate(layoutInflater)
        ShareUtils.setStatusBarColor(window, this)
        SMAds.showAdaptiveBannerAds(this, binding.llFrameAudioSavedAds)
        position = intent.getIntExtra("position",0)
        // The "position" extra defaults to 0, so a missing extra opens the first entry; an index
        // past the list's end, or an element that is not a String, throws here.
        str = ShareUtils.getFrameWithAudio(this)[position] as String
        println("strsds $str")
        binding.vidFrameAudio.setVideoPath(str)
        binding.ivPlayPauseAudio.visibility = View.VISIBLE
        // Playback starts immediately, which is why isPlaying starts as true and the first tap
        // pauses.
        binding.vidFrameAudio.start()
        isPlaying = true

        // When the video ends, the icon returns to play and the flag is cleared, so the next tap
        // restarts playback instead of trying to pause.
        binding.vidFrameAudio.setOnCompletionListener {
            onVideoFinished()
        }
        buttonClick()
        setContentView(binding.root)
    }
    private fun buttonClick() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Tapping the video and tapping the icon run the same toggle, so the flag and icon stay
        // consistent whichever view is touched.
        binding.vidFrameAudio.setOnClickListener {
            if (isPlaying) {
                binding.vidFrameAudio.pause() // Pause video
                binding.ivPlayPauseAudio.setImageResource(R.drawable.play) // Set play icon
                isPlaying = false
            } else {
                binding.vidFrameAudio.start() // Start video
                binding.ivPlayPauseAudio.setImageResource(R.drawable.pause2) // Set pause icon
                isPlaying = true
            }
        }

        binding.ivPlayPauseAudio.setOnClickListener {
            if (isPlaying) {
                binding.vidFrameAudio.pause() // Pause video
                binding.ivPlayPauseAudio.setImageResource(R.drawable.play) // Set play icon
                isPlaying = false
            } else {
                binding.vidFrameAudio.start() // Start video
                binding.ivPlayPauseAudio.setImageResource(R.drawable.pause2) // Set pause icon
                isPlaying = true
            }
        }

        binding.ivShare.setOnClickListener {
            shareProcessedVideo(str)
        }
        // Asks for confirmation in a custom dialog: Cancel only dismisses it, while OK deletes the
        // file and then dismisses it.
        binding.ivDelete.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            val binding1 = DeletePopUp1Binding.inflate(layoutInflater)
            builder.setView(binding1.root)
            val alertDialog = builder.create()
            alertDialog.setCancelable(true)
            // Clearing the window background leaves the dialog's look entirely to the inflated
            // layout.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            alertDialog.show()

            binding1.btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }
            binding1.btnOk.setOnClickListener {
                delete()
                alertDialog.dismiss()
            }

        }
    }

    private fun onVideoFinished() {
        binding.ivPlayPauseAudio.setImageResource(R.drawable.play) // Set play icon
        isPlaying = false
    }
    private fun delete() {
        // The path is read again from ShareUtils by position rather than taken from str; the
        // screen closes whether or not File.delete succeeds.
        val strVideo = ShareUtils.getFrameWithAudio(this)[position] as String
        val file = File(strVideo)
        file.delete()
        finish()
    }


    /**
     * When the file is missing, this logs, shows a toast and returns; otherwise it builds a
     * content URI through FileProvider under the authority "<packageName>.provider" and opens a
     * share chooser for it.
     */
    private fun shareProcessedVideo(videoPath: String) {
        val videoFile = File(videoPath)
        if (!videoFile.exists()) {
            Log.e("ShareVideo", "File does not exist at path: $videoPath")
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show()
            return
        }

        val videoUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            videoFile
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "video/mp4"
            putExtra(Intent.EXTRA_STREAM, videoUri)
            // Without this grant the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // If the chooser cannot be started, the exception is caught, logged and shown as a toast
        // instead of ending the activity.
        try {
            startActivity(Intent.createChooser(shareIntent, "Share Video"))
        } catch (e: Exception) {
            Log.e("ShareVideo", "Error sharing video: ${e.message}")
            Toast.makeText(this, "Unable to share the video", Toast.LENGTH_SHORT).show()
        }
    }

}
