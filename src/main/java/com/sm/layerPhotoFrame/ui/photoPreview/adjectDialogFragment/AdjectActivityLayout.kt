/*
 * Lets the user tune a photo with adjustment filters and returns the result to the caller as a
 * content URI. onCreate takes the bitmap left in BitmapTransfer and gives it to the photo editor
 * view. It also wires an AdjustAdapter whose filterConfig is pushed into the PolishEditor whenever
 * a value changes. The degree seek bar maps its -50..50 position onto the selected adjustment's
 * min..max range, and onAdjustSelected maps back so the bar follows the selection. Done captures
 * the rendered GL surface off the main thread, caches it as a PNG and finishes with RESULT_OK and
 * the URI.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.comman.util.BitmapTransfer
import com.sm.layerPhotoFrame.databinding.DilaogAdjectfragmentBinding
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adapter.AdjustAdapter
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adjectUtil.AdjustListener
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.adjectUtil.seekbar.DegreeSeekBar
import com.velroTra.textEditor.util.Drawing
import com.velroTra.textEditor.util.OnPolishEditorListener
import com.velroTra.textEditor.util.OnSaveBitmap
import com.velroTra.textEditor.util.PolishEditor
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max

private const val TAG_FRAGMENT_NAME = "AdjectFeatureDilaogFragment_SCREEN"

@AndroidEntryPoint(AppCompatActivity::class)
class AdjectActivityLayout : Hilt_AdjectActivityLayout(),
    View.OnClickListener,
    AdjustListener, OnPolishEditorListener {
    lateinit var binding: DilaogAdjectfragmentBinding

    var polishEditor: PolishEditor? = null
    private var adjustSeekBar: DegreeSeekBar? = null
    var adjustAdapter: AdjustAdapter? = null
    var constraintSet: ConstraintSet? = null

    private var originBitmap: Bitmap? = null

    @Inject
    lateinit var logger: Logger

    /**
     * Holding the compare button hides the GL surface so the view beneath it shows through, and
     * releasing restores it. ACTION_DOWN must return true, or the view would not receive the
     * ACTION_UP that follows.
     */
    val onTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.photoEditorView.glSurfaceView.alpha = 0f
                true
            }

            MotionEvent.ACTION_UP -> {
                binding.photoEditorView.glSurfaceView.alpha = 1f
                false
            }

            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DilaogAdjectfragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // BitmapTransfer is a static hand-off from the launching screen; when it is null,
        // originBitmap stays null and setView sets no image source.
        BitmapTransfer.bitmap?.let {
            originBitmap = it
        }
        println("Bitmap Data AdjectActivity ${BitmapTransfer.bitmap} ")

        initView()
        setView()
        onClickListener()
    }

    private fun initView() {
        adjustSeekBar = binding.seekbarAdjust
        binding.imageviewBack.setOnClickListener(this@AdjectActivityLayout)

        binding.imageviewDone.setOnClickListener(this@AdjectActivityLayout)
        binding.imageviewICompareFilter.setOnTouchListener(onTouchListener)
    }

    /**
     * polishEditor is built on the same photoEditorView that later receives the image, and the
     * adapter's initial filterConfig is applied to it once the adapter exists.
     */
    private fun setView() {
        polishEditor = PolishEditor.Builder(this, binding.photoEditorView)
            .setPinchTextScalable(true)
            .build()
        polishEditor?.setOnPhotoEditorListener(this)
        logger.d("AdjectFeatureDilaogFragment_SCREEN", "1d :" + originBitmap)
        if (originBitmap != null)
            binding.photoEditorView.setImageSource(originBitmap!!)

        adjustAdapter = AdjustAdapter(this, this)

        binding.rv.adapter = adjustAdapter
        polishEditor?.setAdjustFilter(adjustAdapter?.filterConfig)
    }

    private fun onClickListener() {
        polishEditor?.setAdjustFilter(adjustAdapter?.filterConfig)
        // The bar spans -50 to 50; every scroll step writes a new value into the selected
        // adjustment and reapplies the whole filterConfig, so the preview updates live.
        binding.seekbarAdjust.apply {
            setCurrentDegrees(8)
            setCenterTextColor(resources.getColor(R.color.mainColor))
            setTextColor(resources.getColor(R.color.black))
            setPointColor(resources.getColor(R.color.black))
            setDegreeRange(-50, 50)
            setScrollingListener(object : DegreeSeekBar.ScrollingListener {
                override fun onScrollStart() {
                }

                override fun onScroll(degrees: Int) {
                    val adjustModel = adjustAdapter?.currentAdjustModel
                    if (adjustModel != null) {
                        // degrees + 50 shifts the position to 0..100, and the factor (max - (max +
                        // min) / 2) / 50 equals (max - min) / 100, so -50 gives min, 0 the
                        // midpoint and 50 max. Example: min -1 and max 1 give a step of 0.02, so
                        // degrees 25 gives 75 * 0.02 - 1 = 0.5.
                        adjustModel.originValue =
                            abs(degrees + 50) * ((adjustModel.maxValue - (adjustModel.maxValue + adjustModel.minValue) / 2.0f) / 50.0f) + adjustModel.minValue
                    }
                    polishEditor?.setAdjustFilter(adjustAdapter?.filterConfig)
                }

                override fun onScrollEnd() {

                }
            })
        }

    }

    /**
     * Draws a drawable resource into a new ARGB_8888 bitmap at its intrinsic size. A missing
     * drawable yields a 1x1 bitmap, and a side with no intrinsic size (reported as -1 or 0) gets 1
     * px.
     */
    private fun drawableToBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    override fun onAddViewListener(viewType: Drawing, numberOfAddedViews: Int) {

    }

    override fun onRemoveViewListener(numberOfAddedViews: Int) {
    }

    override fun onRemoveViewListener(viewType: Drawing, numberOfAddedViews: Int) {
    }

    override fun onStartViewChangeListener(viewType: Drawing) {

    }

    override fun onStopViewChangeListener(viewType: Drawing) {
    }

    /**
     * Inverse of the onScroll mapping: the stored value becomes a 0..100 step count, then is
     * shifted to -50..50. With min -1, max 1 and originValue 0.5, value is 1.5 / 0.02 = 75, so the
     * bar is set to 25. Nothing happens until initView has assigned adjustSeekBar.
     */
    override fun onAdjustSelected(adjustModel: AdjustAdapter.AdjustModel?) {
        if (adjustSeekBar == null) return
        val value =
            (adjustModel!!.originValue - adjustModel.minValue) / ((adjustModel.maxValue - (adjustModel.maxValue + adjustModel.minValue) / 2.0f) / 50.0f)
        adjustSeekBar!!.setCurrentDegrees(-50 + value.toInt())
    }

    /**
     * Scales the bitmap down so its longer side is at most 1280 px, keeping the aspect ratio;
     * smaller bitmaps come back unchanged. For 2560 x 1920 the ratio is 2, giving 1280 x 960. Any
     * exception during scaling returns null.
     */
    private fun loadBitmapdoInBackground(originalUri: Bitmap): Bitmap? {
        try {
            var scaleOptions = originalUri
            val ratio = max(
                originalUri.width.toFloat() / 1280.0f,
                originalUri.height.toFloat() / 1280.0f
            )
            if (ratio > 1.0f) {
                scaleOptions = Bitmap.createScaledBitmap(
                    originalUri,
                    (originalUri.width.toFloat() / ratio).toInt(),
                    (originalUri.height.toFloat() / ratio).toInt(), false
                )
            }
            return scaleOptions
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imageview_back -> {
                finish()
            }

            R.id.imageview_done -> {
                // Saving runs asynchronously; SaveFilter finishes the activity once the image has
                // been written.
                SaveFilter(this).execute()
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class SaveFilter(private val polishEditorActivity: Context) {

        /**
         * The capture runs in a new IO scope, and the rest runs on Main because it touches views
         * before finishing.
         */
        fun execute() {
            CoroutineScope(Dispatchers.IO).launch {
                val bitmap = saveGLSurfaceViewAsBitmap()

                withContext(Dispatchers.Main) {
                    val uri = saveBitmapToCache(bitmap)
                    val returnIntent = Intent()
                    // The URI goes back as a string; if caching failed no result is set, so the
                    // caller gets RESULT_CANCELED.
                    returnIntent.putExtra("adjectImage_uri", uri.toString())
                    if (uri != null) setResult(RESULT_OK, returnIntent)
                    // The captured bitmap replaces the source and the filter effect is cleared
                    // before the activity closes.
                    binding.photoEditorView.setImageSource(bitmap)
                    binding.photoEditorView.setFilterEffect("")
                    finish()
                }
            }
        }

        /**
         * Turns the view's callback-based capture into a suspend call; the coroutine stays
         * suspended until OnSaveBitmap delivers the bitmap.
         */
        private suspend fun saveGLSurfaceViewAsBitmap(): Bitmap {
            return withContext(Dispatchers.IO) {
                return@withContext suspendCancellableCoroutine { cont ->
                    binding.photoEditorView.saveGLSurfaceViewAsBitmap(
                        OnSaveBitmap { bitmap ->
                            // Resume the coroutine with the bitmap result
                            cont.resume(bitmap!!) { }
                        }
                    )
                }
            }
        }
    }

    /**
     * Writes the bitmap to cacheDir/images2/shared_bitmap.png, overwriting the previous save, and
     * returns a content URI for it. The authority must match a FileProvider declared by the app
     * whose paths cover this folder. PNG is lossless, so the quality value 80 is ignored. An
     * IOException while writing returns null.
     */
    fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        val cachePath = File(cacheDir, "images2")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_bitmap.png")
        try {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
                stream.flush()
            }
            return FileProvider.getUriForFile(this, "$packageName.provider", file)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }


}
