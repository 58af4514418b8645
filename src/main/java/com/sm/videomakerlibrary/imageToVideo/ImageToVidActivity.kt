/*
 * Turns one picked image into a short video with sound through FFmpeg, lets the user lay a gif, a
 * frame and a sticker over the preview, can swap the audio for a track chosen on another screen,
 * and hands the resulting file paths to SaveImgToVidActivity. In onCreate the image Uri from the
 * companion field is downscaled, saved as a JPEG, paired with a bundled song copied out of
 * res/raw, and rendered in the background; on success the video plays and the processComplete
 * LiveData flips to true. The gif, frame and sticker lists come from three view models keyed by
 * storage prefixes built from the intent extras, and each overlay the user picks is downloaded to
 * app storage by a coroutine that writes its result into a path field. passAllDataToSaveActivity
 * copies those path fields and outputVideo out, so a download still running at that moment leaves
 * the earlier value in place. The companion selectedImagePath must be set before this activity
 * starts.
 */
package com.sm.videomakerlibrary.imageToVideo

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.bumptech.glide.Glide
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.activities.SongGalleryActivity
import com.sm.videomakerlibrary.adapter.GifCardAdapter
import com.sm.videomakerlibrary.adapter.GifFrameAdapter1
import com.sm.videomakerlibrary.interfaces.OnGifFrameIconClick
import com.sm.videomakerlibrary.interfaces.OnItemClick
import com.sm.videomakerlibrary.utils.DataHolder
import com.sm.videomakerlibrary.utils.MyApplication
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import com.sm.videomakerlibrary.viewModel.VideoFameViewModel
import com.sm.videomakerlibrary.viewModel.VideoGifViewModel
import com.sm.videomakerlibrary.viewModel.VideoStickerViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives sticker taps through onClick (OnItemClick) and gif or frame taps through
 * onClickGifFrame (OnGifFrameIconClick).
 */
class ImageToVidActivity : AppCompatActivity(), OnItemClick, OnGifFrameIconClick {
    private lateinit var stickerViewModel: VideoStickerViewModel
    private lateinit var backBtn : ImageView
    private lateinit var rvStickers : RecyclerView
    private lateinit var rvGifFrame: RecyclerView
    lateinit var app: MyApplication
    private lateinit var videoView: VideoView
    /**
     * Replaced wholesale by the sticker observer, so an adapter built before a replacement keeps
     * the list object it was given.
     */
    private var stickerList: ArrayList<String> = ArrayList()
    private lateinit var gifOverlay: ImageView
    /**
     * Path of the rendered video: first the image video, then the swapped file after a successful
     * audio replacement; cleared in init.
     */
    private var outputVideo = ""
    private lateinit var cntBtn : ImageView
    private var frameImagePath = ""
    private lateinit var frameOverlay: ImageView
    private lateinit var stickerOverlay: ImageView
    private var stickerPath = ""
    private lateinit var ibAddMusic : ImageView
    private var stlSelectedPst = 0
    private lateinit var idviewFrame : ImageView
    private lateinit var idanimation : ImageView
    private lateinit var ibAddSticker : ImageView
    private lateinit var gifViewModel: VideoGifViewModel
    private lateinit var viewModel: VideoFameViewModel
    private var songId = 0


    private lateinit var seekBar : SeekBar
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvTotalDuration:TextView
    private lateinit var ivPlayPause : ImageView
    /**
     * Tracks the play button's own state; updateSeekBarRunnable reads this flag, while
     * updateRunnable asks the VideoView directly.
     */
    private var isPlaying = false
    private var videoLength: Int = 0
    private lateinit var adContainer : LinearLayout
    private var gifPath = ""
    private var gifJob: Job? = null
    /**
     * Keeps the image video's path even after outputVideo changes, so every audio swap starts from
     * that base file rather than from an earlier swap.
     */
    private var processedVid = ""
    /**
     * Regenerated on each tap of the music button, before the picked track comes back, so each
     * swap writes a new file.
     */
    private var replaceAudiOutPut = ""
    private var songName = ""
    private var gifList: ArrayList<String> = ArrayList()
    private var frameList: ArrayList<String> = ArrayList()
    /**
     * Created during field initialisation on the main thread, so both seek bar runnables run on
     * the UI thread.
     */
    private val handler = Handler()
    /**
     * Seeded false in init and set true on the UI thread after a render or an audio swap succeeds;
     * onResume observes it.
     */
    private val processComplete = MutableLiveData<Boolean>()
    /**
     * Holds the track path returned by the song screen; the observer added in onActivityResult
     * turns each non-null value into an audio swap.
     */
    private val resumeAudioData = MutableLiveData<String?>() // Stores received data
    private var accessKey =""
    private var secretKey =""
    private var catName = ""
    private var path = ""
    private var gifPath1 = ""
    private var stickerPath1 = ""

