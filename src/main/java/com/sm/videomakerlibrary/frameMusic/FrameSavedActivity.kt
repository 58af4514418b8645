/*
 * Shows the saved items for the category passed as "catName" and opens a preview screen for
 * whichever item is tapped. The list is rebuilt in onResume, so it reflects files deleted on a
 * preview screen once that screen closes. Taps in the "FrameAudio" category open
 * FrameMusicSavedActivity with only the position, and other categories open
 * FrameSavedPreviewActivity with the position and the category.
 */
package com.sm.videomakerlibrary.frameMusic

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sm.videomakerlibrary.databinding.ActivityFrameSavedBinding
import com.sm.videomakerlibrary.utils.ShareUtils

class FrameSavedActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFrameSavedBinding
    private var savedItemAdapter: SavedItemAdapter1? = null
    var catName: String = " "
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameSavedBinding.inflate(layoutInflater)
        ShareUtils.setStatusBarColor(window, this)
        // Calling toString on a missing extra yields the text "null", so no category matches
        // "FrameAudio" and taps go to FrameSavedPreviewActivity.
        catName = intent.getStringExtra("catName").toString()
        binding.backBtn.setOnClickListener {
            finish()
        }
        setContentView(binding.root)
    }

    /**
     * Rebuilding the adapter on every resume makes the list pick up changes made on the screens it
     * launches.
     */
    override fun onResume() {
        setUpAdapter()
        super.onResume()
    }

    private fun setUpAdapter() {
        // Both intents are created once per setup and reused; each tap overwrites the "position"
        // extra before starting the activity.
        val intent = Intent(this, FrameSavedPreviewActivity::class.java)
        val intent3 = Intent(this, FrameMusicSavedActivity::class.java)
        savedItemAdapter = SavedItemAdapter1 { position ->
            if (catName == "FrameAudio"){
                intent3.putExtra("position", position)
                startActivity(intent3)
            }
            else {
                intent.putExtra("position", position)
                intent.putExtra("catName", catName)
                startActivity(intent)
            }
        }
        // getCardCollection receives the ad container, the message view and the category, and the
        // list it returns becomes the adapter's data.
        savedItemAdapter!!.setSavedItem(
            ShareUtils.getCardCollection(
                this, binding.adCardSaved, this, binding.msg, catName
            )
        )
        binding.rvCardSaved.adapter = savedItemAdapter
    }
}
