/*
 * Runs a video editing screen: the video in the companion's selectedVideoURI plays in a VideoView,
 * with a seek bar polled every 500 ms. The user can lay a GIF, a frame image and a draggable
 * sticker over it, swap the video, or swap its audio track. Three view models fetch URL lists for
 * the category's folders. A pick shows the remote image at once and copies it into the
 * app-specific external directory, and the local paths land in gifPath, frameImagePath and
 * stickerPath. The continue button waits for the frame copy, then passAllDataToSaveActivity writes
 * every path, the sticker offset and the view size into SaveEditVideoActivity's static fields and
 * starts it. Picker results arrive in onActivityResult: a song (101) runs FFmpeg into
 * replaceAudiOutPut, and a video (103) takes effect in onResume.
 */
package com.sm.videomakerlibrary.videoEffect

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import com.sm.videomakerlibrary.adapter.GifCardAdapter
import com.sm.videomakerlibrary.adapter.StickerAdapter
import com.sm.videomakerlibrary.interfaces.OnGifFrameIconClick
import com.sm.videomakerlibrary.interfaces.OnItemClick
import com.sm.videomakerlibrary.utils.DataHolder
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import com.sm.videomakerlibrary.viewModel.VideoFameViewModel
import com.sm.videomakerlibrary.viewModel.VideoGifViewModel
import com.sm.videomakerlibrary.viewModel.VideoStickerViewModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements both click interfaces so it can be handed as the listener to GifCardAdapter and
 * StickerAdapter: onClick handles a sticker position, and onClickGifFrame handles a GIF or frame
 * position along with its type string.
 */
class EditVideoThemeActivity : AppCompatActivity(), OnItemClick, OnGifFrameIconClick {
    companion object {
        /**
         * Static, so it outlives this activity. startVid plays it, onResume overwrites it with a
         * picked replacement, and the handoff passes it on as videoUri and resolves fPath from it.
         */
        var selectedVideoURI: Uri? = null
    }

    private lateinit var videoView: VideoView
    private lateinit var idanimation: ImageView
    private lateinit var idviewFrame: ImageView
    private lateinit var gifOverlay: ImageView
    private lateinit var frameOverlay: ImageView
    private lateinit var stickerOverlay: ImageView
    private lateinit var cntBtn: ImageView
    private lateinit var backBtn: ImageView
    private lateinit var ibAddSticker: ImageView
    private lateinit var rvStickers: RecyclerView
    private lateinit var rvGifFrame: RecyclerView
    private lateinit var ibAddVideo: ImageView
    /**
     * Set only from the video picker's result and copied into selectedVideoURI on the next
     * onResume. It is never cleared here, so every later resume reapplies the same pick.
     */
    private var replcedVideoURI: Uri? = null
    private lateinit var adContainer: LinearLayout
    private lateinit var ivPlayPause: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvTotalDuration: TextView

