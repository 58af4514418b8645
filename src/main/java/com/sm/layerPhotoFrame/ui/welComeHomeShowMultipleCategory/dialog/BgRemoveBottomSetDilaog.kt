/*
 * A bottom sheet that shows a bitmap, strips its background and hands the result to a listener
 * when the user taps OK. The show helper creates the sheet, stores the listener, bitmap and model
 * in fields, and shows it. Once the view exists, setView starts background removal on the stored
 * bitmap. Tapping the change option runs a gallery pick, then a uCrop crop, then removal again.
 * Each successful removal overwrites bgRemoveBitmap, which the OK tap passes on. Views are only
 * reachable between onCreateView and onDestroyView, so the asynchronous callbacks go through the
 * nullable _binding.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvaro.namephotooncake.util.autoBgRemove2.BackgroundRemover
import com.norvaro.namephotooncake.util.autoBgRemove2.OnBackgroundChangeListener
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.comman.util.PFUtil
import com.sm.layerPhotoFrame.comman.util.utilImage.UtilImageConver
import com.sm.layerPhotoFrame.data.model.FramePreviewModel
import com.sm.layerPhotoFrame.databinding.DialogBgRemovelayoutBinding
import com.sm.layerPhotoFrame.ui.command.AlFrameTempleteViewModel
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tag passed to the injected logger for every log line from this sheet.
 */
