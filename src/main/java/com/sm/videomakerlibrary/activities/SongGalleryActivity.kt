/*
 * Lets the user pick a song from an S3 folder or from the device's MediaStore, preview a stretch
 * of it on a waveform with two draggable markers, and return a trimmed copy. Both sources become
 * parallel lists: MusicAdapter shows the names and reports a position, which indexes songSources
 * to find either a URL to download or a local path. openTrimmer loads the waveform and selects at
 * most the first 15 seconds. startMs and endMs are shared by the markers, the typed times, the
 * looping preview and the final ffmpeg cut, which done() runs after stopping playback.
 */
package com.sm.videomakerlibrary.activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.AbsoluteLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.sm.videomakerlibrary.adapter.MusicAdapter
import com.sm.videomakerlibrary.databinding.ActivitySonggalleryBinding
import com.sm.videomakerlibrary.interfaces.OnSongSectionClick
import com.sm.videomakerlibrary.theme.view.MarkerView
import com.sm.videomakerlibrary.utils.AwsS3Utils
import com.sm.videomakerlibrary.utils.DataHolder
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Song picker: the songs under Greetings/<catName>/music/ on S3, or the device's music. A picked
 * song is trimmed between the two markers (or the times typed in starttext/endtext) and its local
 * path goes back as the "trackdata" extra with RESULT_OK.
 */
class SongGalleryActivity : AppCompatActivity(), OnSongSectionClick, MarkerView.MarkerListener {
    private lateinit var binding: ActivitySonggalleryBinding
    private var catName = ""
    /**
     * accessKey and secretKey come from extras and are used only to list the S3 folder.
     */
    private var accessKey = ""
    private var secretKey = ""
    /**
     * Entry i belongs to row i of the shown names: a URL for online songs, a file path for local
     * ones. The whole list is replaced each time a list is shown.
     */
    private val songSources = ArrayList<String>()
    private var songFile: File? = null
    /**
     * Selection in milliseconds. setSelection keeps it, the waveform, both markers and both text
     * fields in step, with start never after end.
     */
    private var startMs = 0
    private var endMs = 0
    /**
     * Null until the first play. Later taps only pause or resume it, and stopPlayer releases it
     * and sets it back to null.
     */
    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySonggalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ShareUtils.setStatusBarColor(window, this)
        catName = intent.getStringExtra("catName") ?: ""
        accessKey = intent.getStringExtra("accessKey") ?: ""
        secretKey = intent.getStringExtra("secretKey") ?: ""

        binding.rvMusicList.layoutManager = LinearLayoutManager(this)
        binding.startmarker.listener = this
        binding.endmarker.listener = this
        // The trimmer controls stay hidden until openTrimmer shows them for a picked song.
        setTrimmerVisible(false)

        binding.btnOnlineMusic.setOnClickListener { loadOnlineSongs() }
        binding.btnLocalMusic.setOnClickListener { loadLocalSongs() }
        binding.backimgMusic.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.play.setOnClickListener { playOrPause() }
        // Rewind and fast-forward move 5 seconds, and seekWithin clamps the target into the
        // selection. For example, at 3,000 ms in a 2,000–15,000 selection, rewinding asks for
        // -2,000 and lands on 2,000.
        binding.rew.setOnClickListener { player?.let { seekWithin(it.currentPosition - SKIP_MS) } }
        binding.ffwd.setOnClickListener { player?.let { seekWithin(it.currentPosition + SKIP_MS) } }
        binding.doneMusic.setOnClickListener { done() }