    /**
     * stickerList, gifList and frameList are replaced, not filled, by the view model observers,
     * which cast each delivered list to ArrayList.
     */
    private var stickerList = ArrayList<String>()
    private var gifList = ArrayList<String>()
    private var frameList = ArrayList<String>()
    /**
     * After a load, these point to the same list objects as gifList and frameList. onClickGifFrame
     * indexes them, so a position must fit the latest delivered list.
     */
    private var setOverlayGif = ArrayList<String>()
    private var setOverlayFrame = ArrayList<String>()
    private var stlSelectedPst = 0
    /**
     * These three are set to "" in init, so the handoff can read them before any pick. A failed
     * frame or sticker copy also stores "".
     */
    private lateinit var frameImagePath: String
    private lateinit var stickerPath: String
    private lateinit var gifPath: String
    private lateinit var ibAddMusic: ImageView
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Tracks the play state as this class sees it. The play button toggles it, and completion
     * clears it. updateSeekBarRunnable reposts itself only while it is true.
     */
    private var isPlaying = false
    private var videoLength = 0
    /**
     * Request code for the gallery video pick; the song picker uses the literal 101.
     */
    private val PICK_VIDEO_REQUEST = 103
    /**
     * Empty means the audio was not replaced, so the handoff sends the original file path. It is
     * set to a new output path on each song pick and emptied again if FFmpeg fails.
     */
    var replaceAudiOutPut = ""
    private lateinit var viewModel: VideoFameViewModel
    private lateinit var gifViewModel: VideoGifViewModel
    private lateinit var stickerViewModel: VideoStickerViewModel
    private var songName = ""
    /**
     * Copies the player position into the seek bar, then reschedules itself after 500 ms. Once
     * isPlaying is false, its next run does nothing and the chain ends. removeCallbacks also ends
     * it at once.
     */
    private val updateSeekBarRunnable = object : Runnable {
        override fun run() {
            if (isPlaying) {
                seekBar.progress = videoView.currentPosition
                handler.postDelayed(this, 500)
            }
        }
    }
    /**
     * Carries the picked track path into the observer that starts FFmpeg. It is a LiveData, so the
     * observer runs only while the activity is at least started.
     */
    private val resumeAudioData: MutableLiveData<String> = MutableLiveData()
    private var catName=""
    private var accessKey=""
    private var secretKey=""
    private var path=""
    private var gifPath1=""
    private var stickerPath1=""
    /**
     * The coroutine copying the latest frame. A new frame pick cancels it, and the continue button
     * joins it, so the handoff sees the finished frameImagePath.
     */
    private var frameJob: Job? = null
    /**
     * Set on the first manual GIF pick. From then on, the GIF load stops applying its first item
     * over the user's choice.
     */
    private var gifChosen = false

    /**
     * The extras are read before the loads because the folder prefixes use catName and the
     * requests use the keys. The loads' observers touch views assigned in init, and LiveData
     * delivers to them only once the activity is started, after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ffmpg_work)
        ShareUtils.setStatusBarColor(window, this)
        // A missing extra becomes the text "null" through toString, not a Kotlin null.
        catName = intent.getStringExtra("catName").toString()
        accessKey = intent.getStringExtra("accessKey").toString()
        secretKey = intent.getStringExtra("secretKey").toString()
        // Folder prefixes under the category. Frames, GIFs and stickers each pass theirs to their
        // view model's loadImageData.
        path="Greetings/$catName/Frame Theme/"
        gifPath1="Greetings/$catName/Video Theme Gif/"
        stickerPath1="Greetings/$catName/Sticker/"
        loadFrames()
        loadGifs()
        loadStickers()
        init()
        startVid()
        setupVideoPlayer()
        setupSeekBar()
        SMAds.showAdaptiveBannerAds(this@EditVideoThemeActivity, adContainer)
        idanimation.setOnClickListener {
            animClick()
            selectionButtons(idanimation)
        }
        idviewFrame.setOnClickListener {
            frameClick()
            selectionButtons(idviewFrame)
        }
        // Each tap issues a fresh sticker request and rebuilds the sticker row when the result
        // arrives.
        ibAddSticker.setOnClickListener {
            loadStickers()
            stickerClick()
            selectionButtons(ibAddSticker)
        }
        ibAddMusic.setOnClickListener {
            selectionButtons(ibAddMusic)
            replaceAudio()
        }
        // The full-screen ad listener gates the handoff. Only the frame copy is joined. The GIF
        // and sticker paths are read as they stand when the coroutine resumes.
        cntBtn.setOnClickListener {
            SMAds.showFullAds(this@EditVideoThemeActivity, object : FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    lifecycleScope.launch {
                        // Returns at once when frameJob is null, finished or cancelled, so
                        // continuing without a frame pick does not wait.
                        frameJob?.join()
                        passAllDataToSaveActivity()
                    }
                }
            })
        }
        backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        ibAddVideo.setOnClickListener {
            pickVideoFromGallery()
        }
        // This replaces the identical listener installed by setupPlayButton in init, since a view
        // holds one click listener.
        ivPlayPause.setOnClickListener {
            isPlaying = !isPlaying
            if (isPlaying) {
                videoView.start()
                ivPlayPause.setImageResource(R.drawable.pause2)
                handler.post(updateSeekBarRunnable)
            } else {
                videoView.pause()
                ivPlayPause.setImageResource(R.drawable.small_play)
                handler.removeCallbacks(updateSeekBarRunnable)
            }
        }
    }

    /**
     * Opens the song picker with request code 101, which onActivityResult handles. The output path
     * is fixed in onActivityResult once a track is returned. A non-empty value makes
     * passAllDataToSaveActivity send this path as fPath instead of the original video path.
     */
    private fun replaceAudio() {
        val intent = Intent(this@EditVideoThemeActivity, SongGalleryActivity::class.java)
        intent.putExtra("catName", catName)
        intent.putExtra("accessKey", accessKey)
        intent.putExtra("secretKey", secretKey)
        startActivityForResult(intent, 101)
    }