    /**
     * Re-posts itself every 500 ms only while isPlaying is true, so clearing the flag or removing
     * its callbacks ends the loop after at most one more run.
     */
    private val updateSeekBarRunnable = object : Runnable {
        override fun run() {
            if (isPlaying) {
                seekBar.setProgress(videoView.currentPosition)
                handler.postDelayed(this, 500) // Update every 500ms
            }
        }
    }

    /**
     * init must bind the views before adapterSetup, startVid and the setup calls touch them; the
     * three load calls only register observers, and LiveData calls those once the activity is
     * started, after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ffmpeg_testing_image)
        app = MyApplication.getInstance()
        ShareUtils.setStatusBarColor(this@ImageToVidActivity.window, this@ImageToVidActivity)
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which then ends up inside the storage prefixes below.
        catName = intent.getStringExtra("catName").toString()
        accessKey = intent.getStringExtra("accessKey").toString()
        secretKey = intent.getStringExtra("secretKey").toString()
        // Each prefix names a folder under the category; for example, catName "Birthday" gives
        // "Greetings/Birthday/Frame Theme/".
        path = "Greetings/$catName/Frame Theme/"
        gifPath1 = "Greetings/$catName/Video Theme Gif/"
        stickerPath1 = "Greetings/$catName/Sticker/"


        loadSticker()
        loadFrames()
        loadGifs()
        songId = DataHolder.songId
        init()
        adapterSetup()
        startVid()
        setupVideoPlayer()
        setupSeekBar()
        setupPlayButton()

        println("selectedImagePath$selectedImagePath")
        // Copies the bundled song to a fixed "audio.mp3" in app external storage, overwriting any
        // earlier copy; the result is null on an IOException.
        val mp3Path = copyRawResourceToFile(R.raw.song_1, "audio.mp3")

        //Ads
        SMAds.showAdaptiveBannerAds(this, adContainer)

        val resizeImageBitmap = selectedImagePath?.let { resizeImage(it) }!!
        println("resizeImageBitmap$resizeImageBitmap")
        val uuid2 = UUID.randomUUID().toString()
        // A random file name makes each run write a new JPEG instead of reusing one from an
        // earlier image.
        val imagePath = bitmapToImagePath(
            resizeImageBitmap,
            "output_$uuid2",
            this@ImageToVidActivity
        )!!

        if (selectedImagePath!=null && mp3Path!=null) {
            // Rendering is skipped when DataHolder.musicPlayerToImage holds the literal "pas";
            // with no render, processComplete stays false and outputVideo stays empty.
            if (DataHolder.musicPlayerToImage != "pas") {
                createVideoFromImage2(imagePath, mp3Path)
            }
        }

        idanimation.setOnClickListener {
            animClick()
            selectionButtons(idanimation)
        }
        idviewFrame.setOnClickListener {
            frameClick()
            selectionButtons(idviewFrame)
        }
        ibAddSticker.setOnClickListener {
            stickerClick()
            selectionButtons(ibAddSticker)
        }
        // A full-screen ad runs first, and the flow moves on only if DataHolder.callGoogleBilling
        // is true when the ad listener completes.
        cntBtn.setOnClickListener {
            SMAds.showFullAds(this@ImageToVidActivity, object : FullAdListener {
                override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                    if (DataHolder.callGoogleBilling) {
                        passAllDataToSaveActivity()
                    }
                }
            })

        }

        ibAddMusic.setOnClickListener {
            selectionButtons(ibAddMusic)
            val intent = Intent(this, SongGalleryActivity::class.java)
            intent.putExtra("catName", catName)
            intent.putExtra("accessKey", accessKey)
            intent.putExtra("secretKey", secretKey)
            // The picked track comes back through onActivityResult, which reads the "trackdata"
            // extra whatever the request code is.
            startActivityForResult(intent,101)

            val uniqueID: String = UUID.randomUUID().toString()
            replaceAudiOutPut = File(getExternalFilesDir(null), "{$uniqueID}output1_uniqueID_audio.mp4").absolutePath


        }

        backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            finish()
        }

        videoView.setOnCompletionListener {
            isPlaying = false
            ivPlayPause.setImageResource(R.drawable.music2) // Change to play icon
            seekBar.progress = 0 // Reset seekbar to start
        }

        // Acts as a tap on the play button: isPlaying goes from false to true, so playback starts
        // and the 500 ms seek bar loop begins.
        ivPlayPause.performClick()

    }

    /**
     * Starts the sticker fetch for stickerPath1, and on each delivery rebuilds the sticker strip
     * as a horizontal list, replacing the five-column grid from adapterSetup. stickerList changes
     * only when a delivery is non-empty, so taps index into the last non-empty list.
     */
    private fun loadSticker() {
        stickerViewModel = ViewModelProvider(this).get(VideoStickerViewModel::class.java)

        stickerViewModel.loadImageData(accessKey, secretKey, "smgreetings", stickerPath1)


        stickerViewModel.imageList.observe(this) { firebaseImageUrls ->
            // Show images initially
            rvStickers.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = GifCardAdapter(firebaseImageUrls, this)
            rvStickers.adapter = adapter

            if (firebaseImageUrls.isNotEmpty()){
                stickerList = firebaseImageUrls as ArrayList<String>

            }

        }
    }
    private fun loadGifs() {
        gifViewModel = ViewModelProvider(this).get(VideoGifViewModel::class.java)

        gifViewModel.loadImageData(accessKey, secretKey, "smgreetings", gifPath1)

        gifViewModel.imageList.observe(this) { gifUrls ->
            println("gifUrls$gifUrls")
            // gifList now points to a new list, but a gif strip adapter built earlier in animClick
            // keeps the old one until animClick runs again.
            gifList = gifUrls as ArrayList<String>
            // The first gif is applied by default when the list has one.
            if (gifList.isNotEmpty()) gifSetup(gifList[0])
        }
    }

