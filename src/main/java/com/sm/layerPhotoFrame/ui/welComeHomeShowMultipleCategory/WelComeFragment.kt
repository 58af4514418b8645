/*
 * Hosts the home screen that lists frame template categories and walks a chosen template through
 * image pick, crop and background removal before opening the preview. A template tap stores its
 * background, its foreground and the category position, then launches the gallery picker. The
 * picker result starts UCrop, the crop result opens BgRemoveBottomSetDilaog, and that sheet calls
 * back onDataBrbgRemovePass. Each later step reads those stored fields, so they must be set before
 * the picker launches. Category data comes from WelComeViewModel, and the finished frame goes to
 * an activity-scoped AlFrameTempleteViewModel for the next screen.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.comman.util.PFUtil
import com.sm.layerPhotoFrame.comman.util.UtilUiLabScreenNavigation
import com.sm.layerPhotoFrame.data.model.FramePreviewModel
import com.sm.layerPhotoFrame.data.model.FrameTemplate
import com.sm.layerPhotoFrame.databinding.FragmentWelComeBinding
import com.sm.layerPhotoFrame.ui.command.AlFrameTempleteViewModel
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.adapter.TemplateCategoryAdapter
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog
import com.sm.videomakerlibrary.utils.SMAds
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"

private const val TAG_FRAGMENT_NAME = "WelComeFragment_SCREEN"
/**
 * Holds the same text used as the position key in the see-all bundle built in setupClickListeners.
 */
const val FRAME_POSITION_KEY = "polisiton_of_frameCAt"

