/*
 * Lists the .mp4 files of the app's video folder in a two-column grid, newest first, and handles
 * the play, share and delete taps that SaveVidListAdapter reports through onClick. The adapter was
 * given this activity's own videos list, so onResume refills that list in place and then notifies
 * the adapter. Play passes the incoming "type" extra on unchanged.
 */
package com.sm.videomakerlibrary.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.adapter.SaveVidListAdapter
import com.sm.videomakerlibrary.databinding.MyVideosBinding
import com.sm.videomakerlibrary.interfaces.OnVideListItemClick
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

/**
 * The slideshow videos made so far: play one in SaveVideoFileActivity, share or delete it.
 */
class MyVideo : AppCompatActivity(), OnVideListItemClick {
    private lateinit var binding: MyVideosBinding
    private lateinit var adapter: SaveVidListAdapter
    private val videos = ArrayList<File>()
    /**
     * Taken from the "type" extra, or empty when it is absent, and forwarded to
     * SaveVideoFileActivity on play.
     */
    private var type = ""

    companion object {
        /** Where SwapImageActivity writes the slideshow videos. */
        fun videoFolder(context: Context): File =
            File(context.getExternalFilesDir(null), context.getString(R.string.app_name)).apply { mkdirs() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window, this)
        type = intent.getStringExtra("type") ?: ""
        binding.back.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter = SaveVidListAdapter(videos, this, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so videos made or deleted elsewhere show up. Only
        // regular files ending in ".mp4" are kept, sorted by last-modified time with the newest
        // first. When listFiles returns null the list stays empty.
        videos.clear()
        videoFolder(this).listFiles { f -> f.isFile && f.name.endsWith(".mp4") }
            ?.sortedByDescending { it.lastModified() }?.let { videos.addAll(it) }
        adapter.notifyDataSetChanged()
        binding.noDataFound.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The parameter type, the tapped button's tag, shadows the field, hence this.type below. A tag
     * that matches no branch does nothing.
     */
    override fun onClick(pos: Int, type: String) {
        val video = videos[pos]
        when (type) {
            "playBtn" -> startActivity(
                Intent(this, SaveVideoFileActivity::class.java)
                    .putExtra("videourl", video.absolutePath)
                    .putExtra("type", this.type)
            )
            "shareBtn" -> {
                // The authority "<packageName>.provider" must match a FileProvider declared by the
                // app. The flag grants the receiving app read access to the URI.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", video)
                val share = Intent(Intent.ACTION_SEND).setType("video/mp4")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, ""))
            }
            "deleteBtn" -> {
                video.delete()
                adapter.delete(pos)
                // The empty-state view is recomputed once the adapter has dropped the row.
                binding.noDataFound.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
