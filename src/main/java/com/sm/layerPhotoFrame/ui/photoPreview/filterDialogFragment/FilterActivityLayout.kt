/*
 * Applies preset colour filters to a photo and returns the filtered image to the caller as a
 * content URI. onCreate takes the bitmap left in BitmapTransfer, shows it, and fills the list with
 * ConstFilter.filter_fresh thumbnails through FilterDetailAdapter. Choosing a thumbnail copies its
 * red, green, blue and saturation into the companion fields and renders the full image through
 * FilterProcessor on an IO coroutine, cancelling any render still running. Done snapshots the
 * displayed ImageView, writes it to the cache and finishes with RESULT_OK, or with RESULT_CANCELED
 * when no bitmap or URI is produced.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.coroutineScope
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.assest.ConstFilter
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.comman.util.BitmapTransfer
import com.sm.layerPhotoFrame.comman.util.FilterDataOnItemClickListerner
import com.sm.layerPhotoFrame.comman.util.utilImage.UtilImageConver
import com.sm.layerPhotoFrame.databinding.DialogFilteFragmentBinding
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.adapter.FilterAdapter
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.adapter.FilterDetailAdapter
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.util.FilterListener
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.util.OverlayListener
import com.velroTra.textEditor.util.PolishEditor
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG_FRAGMENT_NAME = "FilterDialogFragment_SCREEN"

@AndroidEntryPoint(AppCompatActivity::class)
class FilterActivityLayout : Hilt_FilterActivityLayout(),FilterListener,OverlayListener,View.OnClickListener{
    lateinit var binding: DialogFilteFragmentBinding
    @Inject
    lateinit var logger: Logger
    private var orgnalBimtp: Bitmap? = null
    var polishEditor: PolishEditor? = null
    private var filterAdapter: FilterAdapter? = null
    var listFilter: ArrayList<Bitmap> = ArrayList()
    var listOverlayEffect: ArrayList<Bitmap> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFilteFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BitmapTransfer.bitmap?.let {
            orgnalBimtp= it
        }
        initView()
        setView()
        onClickListener()
    }

    /**
     * filterJob lives in the companion, so cancelling it here stops a render that would otherwise
     * still write into this activity's ImageView after it is gone.
     */
    override fun onDestroy() {
        filterJob?.cancel()
        filterJob = null
        super.onDestroy()
    }

    private fun onClickListener() {

    }

    private fun setView() {
        // If BitmapTransfer was empty, the image view is cleared and no filter list is built.
        binding.imageviewFilterMain.setImageBitmap(orgnalBimtp)
        orgnalBimtp?.let {
            effectSetUp(it)
        }
    }

    private fun effectSetUp(bitmap: Bitmap) {
            // The block waits until the lifecycle is at least CREATED. The click handler looks the
            // filter up again in ConstFilter.filter_fresh by index instead of using filterData, so
            // the adapter's array and this one must stay the same.
            lifecycle.coroutineScope.launchWhenCreated {
                    binding.recyclerViewFilter.adapter= FilterDetailAdapter(bitmap, ConstFilter.filter_fresh, FilterDataOnItemClickListerner { filterData, indexposition ->
                        red = ConstFilter.filter_fresh[indexposition].red
                        green = ConstFilter.filter_fresh[indexposition].green
                        blue = ConstFilter.filter_fresh[indexposition].blue
                        saturation = ConstFilter.filter_fresh[indexposition].saturation
                        FilterProcessor(bitmap,binding.imageviewFilterMain).applyFilter(red, green, blue, saturation)
                    })
            }
    }

    private fun initView(){
       binding.imageviewBack.setOnClickListener(this)
        binding.imageviewDone.setOnClickListener(this)
    }

    /**
     * These fields are shared by every instance. FilterDetailAdapter also writes them while
     * binding thumbnails, so red, green, blue and saturation hold whichever filter was last bound
     * or clicked. filterJob sits here so the nested FilterProcessor can reach it.
     */
    companion object{
         var red :Float = 0f
         var green = 0f
         var blue = 0f
         var saturation = 0f
         var imguri: ArrayList<String>? = null
         private var filterJob: Job? = null
    }

    /**
     * The filter name reaches an editor only when polishEditor has been set; otherwise the call
     * only logs.
     */
    override fun onFilterSelected(currentSelected:Int,str: String?) {
        logger.d("FilterDialogFragment_SCREEN","Filter Type :" +"$currentSelected $str")
        polishEditor?.setFilterEffect(str)

    }

    @Throws(IOException::class)
    fun saveBitmapToTempFile(context: Context,bitmap: Bitmap): String {
        val file = File(context.cacheDir, "overlay_temp.png")
        val out = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
        return file.absolutePath
    }


    override fun onOverlaySelected(currentSelected: Int,str: String?) {
        logger.d("FilterDialogFragment_SCREEN","Ovelr Sto :" +str)

    }
    /**
     * Returns null if the asset cannot be opened, which is logged, or cannot be decoded; use
     * closes the stream in either case.
     */
    fun getBitmapFromAssets(context: Context, filePath: String): Bitmap? {
        return try {
            context.assets.open(filePath).use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            Log.e("AssetLoadError", "❌ Failed to load image from assets: $filePath", e)
            null
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageview_back->{
                // Redraws the filter list before closing; no result is set, so the caller receives
                // RESULT_CANCELED.
                binding.recyclerViewFilter.adapter?.apply {
                    notifyDataSetChanged()
                }
               finish()

            }
            R.id.imageview_done->{
                // Captures what the ImageView currently shows, which is the last finished filtered
                // render or the original.
                val bitmap =UtilImageConver.convertViewToBitmap(binding.imageviewFilterMain)
                bitmap?.let {
                    val uri=saveBitmapToCache(it)
                    if (uri == null) {
                        setResult(RESULT_CANCELED)
                        finish()
                        return
                    }
                    val intent=Intent()
                    intent.putExtra("filterImage_uri",uri.toString())
                    setResult(RESULT_OK,intent)
                    finish()
                } ?: run {
                    setResult(RESULT_CANCELED)
                    finish()
                }

            }
        }
    }
    /**
     * Follows the same scheme as the adjust screen, but in cacheDir/images. The single file is
     * overwritten on each save, the provider authority must cover that folder, and an IOException
     * yields null.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): Uri? {
        val imagesDir = File(cacheDir, "images")
        imagesDir.mkdirs()
        val imageFile = File(imagesDir, "shared_bitmap.png")
        return try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream)
                outputStream.flush()
            }
            FileProvider.getUriForFile(this, "$packageName.provider", imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Nested rather than inner, so it holds only the source bitmap and the target view; the job it
     * starts is the one shared through the companion.
     */
    class FilterProcessor(private val originalBitmap: Bitmap,private val imgMain: ImageView) {
        fun applyFilter(r: Float, g: Float, b: Float, s: Float) {
            // Filtering runs on IO, and the ImageView is updated back on Main because views may
            // only be touched from the main thread. Each call cancels the previous job.
            filterJob?.cancel()
            filterJob = CoroutineScope(Dispatchers.IO).launch {
                val filteredBitmap = processFilter(r, g, b, s)
                withContext(Dispatchers.Main) {
                    imgMain.setImageBitmap(filteredBitmap)
                }
            }
        }

        private fun processFilter(r: Float, g: Float, b: Float, s: Float): Bitmap {
            // The output has the source's size and is ARGB_8888, so each call allocates a
            // full-resolution copy.
            val bitmap = Bitmap.createBitmap(originalBitmap.width, originalBitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            val paint = Paint()

            // Saturation first, as on the thumbnails, then the per-channel scale. For example,
            // r = 1.2 turns a red value of 200 into 240, and anything past 255 is clamped. Alpha
            // is scaled by 1, so transparency is kept.
            val colorMatrix = android.graphics.ColorMatrix().apply {
                setSaturation(s)
                val rgbMatrix = android.graphics.ColorMatrix().apply {
                    setScale(r, g, b, 1f)
                }
                postConcat(rgbMatrix)
            }

            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
            return bitmap
        }
    }
  inner  class PolishEditorActivity2 {
       suspend fun loadBitmap(bitmap: Bitmap?) {
            // Scales the bitmap down so that its longer side is at most 1280 px
            val scaledBitmap = withContext(Dispatchers.IO) {
                bitmap?.let {
                    // A 1000 x 3000 bitmap gives a ratio of 2.34375 and becomes 426 x 1280, with
                    // the width truncated by toInt. A null bitmap skips the block and gives null,
                    // as does any exception.
                    try {
                        val maxSize = 1280f
                        val width = it.width.toFloat()
                        val height = it.height.toFloat()
                        val ratio = maxOf(width / maxSize, height / maxSize)

                        if (ratio > 1f) {
                            val scaledWidth = (width / ratio).toInt()
                            val scaledHeight = (height / ratio).toInt()
                            Bitmap.createScaledBitmap(it, scaledWidth, scaledHeight, false)
                        } else {
                            it
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }
        }
    }


}