    /**
     * Unlike gifs, no frame is applied by default; frameList only feeds the strip built when the
     * frame tab is tapped.
     */
    private fun loadFrames() {
        viewModel = ViewModelProvider(this).get(VideoFameViewModel::class.java)

        viewModel.loadImageData(accessKey, secretKey, "smgreetings", path)

        viewModel.imageList.observe(this) { frameStickerUrls ->
            println("frameStickerUrls$frameStickerUrls")
            frameList = frameStickerUrls as ArrayList<String>
        }
    }
    /**
     * Gives the tapped button its selected artwork and resets the other three to their plain
     * artwork; a view that is not one of the four changes nothing.
     */
    private fun selectionButtons(idbutton:ImageView){
        if (idbutton == idanimation){
            Glide.with(this).load(R.drawable.theme_selected).into(idbutton)
            Glide.with(this).load(R.drawable.frame_btn).into(idviewFrame)
            Glide.with(this).load(R.drawable.sticker_btn).into(ibAddSticker)
            Glide.with(this).load(R.drawable.music_btn).into(ibAddMusic)

        }else if (idbutton == idviewFrame){
            Glide.with(this).load(R.drawable.theme_btn).into(idanimation)
            Glide.with(this).load(R.drawable.frame_selected).into(idbutton)
            Glide.with(this).load(R.drawable.sticker_btn).into(ibAddSticker)
            Glide.with(this).load(R.drawable.music_btn).into(ibAddMusic)

        }else if (idbutton == ibAddSticker){
            Glide.with(this).load(R.drawable.theme_btn).into(idanimation)
            Glide.with(this).load(R.drawable.frame_btn).into(idviewFrame)
            Glide.with(this).load(R.drawable.sticker_selected).into(ibAddSticker)
            Glide.with(this).load(R.drawable.music_btn).into(ibAddMusic)

        }else if (idbutton == ibAddMusic){
            Glide.with(this).load(R.drawable.theme_btn).into(idanimation)
            Glide.with(this).load(R.drawable.frame_btn).into(idviewFrame)
            Glide.with(this).load(R.drawable.sticker_btn).into(ibAddSticker)
            Glide.with(this).load(R.drawable.music_selected).into(idbutton)

        }
    }
    /**
     * Each tap flips isPlaying, then starts or pauses the video and starts or stops the 500 ms
     * seek bar loop to match.
     */
    private fun setupPlayButton() {
        ivPlayPause.setOnClickListener {
            isPlaying = !isPlaying
            if (isPlaying) {
                videoView.start()
                ivPlayPause.setImageResource(R.drawable.music1) // Change to pause icon
                handler.post(updateSeekBarRunnable)
            } else {
                videoView.pause()
                ivPlayPause.setImageResource(R.drawable.music2) // Change to play icon
                handler.removeCallbacks(updateSeekBarRunnable)
            }
        }
    }

