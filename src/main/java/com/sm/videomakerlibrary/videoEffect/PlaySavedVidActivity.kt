/*
 * Takes the file at position in the static vidList and loops it in a VideoView. It sends that file
 * through ACTION_SEND to one named app or to the system chooser.
 */
package com.sm.videomakerlibrary.videoEffect

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.sm.videomakerlibrary.databinding.ActivityPlaySavedVidBinding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

/**
 * Plays one saved edited video (looping) and shares it.
 */
class PlaySavedVidActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPlaySavedVidBinding
    /**
     * Set once in onCreate; share builds its content Uri from it.
     */
    private lateinit var video: File

    /** Set by SaveListActivity before it starts this screen. */
    companion object {
        var vidList: List<File> = emptyList()
        var position: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaySavedVidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window, this)
        SMAds.showPreAdaptiveBannerAd(this, binding.adContainer)
        // position must be inside vidList, or this throws IndexOutOfBoundsException.
        video = vidList[position]
        binding.videoView.setVideoPath(video.absolutePath)
        // Looping is set on the MediaPlayer once it is prepared; calling start before that only
        // queues playback.
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.start()
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.whatsapp.setOnClickListener { share("com.whatsapp") }
        binding.facebook.setOnClickListener { share("com.facebook.katana") }
        binding.insta.setOnClickListener { share("com.instagram.android") }
        binding.moreappBt.setOnClickListener { share(null) }
    }

    private fun share(targetPackage: String?) {
        // The authority must match the app's FileProvider, and the read-permission flag lets the
        // target app open the content Uri.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", video)
        val intent = Intent(Intent.ACTION_SEND).setType("video/mp4")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // A null package opens the chooser. A named app that is missing throws
            // ActivityNotFoundException, which is caught and shown as a toast.
            if (targetPackage != null) startActivity(intent.setPackage(targetPackage))
            else startActivity(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "App is not installed.", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player when the screen is destroyed.
        binding.videoView.stopPlayback()
    }
}
