/*
 * Confirms a finished export by copying the file named in the companion `videoPath` into the cache
 * sub-folder named by `type`, then playing an animation. The caller must set both fields before
 * launch. It can open SaveListActivity on that same folder.
 */
package com.sm.videomakerlibrary.videoEffect

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sm.videomakerlibrary.databinding.ActivitySavedScreenBinding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

class SavedScreenActivity : AppCompatActivity() {
  private lateinit var binding: ActivitySavedScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window,this)
        // Copies on first creation only, when a caller has set the companion `videoPath` before
        // launch. The returned path is not used.
        if (savedInstanceState == null && videoPath != null)
            saveVideoToCache(videoPath!!, type)
        binding.lottieAnimationView.playAnimation()

        binding.backBtn.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btn1.setOnClickListener {
            val intent = Intent(this, SaveListActivity::class.java)
            // Both activities turn a null type into "null" with toString, so the list opens the
            // folder the copy was written to.
            SaveListActivity.type = type.toString()
            startActivity(intent)
            // Finishing here means going back from the list skips this screen.
            finish()
        }
        binding.btn2.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        SMAds.showPreMedBannerAd(this,binding.adContainer)
    }

    /**
     * Keeps the file name and overwrites any file of that name, e.g. "/out/a.mp4" with "effects"
     * gives cacheDir/effects/a.mp4. Returns its absolute path, or null with a toast when the copy
     * throws.
     */
    private fun saveVideoToCache(outputVideoPath: String, folderName: String?): String? {
        val sourceFile = File(outputVideoPath)
        val cacheDir = File(cacheDir, folderName.toString())
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val destinationFile = File(cacheDir, sourceFile.name)
        return try {
            sourceFile.copyTo(destinationFile, overwrite = true)
            destinationFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to save video to cache.", Toast.LENGTH_LONG).show()
            null
        }
    }

    companion object{
        var videoPath : String? = null
        var type : String? = null

    }

}