        SMAds.showAdaptiveBannerAds(this, binding.llMusicAds)
        // The online list is loaded straight away, so it is the first one shown.
        loadOnlineSongs()
    }

    private fun loadOnlineSongs() {
        binding.loaderLay.visibility = View.VISIBLE
        AwsS3Utils.getAwsData(this, accessKey, secretKey, "smgreetings", "Greetings/$catName/music/") { urls ->
            binding.loaderLay.visibility = View.GONE
            // The display name is the text after the last slash of each URL. For example,
            // ".../music/Happy Song.mp3" gives "Happy Song.mp3", which is also the name the
            // download is saved under.
            showSongs(urls.map { it.substringAfterLast('/') }, urls)
        }
    }

    private fun loadLocalSongs() {
        val names = ArrayList<String>()
        val paths = ArrayList<String>()
        try {
            // Only rows flagged as music are returned, sorted by title. Column 0 is the title and
            // column 1 the file path, in projection order.
            contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA),
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0))
                    paths.add(cursor.getString(1))
                }
            }
        } catch (e: SecurityException) {
            // Without read permission the query throws. After the toast, an empty list still
            // replaces the old one, which also brings the "No songs found" toast.
            Toast.makeText(this, "Allow access to your music to list it", Toast.LENGTH_SHORT).show()
        }
        showSongs(names, paths)
    }

    private fun showSongs(names: List<String>, sources: List<String>) {
        songSources.clear()
        songSources.addAll(sources)
        binding.rvMusicList.adapter = MusicAdapter(names, this)
        if (names.isEmpty()) Toast.makeText(this, "No songs found", Toast.LENGTH_SHORT).show()
    }

    override fun onClickOnSong(pos: Int, musicId: Int, fileName: String) {
        // The value reported as musicId is stored as given.
        DataHolder.songId = musicId
        val source = songSources[pos]
        binding.loaderLay.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Sources starting with "http" are downloaded on the IO dispatcher, and anything else
            // is taken as a local path. lifecycleScope resumes on the main thread, so the views
            // can be updated below.
            val file = if (source.startsWith("http")) download(source, fileName) else File(source)
            binding.loaderLay.visibility = View.GONE
            if (file == null || !file.isFile) {
                Toast.makeText(this@SongGalleryActivity, "Could not load the song", Toast.LENGTH_SHORT).show()
            } else {
                openTrimmer(file, fileName)
            }
        }
    }

    private fun musicFolder() = File(getExternalFilesDir(null), "music").apply { mkdirs() }

    private suspend fun download(url: String, fileName: String): File? = withContext(Dispatchers.IO) {
        try {
            val file = File(musicFolder(), fileName)
            // Only spaces are percent-encoded before the URL is opened. The file is written into
            // the music folder under the display name and overwrites a file of the same name. On
            // IOException the method returns null.
            URL(url.replace(" ", "%20")).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun openTrimmer(file: File, name: String) {
        // Any earlier song's player is released before the new file is loaded.
        stopPlayer()
        songFile = file
        binding.tvMusicTitle.text = name
        binding.waveform.setSoundFile(file)
        setTrimmerVisible(true)
        // Posted so it runs after layout, when the waveform and markers have the sizes that
        // placeMarker needs. The initial selection ends at the smaller of the duration and 15,000
        // ms: a 9-second song gives 0–9,000, a 3-minute song 0–15,000.
        binding.waveform.post { setSelection(0, minOf(binding.waveform.durationMs, MAX_MS)) }
    }

    private fun setTrimmerVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.waveformParent.visibility = visibility
        binding.llButton.visibility = visibility
        binding.tvMusicTitle.visibility = visibility
        binding.starttext.visibility = visibility
        binding.endtext.visibility = visibility
    }

    private fun setSelection(start: Int, end: Int) {
        startMs = start
        endMs = end
        binding.waveform.setSelection(start, end)
        placeMarker(binding.startmarker, start)
        placeMarker(binding.endmarker, end)
        binding.starttext.setText(String.format(Locale.US, "%.2f", start / 1000.0))
        binding.endtext.setText(String.format(Locale.US, "%.2f", end / 1000.0))
    }

    private fun placeMarker(marker: MarkerView, ms: Int) {
        // Centres the marker on the time: its left edge is the time's pixel minus half its
        // measured width.
        val x = binding.waveform.msToPixels(ms) - marker.measuredWidth / 2
        marker.layoutParams = AbsoluteLayout.LayoutParams(
            AbsoluteLayout.LayoutParams.WRAP_CONTENT, binding.waveform.height, x, 0
        )
    }

    override fun markerMoved(marker: MarkerView, x: Int) {
        // The reverse of placeMarker: the marker's centre becomes a time, clamped to the song. A
        // start marker dragged past the end stops at endMs, and an end marker dragged before the
        // start stops at startMs.
        val ms = binding.waveform.pixelsToMs(x + marker.width / 2).coerceIn(0, binding.waveform.durationMs)
        if (marker == binding.startmarker) setSelection(minOf(ms, endMs), endMs)
        else setSelection(startMs, maxOf(ms, startMs))
    }

    /** The typed times win over the markers. */
    private fun readTypedSelection() {
        val duration = binding.waveform.durationMs
        // Text that is not a number keeps the current value. A typed "2.5" gives 2,500 ms.
        val start = binding.starttext.text.toString().toDoubleOrNull()?.let { (it * 1000).toInt() } ?: startMs
        val end = binding.endtext.text.toString().toDoubleOrNull()?.let { (it * 1000).toInt() } ?: endMs
        // The start is clamped to 0..duration first, then the end to start..duration, so a typed
        // end before the start becomes equal to the start.
        val first = start.coerceIn(0, duration)
        setSelection(first, end.coerceIn(first, duration))
    }

    private fun playOrPause() {
        val file = songFile ?: return
        // An existing player is only toggled, so typed times are read when playback first starts,
        // not on resume.
        player?.let {
            if (it.isPlaying) it.pause() else it.start()
            return
        }
        readTypedSelection()
        player = MediaPlayer().apply {
            setDataSource(file.absolutePath)
            prepare()
            seekTo(startMs)
            start()
        }
        // Starts the 100 ms polling loop that keeps the preview inside the selection.
        handler.post(progress)
    }

    private fun seekWithin(ms: Int) {
        player?.seekTo(ms.coerceIn(startMs, endMs))
    }

    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            // When playback reaches the end time it jumps back to the start, so the preview
            // repeats the selection.
            if (p.currentPosition >= endMs) p.seekTo(startMs)
            binding.waveform.setPlayback(p.currentPosition)
            handler.postDelayed(this, 100)
        }
    }

    private fun stopPlayer() {
        // Stops the polling loop before the player is released and cleared. -1 is handed to the
        // waveform as the playback position.
        handler.removeCallbacks(progress)
        player?.release()
        player = null
        binding.waveform.setPlayback(-1)
    }

    private fun done() {
        val file = songFile
        if (file == null) {
            Toast.makeText(this, "Please select a song", Toast.LENGTH_SHORT).show()
            return
        }
        stopPlayer()
        // A song whose length can't be read is returned whole.
        if (binding.waveform.durationMs == 0) {
            // The whole file is returned because no length could be read.
            returnTrack(file)
            return
        }
        // The typed times are read once more, so edits made after the last play count.
        readTypedSelection()
        // The output gets a new timestamped name in the music folder. It keeps the source's
        // extension, or uses "mp3" when the source has none.
        val output = File(musicFolder(), "trim_${System.currentTimeMillis()}.${file.extension.ifEmpty { "mp3" }}")
        // Seeks to the start, then copies the streams without re-encoding for endMs - startMs
        // seconds. For example, a 2,000–15,000 selection gives "-ss 2.000" and "-t 13.000".
        val command = arrayOf(
            "-ss", String.format(Locale.US, "%.3f", startMs / 1000.0),
            "-i", file.absolutePath,
            "-t", String.format(Locale.US, "%.3f", (endMs - startMs) / 1000.0),
            "-c", "copy",
            output.absolutePath
        )
        binding.loaderLay.visibility = View.VISIBLE
        // The completion callback runs off the main thread, hence runOnUiThread before touching
        // views or finishing.
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            runOnUiThread {
                binding.loaderLay.visibility = View.GONE
                if (ReturnCode.isSuccess(session.returnCode)) {
                    returnTrack(output)
                } else {
                    Toast.makeText(this, "Could not cut the song", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun returnTrack(file: File) {
        // The caller reads the absolute path of the song from the "trackdata" extra.
        setResult(RESULT_OK, Intent().putExtra("trackdata", file.absolutePath))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here stops the polling loop, so the handler no longer runs progress for this
        // activity.
        stopPlayer()
    }

    private companion object {
        /**
         * MAX_MS caps only the initial selection, not later marker moves or typed times.
         */
        const val MAX_MS = 15_000
        const val SKIP_MS = 5_000
    }
}