@AndroidEntryPoint(Fragment::class)
class WelComeFragment : Hilt_WelComeFragment(), TemplateCategoryAdapter.ChildItemClickListner,
    BgRemoveBottomSetDilaog.OnDataPassBGRemoveListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView and cleared in both onDestroyView and onDestroy. Code that may outlive
     * the view reads it through a safe call instead of through binding.
     */
    var _binding: FragmentWelComeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var templateCategoryAdapter: TemplateCategoryAdapter
    /**
     * This view model is scoped to the fragment. alFrameTempleteViewModel is fetched from the
     * activity in onCreateView, so other fragments of that activity share the same frameModelData.
     */
    private val welComeViewModel: WelComeViewModel by viewModels()
    lateinit var alFrameTempleteViewModel: AlFrameTempleteViewModel

    /**
     * _binding is cleared in onDestroyView, so the binding is not held while the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation comes first because every setup call below reads binding. The activity view
        // model is assigned before any callback can use it.
        _binding = FragmentWelComeBinding.inflate(inflater, container, false)
        alFrameTempleteViewModel = ViewModelProvider(requireActivity()).get(AlFrameTempleteViewModel::class.java)
        initViews()
        setupClickListeners()
        setupObservers()
        bindData()
        SMAds.showAdaptiveBannerAds(requireActivity(), binding.linearlayoutWelcomeBannerAds)
        return binding.root
    }

    private fun initViews() {
        // The progress bar stays visible until the category fetch in setupObservers returns.
        binding.processbarWelcome.visibility = View.VISIBLE
        binding.recyclerViewWelcomeLayerPhotoFrame.adapter = templateCategoryAdapter
        // Routes taps on child templates to onClickChildAdapter.
        templateCategoryAdapter.setListener(this)
    }

    private fun setupClickListeners() {
        // The see-all destination receives the category name under "catName" and the position
        // under the key that FRAME_POSITION_KEY also holds.
        templateCategoryAdapter.onsetClickSeeAllListener { position, catName ->
            val bundle = Bundle()
            bundle.putString("catName", catName)
            bundle.putInt("polisiton_of_frameCAt", position)
            UtilUiLabScreenNavigation.navigateFragmentwithBundel(
                findNavController(),
                R.id.action_welComeFragment_to_frameSeeAllFragment,
                requireActivity(),
                bundle
            )
        }
    }

    private fun setupObservers() {
        // This coroutine uses the fragment's scope, which can outlive the view. If the view is
        // gone when the fetch returns, _binding is null and the safe calls skip hiding the bar.
        lifecycleScope.launch {
            welComeViewModel.getlayerFrameCatData()
            _binding?.processbarWelcome?.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, restarting on each start
            // and cancelling on stop. Updates therefore stop reaching the adapter and the Toast
            // once the view stops or is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                welComeViewModel.uilayerFrameCatState.collect {
                    logger.d("WelComeFragment_SCREEN", "data check :$it")
                    // An empty list leaves the adapter's current rows unchanged and only shows a
                    // short Toast.
                    if (it.isNotEmpty()) {
                        templateCategoryAdapter.setListData(it)
                    }else{
                        Toast.makeText(requireContext(), "Data Not Ready", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun bindData() {

    }

    override fun onClickChildAdapter(
        position: Int,
        frameTempletModel: FrameTemplate,
        tempcatCatData: List<FrameTemplate>
    ) {
        // These fields carry the choice across the picker, crop and removal steps, whose callbacks
        // read them later.
        backgroundFrame = frameTempletModel?.background
        forgroundFrame = frameTempletModel?.forground
        alCattemepltFrame.addAll(tempcatCatData)
        catPosition = position

        // Launch the image picker
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(pickIntent)
    }

    /**
     * Per-selection state written by onClickChildAdapter and read by the result callbacks. A new
     * template tap overwrites the frame paths and the position.
     */
    var backgroundFrame: String? = null
    var forgroundFrame: String? = null
    private var catPosition: Int? = null
    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    lateinit var uCropLauncher: ActivityResultLauncher<Intent>
    var alCattemepltFrame: ArrayList<FrameTemplate> = ArrayList()
    var cropBitmap: Bitmap? = null
    var bgRemoveResult: Bitmap? = null

    /**
     * Both launchers are registered during construction because registerForActivityResult must run
     * before the fragment is created. They are launched later, from onClickChildAdapter and from
     * the picker callback.
     */
    init {
        pickImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val selectedImageUri: Uri? = data?.data
                    selectedImageUri?.let { sourceUri ->
                        // Create a destination URI for the cropped image
                        val destinationUri =
                            Uri.fromFile(File(context?.cacheDir, "cropped_image.jpg"))

                        // Customize UCrop options
                        val options = UCrop.Options().apply {
                            setToolbarColor(resources.getColor(R.color.white))
                            setFreeStyleCropEnabled(false)
                        }

                        // Set up UCrop with the source image, destination and options
                        val uCropIntent = UCrop.of(sourceUri, destinationUri)
                            .withOptions(options)
                            .getIntent(requireContext())

                        // Launch UCrop with the custom launcher
                        uCropLauncher.launch(uCropIntent)
                    }
                }
            }
        uCropLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Handle the cropped Uri here
                    val croppedUri = UCrop.getOutput(result.data!!)
                    // Load the cropped image and open the background removal sheet
                    croppedUri?.let {
                        // On success the cropped file is decoded to a bitmap and kept in
                        // cropBitmap. The bitmap is shown in the removal sheet with
                        // FramePreviewModel(background, null, foreground). The null middle slot is
                        // filled later by the removed-background bitmap in onDataBrbgRemovePass.
                        val bitmap = PFUtil.uriToBitmap(it, requireContext())
                        cropBitmap = bitmap
                        BgRemoveBottomSetDilaog.show(requireActivity(),this,bitmap, FramePreviewModel(backgroundFrame, null,forgroundFrame))
                    }
                } else if (result.resultCode == UCrop.RESULT_ERROR) {
                    // Handle UCrop error
                    val error = UCrop.getError(result.data!!)
                    // Only UCrop errors are logged. Any other non-OK result, such as a cancelled
                    // crop, is ignored.
                    error?.printStackTrace()
                }
            }
    }

    override fun onDataBrbgRemovePass(bgRemoveBtmap: Bitmap) {
         // The frame is published to the activity-scoped view model before navigating, so the
         // preview screen can read it. The bundle gets "KEY_CATPOsiton" only when catPosition was
         // set; otherwise it is sent empty.
         alFrameTempleteViewModel.frameModelData.value = FramePreviewModel(backgroundFrame, bgRemoveBtmap,forgroundFrame)
        val bundle = Bundle()
        catPosition?.let { bundle.putInt("KEY_CATPOsiton", it) }
        UtilUiLabScreenNavigation.navigateFragmentwithBundel(
            findNavController(),
            R.id.action_welComeFragment_to_preViewFragment,
            requireActivity(),
            bundle
        )
    }
}