    private fun setupPlayButton() {
        ivPlayPause.setOnClickListener {
            isPlaying = !isPlaying
            if (isPlaying) {
                videoView.start()
                ivPlayPause.setImageResource(R.drawable.pause2)
                handler.post(updateSeekBarRunnable)
            } else {
                videoView.pause()
                ivPlayPause.setImageResource(R.drawable.small_play)
                handler.removeCallbacks(updateSeekBarRunnable)
            }
        }
    }

    /**
     * Each prepared source sets the seek bar's range to its duration in milliseconds and starts
     * polling. playProcessedVideo and seekBarSet later install their own prepared listeners in
     * place of this one.
     */
    private fun setupVideoPlayer() {
        videoView.setOnPreparedListener { mediaPlayer ->
            seekBar.max = mediaPlayer.duration
            updateSeekBar()
        }
        // Clearing isPlaying ends the polling chain at its next run. Setting progress to 0 comes
        // with fromUser false, so it only resets the time label to "00:00" and does not seek.
        videoView.setOnCompletionListener {
            isPlaying = false
            ivPlayPause.setImageResource(R.drawable.small_play)
            seekBar.progress = 0
        }
    }

    /**
     * The result comes back to onActivityResult under PICK_VIDEO_REQUEST (103).
     */
    private fun pickVideoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        intent.type = "video/*"
        startActivityForResult(intent, PICK_VIDEO_REQUEST)
    }

    /**
     * Called from onCreate, startVid and seekBarSet. Each call replaces the previous listener with
     * an identical one.
     */
    private fun setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags seek the player. Progress set by the polling runnable would otherwise
                // seek back to the same spot every 500 ms.
                if (fromUser) {
                    videoView.seekTo(progress)
                }
                tvCurrentTime.text = formatTime(progress)
            }

            // Polling stops while the thumb is held, so the runnable does not pull the thumb away
            // from the user's finger.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                handler.removeCallbacks(updateSeekBarRunnable)
            }

            // Polling restarts only when playing. A paused video keeps the dragged position
            // without a poll.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (isPlaying) {
                    handler.post(updateSeekBarRunnable)
                }
            }
        })
    }

    private fun updateSeekBar() {
        handler.post(updateSeekBarRunnable)
    }

    /**
     * Works by integer division, so fractions of a second are dropped, and minutes are not wrapped
     * into hours. For example, 125_999 ms gives 125 s and "02:05", and 3_723_000 ms gives "62:03".
     */
    private fun formatTime(millis: Int): String {
        val seconds = (millis / 1000)
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * Stickers have their own row. GIFs and frames share rvGifFrame, which this hides.
     */
    private fun stickerClick() {
        rvGifFrame.visibility = View.GONE
        rvStickers.visibility = View.VISIBLE
    }

    private fun frameClick() {
        gifFrameClick("frame")
        rvStickers.visibility = View.GONE
        rvGifFrame.visibility = View.VISIBLE
    }

    private fun animClick() {
        gifFrameClick("gif")
        rvStickers.visibility = View.GONE
        rvGifFrame.visibility = View.VISIBLE
    }

    /**
     * The type string picks which list fills the shared row and is also passed to StickerAdapter.
     * Any string other than "gif" or "frame" leaves the row as it was. The adapter is built from
     * the list held right now, while the load started just before it delivers later.
     */
    private fun gifFrameClick(str: String) {
        if (str == "gif") {
            loadGifs()
            rvGifFrame.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = StickerAdapter(gifList, this, str)
            rvGifFrame.adapter = adapter
        } else if (str == "frame") {
            loadFrames()
            rvGifFrame.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter1 = StickerAdapter(frameList, this, str)
            rvGifFrame.adapter = adapter1
        }
    }

    /**
     * A null URL clears the frame flag and the overlay. Otherwise the remote image is shown at
     * once, while getFramePath copies it to a local file in the background.
     */
    private fun frameSetup(f1: String?) {
        if (f1 != null) {
            DataHolder.setFrameClicked(true)
            Glide.with(this)
                .load(f1)
                .into(frameOverlay)
            getFramePath(f1)
        } else {
            DataHolder.setFrameClicked(false)
            frameOverlay.setImageDrawable(null)
        }
    }

    /**
     * The preview loads straight from the URL as an animated GIF. The local copy runs in its own
     * coroutine, which frameJob does not track.
     */
    private fun gifSetup(hbgif: String) {
        Glide.with(this)
            .asGif()
            .load(hbgif)
            .into(gifOverlay)
        DataHolder.setGifClicked(true)
        lifecycleScope.launch {
            getGifPath(hbgif)
        }
    }

    private fun adapterSetup() {
        rvStickers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = GifCardAdapter(stickerList, this)
        rvStickers.adapter = adapter
    }

    /**
     * Plays selectedVideoURI as it stands at the time of the call. The seek bar's range is filled
     * in by whichever prepared listener is installed when the source is ready.
     */
    private fun startVid() {
        videoView.setVideoURI(selectedVideoURI)
        setupSeekBar()
        videoView.start()
        updateSeekBar()
        ivPlayPause.setImageResource(R.drawable.pause2)
    }

    /**
     * Cancelling the earlier copy keeps an older, slower download from overwriting the path of a
     * newer pick. The random name gives each pick its own file, and a failed copy stores "".
     */
    private fun getFramePath(s: String) {
        val rid = UUID.randomUUID()
        frameJob?.cancel()
        frameJob = lifecycleScope.launch {
            frameImagePath = copyRemoteFileToLocal(s, "transparent_${rid}") ?: ""
        }
    }

    /**
     * Each call writes a new file named transparents_<uuid>.gif and assigns gifPath once the copy
     * returns.
     */
    private suspend fun getGifPath(s: String) {
        val rid = UUID.randomUUID()
        val s1 = "transparents_${rid}.gif"
        gifPath = copyRemoteFileToLocal(s, s1).toString()
    }

    /**
     * Hands the editor state to SaveEditVideoActivity through its static fields, which must all be
     * written before startActivity. Then it finishes this activity, so back does not return here.
     */
    fun passAllDataToSaveActivity() {
        // Sticker position relative to the video view
        val videoLocation = IntArray(2)
        videoView.getLocationOnScreen(videoLocation)
        val videoAbsX = videoLocation[0]
        val videoAbsY = videoLocation[1]
        val stickerLocation = IntArray(2)
        stickerOverlay.getLocationOnScreen(stickerLocation)
        val gifAbsX = stickerLocation[0]
        val gifAbsY = stickerLocation[1]
        val xPos = gifAbsX - videoAbsX
        val yPos = gifAbsY - videoAbsY
        println("xPos Position - X: $xPos, Y: $yPos")
        // The view size goes along with the offsets, which are measured in that view's pixel
        // space.
        SaveEditVideoActivity.videoViewWidth = videoView.width
        SaveEditVideoActivity.videoViewHeight = videoView.height
        val inf: String?
        if (replaceAudiOutPut == "") {
            // This is null when the URI is null or its row has no DATA value.
            inf = selectedVideoURI?.let { getRealPathFromURI(it) } ?: null
            val intent = Intent(this, SaveEditVideoActivity::class.java)
            SaveEditVideoActivity.videoUri = selectedVideoURI
            SaveEditVideoActivity.gifPath = gifPath
            SaveEditVideoActivity.frameImage = frameImagePath
            println("selectedVideoURI " + selectedVideoURI)
            SaveEditVideoActivity.fPath = inf
            SaveEditVideoActivity.stickerXPosition = xPos
            SaveEditVideoActivity.stickerYPosition = yPos
            SaveEditVideoActivity.stickerPath = stickerPath
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, SaveEditVideoActivity::class.java)
            SaveEditVideoActivity.videoUri = selectedVideoURI
            SaveEditVideoActivity.gifPath = gifPath
            SaveEditVideoActivity.frameImage = frameImagePath
            println("selectedVideoURI " + selectedVideoURI)
            SaveEditVideoActivity.stickerXPosition = xPos
            SaveEditVideoActivity.stickerYPosition = yPos
            SaveEditVideoActivity.fPath = replaceAudiOutPut
            SaveEditVideoActivity.stickerPath = stickerPath
            startActivity(intent)
            finish()
        }
    }

    /**
     * Copies a raw resource into the app-specific external directory under the given name,
     * replacing any file there. It returns the absolute path, or null on IOException.
     */
    private fun copyRawResourceToFile(rawResId: Int, outputFileName: String): String? {
        try {
            val inputStream = resources.openRawResource(rawResId)
            val outputFile = File(getExternalFilesDir(null), outputFileName)
            inputStream.use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Reads through the content resolver, so fileUrl is parsed as a Uri with a content, file or
     * android.resource scheme rather than fetched over the network. It returns the path, or null
     * on IOException.
     */
    private fun copyFileFromUrlToFile(fileUrl: String, outputFileName: String): String? {
        try {
            val uri = android.net.Uri.parse(fileUrl)
            val inputStream = contentResolver.openInputStream(uri)
            val outputFile = File(getExternalFilesDir(null), outputFileName)
            inputStream?.use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the drawable id as a raw stream and writes it to the app-specific external directory.
     * It returns the path, or null on IOException.
     */
    private fun copyDrawableToFile(drawableResId: Int, outputFileName: String): String? {
        try {
            val inputStream: InputStream = resources.openRawResource(drawableResId)
            val outputFile = File(getExternalFilesDir(null), outputFileName)
            val outputStream: OutputStream = FileOutputStream(outputFile)
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Runs on the IO dispatcher and returns null on any IOException, including a malformed URL.
     * Files go to the app-specific external directory and are not deleted here. Keys such as
     * "Frame Theme/" hold spaces, which a request line can't carry raw.
     */
    private suspend fun copyRemoteFileToLocal(urlString: String, outputFileName: String): String? {
        return withContext(Dispatchers.IO) {
            try {
                val outputFile = File(getExternalFilesDir(null), outputFileName)
                // Only spaces are escaped. For example, "Frame Theme/a b.png" is sent as
                // "Frame%20Theme/a%20b.png", and other reserved characters pass unchanged.
                URL(urlString.replace(" ", "%20")).openStream().use { input ->
                    FileOutputStream(outputFile).use { output ->
                        input.copyTo(output)
                    }
                }
                outputFile.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Images.Media.DATA is the shared MediaColumns.DATA column, so the query also applies to video
     * rows. The fallback block only opens and closes the file, so null comes back whenever the
     * column is missing or empty.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        val cursor = contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        val filePath = cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex >= 0) it.getString(columnIndex) else null
            } else null
        }
        if (filePath == null) {
            try {
                contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    val fileDescriptor = pfd.fileDescriptor
                    val inputStream = FileInputStream(fileDescriptor)
                    inputStream.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return filePath
    }

    /**
     * Empties the three paths before anything can read them, binds the views, and attaches the
     * sticker's touch listener. setupPlayButton's listener is replaced later in onCreate.
     */
    private fun init() {
        frameImagePath = ""
        gifPath = ""
        videoView = findViewById(R.id.videoView)
        idanimation = findViewById(R.id.idanimation)
        idviewFrame = findViewById(R.id.idviewFrame)
        gifOverlay = findViewById(R.id.gifOverlay)
        frameOverlay = findViewById(R.id.frameOverlay)
        cntBtn = findViewById(R.id.continue_btn)
        rvStickers = findViewById(R.id.rv_stickers)
        stickerPath = ""
        videoView = findViewById(R.id.videoView)
        stickerOverlay = findViewById(R.id.stickerOverlay)
        ibAddSticker = findViewById(R.id.ibAddSticker)
        backBtn = findViewById(R.id.back_btn)
        rvGifFrame = findViewById(R.id.rv_gif_frame)
        adContainer = findViewById(R.id.adContainer)
        ivPlayPause = findViewById(R.id.ivPlayPause1)
        seekBar = findViewById(R.id.sbPlayTime)
        tvCurrentTime = findViewById(R.id.tvTime)
        tvTotalDuration = findViewById(R.id.tvEndTime)
        setupPlayButton()
        ibAddVideo = findViewById(R.id.ibAddVideo)
        ibAddMusic = findViewById(R.id.ibAddMusic)
        stickerOverlay.setOnTouchListener(MultiTouchListener())
    }

    /**
     * The overlay is shown before the copy finishes. Glide then loads the local file, and the
     * overlay's screen position is what the handoff measures against the video.
     */
    override fun onClick(pos: Int) {
        DataHolder.setStickerClicked(true)
        stickerOverlay.visibility = View.VISIBLE
        stlSelectedPst = pos

        lifecycleScope.launch {
            stickerPath = stickerListConvertIntoOutPutPath(stlSelectedPst)
            Glide.with(this@EditVideoThemeActivity)
                .load(stickerPath)
                .into(stickerOverlay)

            stickerOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * The position must fit the current stickerList, or indexing throws. Each tap downloads to a
     * new drawable_<uuid>.png, and a failed copy yields "".
     */
    private suspend fun stickerListConvertIntoOutPutPath(stlSelectedPst: Int): String {
        val s = stickerList[stlSelectedPst]
        val rid = UUID.randomUUID()
        val s1 = "drawable_${rid}.png"
        return copyRemoteFileToLocal(s, s1) ?: ""
    }

    /**
     * This also runs right after onCreate, so startVid is called twice on launch. A picked
     * replacement is applied here, after onActivityResult has stored it.
     */
    override fun onResume() {
        super.onResume()
        replcedVideoURI?.let {
            selectedVideoURI = it
        }
        // isPlaying is cleared first, so performClick always starts playback and polling.
        // startVid then starts the video as well.
        handler.removeCallbacks(updateSeekBarRunnable)
        isPlaying = false
        ivPlayPause.performClick()
        startVid()
    }

    /**
     * Only the types "gif" and "frame" act; any other type is ignored. A GIF pick sets gifChosen
     * so later GIF loads stop auto-applying the first item.
     */
    override fun onClickGifFrame(pos: Int, type: String) {
        if (type == "gif") {
            gifChosen = true
            gifSetup(setOverlayGif[pos])
        } else if (type == "frame") {
            frameSetup(setOverlayFrame[pos])
        }
    }

    /**
     * Shows the tapped button in its selected image and resets the other four to their normal
     * images. A view that matches none of the five leaves all images unchanged.
     */
    private fun selectionButtons(idbutton: ImageView) {
        if (idbutton == idanimation) {
            Glide.with(this)
                .load(R.drawable.theme_selected)
                .into(idbutton)
            Glide.with(this)
                .load(R.drawable.frame_btn)
                .into(idviewFrame)
            Glide.with(this)
                .load(R.drawable.sticker_btn)
                .into(ibAddSticker)
            Glide.with(this)
                .load(R.drawable.replcedvid_btn)
                .into(ibAddVideo)
            Glide.with(this)
                .load(R.drawable.music_btn)
                .into(ibAddMusic)
        } else if (idbutton == idviewFrame) {
            Glide.with(this)
                .load(R.drawable.theme_btn)
                .into(idanimation)
            Glide.with(this)
                .load(R.drawable.frame_selected)
                .into(idbutton)
            Glide.with(this)
                .load(R.drawable.sticker_btn)
                .into(ibAddSticker)
            Glide.with(this)
                .load(R.drawable.replcedvid_btn)
                .into(ibAddVideo)
            Glide.with(this)
                .load(R.drawable.music_btn)
                .into(ibAddMusic)
        } else if (idbutton == ibAddSticker) {
            Glide.with(this)
                .load(R.drawable.theme_btn)
                .into(idanimation)
            Glide.with(this)
                .load(R.drawable.frame_btn)
                .into(idviewFrame)
            Glide.with(this)
                .load(R.drawable.sticker_selected)
                .into(ibAddSticker)
            Glide.with(this)
                .load(R.drawable.replcedvid_btn)
                .into(ibAddVideo)
            Glide.with(this)
                .load(R.drawable.music_btn)
                .into(ibAddMusic)
        } else if (idbutton == ibAddVideo) {
            Glide.with(this)
                .load(R.drawable.theme_btn)
                .into(idanimation)
            Glide.with(this)
                .load(R.drawable.frame_btn)
                .into(idviewFrame)
            Glide.with(this)
                .load(R.drawable.sticker_btn)
                .into(ibAddSticker)
            Glide.with(this)
                .load(R.drawable.replacedvid_selected_btn)
                .into(ibAddVideo)
            Glide.with(this)
                .load(R.drawable.music_btn)
                .into(ibAddMusic)
        } else if (idbutton == ibAddMusic) {
            Glide.with(this)
                .load(R.drawable.theme_btn)
                .into(idanimation)
            Glide.with(this)
                .load(R.drawable.frame_btn)
                .into(idviewFrame)
            Glide.with(this)
                .load(R.drawable.sticker_btn)
                .into(ibAddSticker)
            Glide.with(this)
                .load(R.drawable.replcedvid_btn)
                .into(ibAddVideo)
            Glide.with(this)
                .load(R.drawable.music_selected)
                .into(ibAddMusic)
        }
    }

    /**
     * Handles two request codes: 101 for the song picker and PICK_VIDEO_REQUEST (103) for the
     * gallery.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val rid = UUID.randomUUID()
            // A new output path is made on each song pick: a UUID in braces followed by
            // output1_uniqueID_audio.mp4 in the app-specific external directory.
            replaceAudiOutPut = File(getExternalFilesDir(null), "{" + rid + "}" + "output1" + "_" + "uniqueID" + "_" + "audio" + ".mp4").absolutePath
            val trackdata: String? = data?.getStringExtra("trackdata")
            println("trackData$trackdata")
            // This is null for schemes other than content and file, or when the DATA value is
            // missing. In that case, the observer below never starts FFmpeg.
            val filepath = selectedVideoURI?.let { uri -> getFilePathFromUri(this, uri) }
            resumeAudioData.value = trackdata
            // Removing the earlier pick's observer first means only the newest file paths react.
            // The new observer receives the stored track value when it becomes active.
            resumeAudioData.removeObservers(this)
            resumeAudioData.observe(this) { trackPath ->
                if (filepath != null && trackPath != null) {
                    replaceAudio(filepath, trackPath, replaceAudiOutPut)
                }
            }
        }
        // The chosen URI waits in replcedVideoURI until onResume applies it. The icon shows play
        // meanwhile.
        if (requestCode == PICK_VIDEO_REQUEST && resultCode == RESULT_OK && data != null) {
            replcedVideoURI = data.data
            ivPlayPause.setImageResource(R.drawable.small_play
            )
        }
    }

    /**
     * Muxes the video stream from inputVideoPath, copied without re-encoding, with the first audio
     * stream of newAudio, cut to the video's length. The completion callback switches to the UI
     * thread before the handoff and toasts.
     */
    fun replaceAudio(inputVideoPath: String, newAudio: String, replaceAudiOutPut: String) {
        // Seconds, with the fraction. For example, 12_850 ms gives "-t 12.85".
        val videoDuration = (getVideoDuration(inputVideoPath) / 1000.0)
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Creating Video")
        progressDialog.setMessage("Processing... 0%")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        progressDialog.max = 100
        progressDialog.show()
        FFmpegKit.executeWithArgumentsAsync(
            arrayOf(
                "-i", inputVideoPath, // Input video (with original audio)
                "-i", newAudio, // New audio to be replaced
                "-c:v", "copy", // Copy video stream without re-encoding
                "-t", "${videoDuration}",
                "-map", "0:v:0", // Map video from the first input (video file)
                "-map", "1:a:0", // Map audio from the second input (audio file)
                "-shortest", // End when the shortest input stream ends
                replaceAudiOutPut // Output video file path
            )
        ) { session ->
            val returnCode = session.returnCode
            println("returnCode$returnCode")
            progressDialog.dismiss()
            runOnUiThread {
                // The handoff runs only when the command succeeds.
                if (ReturnCode.isSuccess(returnCode)) {
                    passAllDataToSaveActivity()
                    Toast.makeText(this, "Audio replaced successfully!", Toast.LENGTH_LONG).show()
                    playProcessedVideo(replaceAudiOutPut)
                } else {
                    // Clearing the output sends a later continue back to the original video path.
                    this.replaceAudiOutPut = ""
                    Toast.makeText(this, "Audio replace failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when the metadata has none.
     */
    private fun getAudioDuration(audioPath: String): Long {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(audioPath)
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
            ?: 0L
    }

    /**
     * The path is parsed as a Uri and loaded into the preview. seekBarSet installs the prepared
     * listener that takes effect, since a view holds only one.
     */
    private fun playProcessedVideo(videoPath: String) {
        val videoUri = Uri.parse(videoPath)
        videoView.setVideoURI(videoUri)
        videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
        }
        seekBarSet()
    }

    /**
     * When the new source is ready, the seek bar range is set to its duration and the video is
     * paused. Polling is posted once, and the seek bar listener is reinstalled.
     */
    private fun seekBarSet() {
        videoView.setOnPreparedListener {
            videoLength = videoView.duration
            seekBar.max = videoLength
            videoView.pause()
            updateSeekBar()
            setupSeekBar()
        }
    }

    /**
     * Returns milliseconds, or 0 when the metadata is missing or not numeric. The retriever is
     * released before parsing.
     */
    private fun getVideoDuration(videoPath: String): Long {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return durationStr?.toLongOrNull() ?: 0
    }

    /**
     * Content URIs are resolved through the DATA column. getColumnIndexOrThrow throws if the
     * provider lacks that column, and an empty cursor gives null. File URIs return their path, and
     * any other scheme returns null.
     */
    private fun getFilePathFromUri(context: Context, uri: Uri): String? {
        var filePath: String? = null

        when (uri.scheme) {
            "content" -> {
                val projection = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        filePath = it.getString(columnIndex)
                    }
                }
            }
            "file" -> {
                filePath = uri.path
            }
        }

        return filePath
    }

    /**
     * Removing the callbacks keeps the polling runnable from touching the VideoView after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
        handler.removeCallbacks(updateSeekBarRunnable)
    }

    /**
     * ViewModelProvider returns the same view model for this activity, but each call issues a new
     * request and registers one more observer. An empty result only shows a toast.
     */
    private fun loadFrames() {
        viewModel = ViewModelProvider(this)[VideoFameViewModel::class.java]
        viewModel.loadImageData(accessKey,secretKey,"smgreetings",path)
        viewModel.imageList.observe(this) { imageUrls ->
            if (imageUrls.isNotEmpty()) {
                // This is an unchecked cast: it throws ClassCastException if the view model
                // delivers a list that is not an ArrayList.
                frameList = imageUrls as ArrayList<String>
                setOverlayFrame= frameList
            } else {
                Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadGifs() {
        gifViewModel = ViewModelProvider(this)[VideoGifViewModel::class.java]
        gifViewModel.loadImageData(accessKey,secretKey,"smgreetings",gifPath1)
        gifViewModel.imageList.observe(this) { gifUrls ->
            println("gifUrls$gifUrls")
            if (gifUrls.isNotEmpty()) {
                gifList = gifUrls as ArrayList<String>
                setOverlayGif = gifList
                // Until the user picks a GIF, every non-empty result applies the first GIF
                // automatically and starts its local copy.
                if (!gifChosen) gifSetup(gifList[0])
            } else {
                Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun loadStickers() {
        stickerViewModel = ViewModelProvider(this)[VideoStickerViewModel::class.java]
        stickerViewModel.loadImageData(accessKey,secretKey,"smgreetings",stickerPath1)
        stickerViewModel.imageList.observe(this) { imageUrls ->
            rvStickers.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = GifCardAdapter(imageUrls, this)
            rvStickers.adapter = adapter
            if (imageUrls.isNotEmpty()) {
                stickerList = imageUrls as ArrayList<String>
            } else {
                Toast.makeText(this, "please wait..", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