private const val TAG_FRAGMENT_NAME = "BgRemoveBottomSetDilaog_SCREEN"

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BgRemoveBottomSetDilaog : Hilt_BgRemoveBottomSetDilaog(), View.OnClickListener{

    private var _binding: DialogBgRemovelayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can arrive late
     * use _binding? instead.
     */
    private val binding get() = _binding!!
    private var listener: OnDataPassBGRemoveListener? = null
    /**
     * Source image for the first removal, and replaced after each successful crop so the shown
     * input matches the latest pick.
     */
    private var cropBitmap: Bitmap? = null
    var framePreviewModel: FramePreviewModel? = null
    /**
     * Latest transparent result. It is set only in onSuccess while the view exists, and is cleared
     * when a new crop starts so OK cannot return the previous image.
     */
    var bgRemoveBitmap:Bitmap? = null
    @Inject
    lateinit var logger: Logger
    var pickImageLauncher: ActivityResultLauncher<Intent>
    var uCropLauncher: ActivityResultLauncher<Intent>
    lateinit var alFrameTempleteViewModel: AlFrameTempleteViewModel

    // Result launchers have to be registered before the fragment is created.
    init {
        // Handles the gallery result. A cancelled pick or a missing URI leaves the sheet
        // unchanged. Each crop writes to the same cache file name, so it overwrites the one
        // before.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = result.data?.data
                if (imageUri != null) {
                    val destinationUri = Uri.fromFile(File(context?.cacheDir, "cropped_image.jpg"))
                    val uCrop = UCrop.Options()
                    uCrop.setToolbarColor(resources.getColor(R.color.white))
                    // With free-style off, the crop frame cannot be dragged into arbitrary shapes.
                    uCrop.setFreeStyleCropEnabled(false)
                    logger.d(TAG_FRAGMENT_NAME,"Pick Image Launcher  :$imageUri")
                    val smCropIntent = UCrop.of(imageUri, destinationUri)
                        .withOptions(uCrop)
                        .getIntent(requireContext())
                    // uCropLauncher is assigned later in init, but this lambda only runs after a
                    // pick result arrives, when the field is already set.
                    uCropLauncher.launch(smCropIntent)
                }
            }
        }
        uCropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { cropResult ->
            if (cropResult.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK, where uCrop supplies result data carrying the output
                // URI.
                val resultUri = UCrop.getOutput(cropResult.data!!)
                if (null != resultUri) {
                    val cropBm = PFUtil.uriToBitmap(
                        resultUri,
                        requireContext()
                    )
                    logger.d(TAG_FRAGMENT_NAME,"Crop Bitmap  :$cropBm")
                    println("Check Data   $cropBm ")
                    bgRemoveBitmap = null
                    // Shows the loading state and hides OK until the new removal succeeds.
                    _binding?.apply {
                        animationView.visibility = View.VISIBLE
                        okTv.visibility = View.GONE
                    }
                    // Runs on lifecycleScope's main dispatcher, unlike the IO dispatch in setView.
                    // The coroutine is cancelled with the fragment's lifecycle.
                    lifecycleScope.launch {
                        removebgCode(cropBm)
                    }
                    cropBitmap = cropBm
                }
            } else if (cropResult.resultCode == UCrop.RESULT_ERROR) {
                // Crop errors are only printed, and the current preview and result stay as they
                // were.
                val cropError = UCrop.getError(cropResult.data!!)
                cropError?.printStackTrace()
            }
        }
    }

    fun setCropBitmap(cropBitmapPrm: Bitmap) {
        cropBitmap = cropBitmapPrm
    }

    fun setFramePreviewModelData(framePreviewModelprm: FramePreviewModel){
        framePreviewModel = framePreviewModelprm
    }

    fun setListener(onDataPassBGRemoveListener: OnDataPassBGRemoveListener){
        listener = onDataPassBGRemoveListener
    }
    companion object {
        /**
         * Non-null arguments are copied into fields on the new instance before it is shown, so
         * they live only on this object and not in a fragment arguments bundle.
         */
        fun show(
            activity: FragmentActivity,
            listener: OnDataPassBGRemoveListener? = null,
            cropBitmap:Bitmap? = null,
            framePreviewModel: FramePreviewModel?= null
        ): BgRemoveBottomSetDilaog {
            return BgRemoveBottomSetDilaog().apply {
                listener?.let { setListener(it) }
                cropBitmap?.let { setCropBitmap(it) }
                framePreviewModel?.let { setFramePreviewModelData(it) }
            }.also {
                it.show(
                    activity.supportFragmentManager,
                    "AdjustFeatureDialog"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBgRemovelayoutBinding.inflate(inflater, container, false)
        // Scoped to the host activity, so the same ViewModel instance is shared with that activity
        // and its other fragments.
        alFrameTempleteViewModel=
            ViewModelProvider(requireActivity())[AlFrameTempleteViewModel::class.java]
        logger.d(TAG_FRAGMENT_NAME,"onCreate() Hi Dana")
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
        // Click handlers are attached before setView starts the removal.
        initview()
        setView()
        onClickListener()
    }

    private fun setView() {
        // Until onSuccess reveals OK, the user cannot confirm. If cropBitmap is null, the removal
        // is skipped and the animation stays visible.
        binding.animationView.visibility= View.VISIBLE
        binding.previewPhotoIv.setImageBitmap(cropBitmap)
        binding.bgRemoveManualTv.visibility = View.GONE
        binding.okTv.visibility = View.GONE
        lifecycleScope.launch(Dispatchers.IO){
             removebgCode(cropBitmap)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late removal callbacks then find _binding null and skip their UI updates.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private fun onClickListener() {
    }

    private fun initview() {
        binding.changeImgTv.setOnClickListener(this)
        binding.okTv.setOnClickListener(this)
    }
    /**
     * Returns at once for a null bitmap. Otherwise it hands the bitmap to BackgroundRemover with
     * the flag false and reports back through the listener below.
     */
    suspend fun removebgCode(cropResultBitmap:Bitmap?) {
        cropResultBitmap?.let {
            BackgroundRemover.bitmapForProcessing(cropResultBitmap,false, object :
                OnBackgroundChangeListener {
                override fun onSuccess(resultBitmap: Bitmap) {
                    _binding?.apply {
                        animationView.visibility= View.GONE
                        previewPhotoIv.setImageBitmap(resultBitmap)
                        changeImgTv?.visibility = View.VISIBLE
                        okTv.visibility = View.VISIBLE
                        // Converts the result with UtilImageConver at the same width and height,
                        // and keeps that copy for the OK tap.
                        bgRemoveBitmap = UtilImageConver.createBitmapWithTransparency(
                            resultBitmap,
                            resultBitmap.width,
                            resultBitmap.height
                        )
                    }

                }

                // Failures are ignored, so the animation stays and OK remains hidden.
                override fun onFailed(exception: Exception) {

                }
            } )
        }
    }
    /**
     * Implemented by the caller to receive the transparent bitmap when OK is tapped.
     */
    interface OnDataPassBGRemoveListener {
        fun onDataBrbgRemovePass(bgRemoveBitmap: Bitmap)
    }
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.okTv.id -> {
                // Calls the listener only when a result exists, but dismisses the sheet in both
                // cases.
                if (bgRemoveBitmap != null) {
                    listener?.onDataBrbgRemovePass(bgRemoveBitmap!!)
                }
                dismiss()
            }

            binding.changeImgTv.id -> {
                // Picks from external image storage; the result goes to pickImageLauncher and then
                // on to cropping.
                val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickImageLauncher.launch(pickImageIntent)
            }
        }
    }

}