    /**
     * Dragging seeks the video, and the time label follows every progress change, including those
     * made by the update loops. seekbarChange replaces this listener once a processed video is
     * prepared, because a SeekBar holds a single change listener.
     */
    private fun setupSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    videoView.seekTo(progress)
                }
                tvCurrentTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                handler.removeCallbacks(updateSeekBarRunnable)
            }

            // Ending a drag leaves playback paused with the play icon, whatever the state was
            // before.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (isPlaying) handler.post(updateSeekBarRunnable)
                isPlaying = false
                ivPlayPause.setImageResource(R.drawable.music2)
                videoView.pause()
            }
        })
    }

    /**
     * Starts the VideoView and posts updateRunnable, and shows the pause icon without changing
     * isPlaying.
     */
    private fun startVid() {
        setupSeekBar()
        updateSeekBar()
        videoView.start()
        ivPlayPause.setImageResource(R.drawable.music1)

    }

    /**
     * A non-null URL shows the frame and starts its download into frameImagePath; null clears the
     * overlay. DataHolder.frameClickedFlag records which of the two happened.
     */
    private fun frameSetup(f1: String?) {

        if (f1 != null) {
            DataHolder.frameClickedFlag = true

            Glide.with(this).load(f1).into(frameOverlay)
            getFramePath(f1)
        } else {
            DataHolder.frameClickedFlag = false
            frameOverlay.setImageDrawable(null)
        }
    }

    private fun adapterSetup() {
        rvStickers.layoutManager = GridLayoutManager(this, 5)
        rvStickers.adapter = GifCardAdapter(stickerList, this)
    }

    /**
     * Each call launches a separate download under a random name; if the download fails,
     * frameImagePath holds the text "null", because toString is called on the null result.
     */
    private fun getFramePath(str: String) {
        val uuid2 = UUID.randomUUID().toString()
        lifecycleScope.launch {
            frameImagePath = copyRemoteFileToLocal(str, "transparent_$uuid2.gif").toString()
        }
    }

    // Function to copy a resource file from `res/raw` to app-specific external storage
    private fun copyRawResourceToFile(rawResId: Int, outputFileName: String): String? {
        // use closes both streams even when the copy throws, and the IOException is then turned
        // into a null result.
        return try {
            val inputStream: InputStream = resources.openRawResource(rawResId)
            val outputFile = File(getExternalFilesDir(null), outputFileName)

            inputStream.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }
            outputFile.absolutePath  // Return the file path
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun copyDrawableToFile(drawableResId: Int, outputFileName: String): String? {
        return try {
            val inputStream: InputStream = resources.openRawResource(drawableResId)
            val outputFile = File(getExternalFilesDir(null), outputFileName)

            inputStream.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }
            outputFile.absolutePath  // Return the file path
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    // Downloads the remote file into app-specific external storage and returns its local path
    private suspend fun copyRemoteFileToLocal(urlString: String, outputFileName: String): String? {
        // Runs on the IO dispatcher so the network read stays off the main thread. Returns null on
        // any IOException, which includes a malformed URL. Keys such as "Video Theme Gif/" hold
        // spaces, which a request line can't carry raw.
        return withContext(Dispatchers.IO) {
            try {
                val outputFile = File(this@ImageToVidActivity.getExternalFilesDir(null), outputFileName)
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
     * Shows the gif animated over the video, starts its download and reveals the continue button,
     * which stays visible from then on.
     */
    private fun gifSetup(hbgif: String) {
        DataHolder.gifClickedFlag = true
        Glide.with(this).asGif().load(hbgif).into(gifOverlay)
        getGifPath(hbgif)
        cntBtn.visibility = View.VISIBLE

    }

    /**
     * Cancelling the previous job first keeps a slower, older download from overwriting gifPath
     * after a newer pick.
     */
    private fun getGifPath(imgpshFull: String) {
        val uuid2 = UUID.randomUUID().toString()
        gifJob?.cancel()
        gifJob = lifecycleScope.launch {
            gifPath = copyRemoteFileToLocal(imgpshFull, "transparents_$uuid2.gif").toString()

        }

    }

    /**
     * Binds every view and clears the path fields. The animClick at the end builds the gif strip
     * from gifList as it stands at that moment, which is normally still empty.
     */
    private fun init() {
        frameImagePath = ""
        gifPath = ""
        videoView = findViewById(R.id.videoView)
        idanimation = findViewById(R.id.idanimation)
        idviewFrame = findViewById(R.id.idviewFrame)
        gifOverlay = findViewById(R.id.gifOverlay)
        frameOverlay = findViewById(R.id.frameOverlay)
        stickerOverlay = findViewById(R.id.stickerOverlay)
        cntBtn = findViewById(R.id.continue_btn)
        rvStickers = findViewById(R.id.rv_stickers)
        stickerPath = ""
        videoView = findViewById(R.id.videoView)

        stickerOverlay = findViewById(R.id.stickerOverlay)
        ibAddSticker = findViewById(R.id.ibAddSticker)
        outputVideo = ""
        ibAddMusic = findViewById(R.id.ibAddMusic)
        backBtn = findViewById(R.id.back_btn)
        rvGifFrame = findViewById(R.id.rv_gif_frame)

        seekBar = findViewById(R.id.sbPlayTime)
        tvCurrentTime = findViewById(R.id.tvTime)
        tvTotalDuration = findViewById(R.id.tvEndTime)
        ivPlayPause = findViewById(R.id.ivPlayPause1)
        adContainer = findViewById(R.id.adContainer)


        animClick()

        // Because of this seed, the observer added in onResume first sees false and does nothing
        // until a render succeeds.
        processComplete.setValue(false)
    }


    /**
     * Starts the file right away. seekBarSet then replaces the prepared listener set here, because
     * a VideoView keeps one prepared listener, and that later listener sets the bar's range and
     * pauses playback.
     */
    private fun playProcessedVideo(videoPath: String) {
        println("videoPath$videoPath")
        val videoUri = Uri.parse(videoPath)
        videoView.setVideoURI(videoUri)
        videoView.start()
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
        seekBarSet()
    }

    /**
     * Reads the container's duration metadata in milliseconds, or 0 when it is absent; a 30.5 s
     * track gives 30500. The retriever is released in finally on every path.
     */
    private fun getAudioDuration(audioPath: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(audioPath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return durationStr?.toLong() ?: 0
        } finally {
            retriever.release()
        }
    }

    /**
     * Two passes: the first reads only the dimensions, and the second decodes at a power-of-two
     * sample size chosen so that both sides stay at least about minSize.
     */
    private fun resizeImage(imageUri: Uri): Bitmap? {
        var inputStream = contentResolver.openInputStream(imageUri)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        // Decode image dimensions without loading the full bitmap
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        val width = options.outWidth
        val height = options.outHeight
        val minSize = 500 // Minimum target size

        // Calculate the appropriate sample size to maintain aspect ratio
        var sampleSize = 1
        // Integer division, for example 4000x3000: size 1 gives halves 2000 and 1500, so it
        // becomes 2; then 1000 and 750, so 4; then 500 and 375 fails, so 4 is kept and the decode
        // is about 1000x750. An image under 1000 on either side stays at 1.
        while (width / sampleSize / 2 >= minSize && height / sampleSize / 2 >= minSize) {
            sampleSize *= 2
        }

        options.apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
        }

        // Re-open the stream to decode the image
        inputStream = contentResolver.openInputStream(imageUri)
        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
        inputStream?.close()

        return bitmap  // Return the resized image with the same aspect ratio
    }


    /**
     * Writes the bitmap as a quality-100 JPEG under an images folder, creating the folder if
     * needed, and returns its absolute path, or null after an IOException.
     */
    private fun bitmapToImagePath(bitmap: Bitmap, fileName: String, context: Context): String? {
        var imagePath: String? = null

        // Create a file in the "images" folder of the app's external files directory
        val cacheDir = File(context.getExternalFilesDir(null), "images")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val file = File(cacheDir, "$fileName.jpg")
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            imagePath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imagePath
    }

    /**
     * Glide shows the sticker at once, while the download runs separately; until it ends,
     * stickerPath keeps its previous value.
     */
    override fun onClick(pos: Int) {
        DataHolder.stickerClickedFlag = true
        stickerOverlay.visibility = View.VISIBLE
        stlSelectedPst = pos
        lifecycleScope.launch {
            stickerPath = stickerListConvertIntoOutPutPath(stlSelectedPst)
        }
        Glide.with(this).load(stickerList[pos]).into(stickerOverlay)
        stickerOverlay.visibility = View.VISIBLE

    }

    /**
     * The index must lie inside stickerList; a failed download gives the text "null", because
     * toString is called on the null path.
     */
    private suspend fun stickerListConvertIntoOutPutPath(stlSelectedPst: Int): String {
        val str = stickerList[stlSelectedPst]
        val uuid2 = UUID.randomUUID().toString()
        val fName = "drawable_$uuid2.png"
        return copyRemoteFileToLocal(str, fName).toString()
    }

    /**
     * Values pass through static fields on SaveImgToVidActivity's companion rather than intent
     * extras; finish removes this screen, so Back from the save screen skips it.
     */
    internal fun passAllDataToSaveActivity() {
        val intent = Intent(this, SaveImgToVidActivity::class.java)
        SaveImgToVidActivity.gifPath = gifPath
        SaveImgToVidActivity.frameImage = frameImagePath
        SaveImgToVidActivity.fPath = outputVideo
        SaveImgToVidActivity.stickerPath = stickerPath
        startActivity(intent)
        finish()
    }

    /**
     * The video stream is copied without re-encoding and the audio comes from the new track; a
     * 30500 ms track gives "-t 30.5", and -shortest then ends the output at whichever stream runs
     * out first.
     */
    private fun replaceAudio(inputVideo: String, newAudio: String,replaceAudiOutPut :String) {
        // Get the new audio's duration in seconds
        val audioDurationSec = getAudioDuration(newAudio) / 1000.0

        // Show progress dialog
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Creating Video")
        progressDialog.setMessage("Processing... 0%")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        progressDialog.max = 100
        progressDialog.show()

        // FFmpeg command
        val command = arrayOf(
            "-i", inputVideo , "-i", newAudio,  // Inputs: video + new audio
            "-c:v", "copy",   // Copy video stream without re-encoding
            "-t", audioDurationSec.toString(), // Trim to audio duration
            "-map", "0:v:0",  // Video from input 1
            "-map", "1:a:0",  // Audio from input 2
            "-shortest",      // Ensure output matches shortest input
            replaceAudiOutPut
        )

        // The completion callback runs off the main thread, so the LiveData write and the UI work
        // go through runOnUiThread; on success the swapped path becomes outputVideo and the flow
        // moves straight to the save screen.
        FFmpegKit.executeWithArgumentsAsync(command) { session ->
            val returnCode = session.returnCode

            progressDialog.dismiss()
            if (ReturnCode.isSuccess(returnCode)) {
                runOnUiThread {
                    processComplete.value = true
                    Toast.makeText(this, "Audio replaced successfully!", Toast.LENGTH_LONG).show()
                    playProcessedVideo(replaceAudiOutPut)
                    outputVideo = replaceAudiOutPut
                    passAllDataToSaveActivity()
                }
            } else {
                runOnUiThread {
                    Toast.makeText(this, "Audio replacement failed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * The hasObservers check registers the observer only once across resumes; after a success it
     * waits 500 ms, then taps play and restarts the seek bar loop.
     */
    override fun onResume() {
        super.onResume()
        if (!processComplete.hasObservers()) processComplete.observe(this) { complete ->
            if (complete) {
                handler.postDelayed({
                    ivPlayPause.performClick()
                    startVid()
                }, 500)

            }
        }

    }

    /**
     * The extra is null when no track came back; that value is stored but ignored by the observer,
     * which is also registered only once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            val receivedData = data?.getStringExtra("trackdata") // Retrieve data
            resumeAudioData.value = receivedData // Update LiveData
            if (!resumeAudioData.hasObservers()) resumeAudioData.observe(this) { data ->
                if (data != null) {
                    replaceAudio(processedVid, data,replaceAudiOutPut)
                }
            }
    }

    /**
     * The sticker strip and the shared gif/frame strip are shown one at a time.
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
     * Both types share rvGifFrame, and only the list and type string given to the adapter differ;
     * onClickGifFrame branches on the same two values.
     */
    private fun gifFrameClick(str: String) {
        if (str == "gif") {
            rvGifFrame.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = GifFrameAdapter1(gifList,this,str)
             rvGifFrame.adapter = adapter
        } else if (str == "frame") {
            rvGifFrame.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = GifFrameAdapter1(frameList,this,str)
             rvGifFrame.adapter = adapter
        }
    }

    /**
     * pos indexes the list currently held in gifList or frameList; any other type string is
     * ignored.
     */
    override fun onClickGifFrame(pos: Int, type: String) {
        if (type == "gif") {
            gifSetup(gifList[pos])
        } else if (type == "frame") {
            frameSetup(frameList[pos])
        }
    }

    /**
     * -loop 1 repeats the still image as a video stream, -t caps it at 15 s and -shortest ends it
     * with the audio, so the length is the shorter of 15 s and the song. The random output path is
     * stored in both outputVideo and processedVid.
     */
    private fun createVideoFromImage2(imagePath: String, audioPath: String) {
        val uuid2 = UUID.randomUUID().toString()
        val outputVideoPath = File(getExternalFilesDir(null), "output_$uuid2.mp4").absolutePath
        outputVideo = outputVideoPath
        processedVid = outputVideoPath

        // Each odd side is reduced by one to an even size, so 1001x750 becomes 1000x750; the
        // commas are escaped so that FFmpeg reads them inside the expressions rather than as
        // filter separators.
        val resolutionFilter = "scale=if(mod(iw\\,2)\\,iw-1\\,iw):if(mod(ih\\,2)\\,ih-1\\,ih)"
        val ffmpegCommand = arrayOf(
            "-loop", "1",
            "-i", imagePath,
            "-i", audioPath,
            "-vf", resolutionFilter,
            "-c:v", "mpeg4",   // Use MPEG-4 instead of H.264
            "-preset", "ultrafast",  // Keeps it fast
            "-t", "15",
            "-pix_fmt", "yuv420p",
            "-c:a", "aac",
            "-b:a", "192k",
            "-shortest",
            outputVideo
        )


        // Show progress dialog
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Creating Video")
        progressDialog.setMessage("Processing... 0%")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCancelable(false)
        progressDialog.max = 100
        progressDialog.show()
        // The log callback is global to FFmpegKit and runs on a background thread, so progress
        // updates are posted to the main looper; each call replaces it, and onDestroy clears it.
        FFmpegKitConfig.enableLogCallback { log ->
            println("logMessage$log")
            val timePattern = Regex("time=([\\d\\.:]+)")
            val matchResult = timePattern.find(log.message)
            matchResult?.let {
                val timeString = it.groups[1]?.value ?: "0"
                val timeParts = timeString.split(":")
                // Expects the hours:minutes:seconds form; for "time=00:00:07.50" this gives 0 + 0
                // + 7.5, so totalTime is the Float 7.5.
                val totalTime = timeParts[0].toInt() * 3600 + // Hours to seconds
                        timeParts[1].toInt() * 60 + // Minutes to seconds
                        timeParts[2].toFloat() // Seconds

                // Continuing the example, 7.5 / 15 * 100 = 50, so the dialog shows 50%.
                val progressPercentage = (totalTime / 15) * 100 // Assuming 15s total duration

                // Update progress dialog
                Handler(Looper.getMainLooper()).post {
                    progressDialog.progress = progressPercentage.toInt()
                    progressDialog.setMessage("Processing... ${progressPercentage.toInt()}%")
                }
            }
        }
        // The try covers only the start of the async call; render failures arrive through the
        // return code instead.
        try {
            FFmpegKit.executeWithArgumentsAsync(
                ffmpegCommand
            ) { session ->
                val returnCode = session.returnCode
                println("returnCode$returnCode")

                progressDialog.dismiss()

                if (ReturnCode.isSuccess(returnCode)) {
                    runOnUiThread {
                        processComplete.value = true
                        Toast.makeText(this, "Video created successfully!", Toast.LENGTH_LONG)
                            .show()
                        playProcessedVideo(outputVideo)
                        seekBarSet()
                    }
                } else {
                    runOnUiThread {
                        Toast.makeText(this, "Video creation failed.", Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.dismiss()
            Toast.makeText(this, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Replaces any earlier prepared listener. On prepare it loops the video, sets the bar's range
     * to the duration in milliseconds, pauses playback, and swaps in the seekbarChange listener.
     */
    private fun seekBarSet() {
        videoView.setOnPreparedListener {
            it.isLooping = true
            videoLength = videoView.duration
            seekBar.max = videoLength
            videoView.pause()
            updateSeekBar()
            seekbarChange()
        }
    }

    /**
     * Same seeking and label logic as setupSeekBar, but ending a drag restarts updateRunnable
     * instead of pausing.
     */
    private fun seekbarChange() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    videoView.seekTo(progress)
                }
                tvCurrentTime.text = formatTime(progress) // Update current time
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                handler.removeCallbacks(updateRunnable)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                updateSeekBar()
            }
        })
    }

    private fun updateSeekBar() {
        handler.postDelayed(updateRunnable, 0)
    }

    /**
     * Re-posts itself every second only while the VideoView itself reports playing, independent of
     * isPlaying.
     */
    private val updateRunnable = object : Runnable {
        override fun run() {
            if (videoView.isPlaying) {
                seekBar.progress = videoView.currentPosition
                handler.postDelayed(this, 1000) // Update every second
            }
        }
    }

    /**
     * For 75500 ms: 75 s gives 15 seconds and 1 minute, so "01:15"; minutes are not wrapped, so
     * 3700 s shows "61:40".
     */
    private fun formatTime(milliseconds: Int): String {
        val seconds = (milliseconds / 1000) % 60
        val minutes = (milliseconds / 1000) / 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Sets the bar's range when the first video is prepared; seekBarSet later replaces this
     * listener.
     */
    private fun setupVideoPlayer() {
        videoView.setOnPreparedListener { mediaPlayer ->
            seekBar.max = mediaPlayer.duration
            updateSeekBar()
        }
    }

    /**
     * Clearing the global log callback stops later FFmpeg logs from reaching this activity's
     * progress dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
        FFmpegKitConfig.enableLogCallback(null)
    }

    companion object{
        /**
         * Static, so it outlives this activity; the launching screen must set it to a content Uri
         * that contentResolver can open.
         */
        var selectedImagePath: Uri? = null

    }


}
