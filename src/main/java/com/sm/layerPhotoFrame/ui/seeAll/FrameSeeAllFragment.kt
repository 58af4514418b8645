/*
 * Lists the frames of one category, then turns a chosen frame and a gallery photo into a preview.
 * onCreate reads the category position from the arguments, and onCreateView starts the load and
 * binds the adapter. A click stores the frame's background and foreground, then opens the gallery.
 * The picked image goes to UCrop, and the crop result is decoded and handed with the frame to the
 * background-removal sheet. The sheet calls back onDataBrbgRemovePass, which publishes the
 * finished model to the activity-scoped view model and navigates to the preview.
 */
package com.sm.layerPhotoFrame.ui.seeAll

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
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
import com.sm.layerPhotoFrame.databinding.FragmentFrameSeeAllBinding
import com.sm.layerPhotoFrame.ui.command.AlFrameTempleteViewModel
import com.sm.layerPhotoFrame.ui.seeAll.adapter.AlFrameSeeAllAdapter
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeViewModel
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog
import com.sm.videomakerlibrary.utils.SMAds
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_PARAM2 = "param1"
private const val TAG_FRAGMENT_NAME = "FrameSeeAllFragmentScreen"

/**
 * Implements the sheet's listener so that BgRemoveBottomSetDilaog can return the processed bitmap
 * to this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class FrameSeeAllFragment : Hilt_FrameSeeAllFragment(), BgRemoveBottomSetDilaog.OnDataPassBGRemoveListener {

    /**
     * Stays null when the fragment has no arguments, and then both the load and the bundle key are
     * skipped. If arguments exist but lack the key, getInt gives 0.
     */
    private var catPositin: Int? = null
    private var param2: String? = null

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var  alFrameSeeAllAdapter :AlFrameSeeAllAdapter

    /**
     * Scoped to this fragment, so the list state lasts only as long as this screen.
     */
    internal val welComeViewModel by viewModels <WelComeViewModel>()

   var catName:String=""
   /**
    * Fetched from the activity's provider, so frameModelData outlives the navigation away from
    * this fragment.
    */
   lateinit var alFrameTempleteViewModel: AlFrameTempleteViewModel

    var _binding: FragmentFrameSeeAllBinding?=null

    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding=null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            catPositin = it.getInt("polisiton_of_frameCAt")
            param2 = it.getString("param1")
        }
    }
var alCattemepltFrame = arrayListOf<FrameTemplate>()
    /**
     * The title reads catName, which onCreateView has already filled in, since it runs before this
     * method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar!!.title = catName
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       _binding= FragmentFrameSeeAllBinding.inflate(inflater,container,false)


        // When the key is absent, toString on the null result yields the text "null" rather than
        // an empty title.
        catName = arguments?.getString("catName").toString()
        alFrameTempleteViewModel = ViewModelProvider(requireActivity()).get(AlFrameTempleteViewModel::class.java)

        SMAds.showAdaptiveBannerAds(requireActivity() as Activity, binding.bottomAddid)
        var Msg="Check Data  [ScreenName:-WorkSubActivityPriviewViewModel] :- " +" "+catPositin
        println(Msg)
        logger.d("FrameSeeAllFragmentScreen"," Data  Frame:"+catPositin)
        setDataAdapter()
        adapterListner()
        return binding.root
    }


    private fun adapterListner() {
        // The frame's paths are kept in fields because they are needed later, after the picker and
        // crop results come back through the launchers.
        alFrameSeeAllAdapter.setClickListener { position, frameModel ->

            backgroundFrame = frameModel.background
            forgroundFrame = frameModel.forground

            // Pick image from gallery
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImageLauncher.launch(intent)
        }
    }

    var backgroundFrame: String? = null
    var forgroundFrame: String? = null

    var cropBitmap: Bitmap?=null

    /**
     * Registered at field initialisation, since launchers must be registered before the fragment
     * reaches STARTED.
     */
    var pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val imageUri = data?.data
            imageUri?.let { uri ->
                val destinationUri = Uri.fromFile(File(context?.cacheDir, "cropped_image.jpg"))
                val uCrop = UCrop.Options().apply {
                    setToolbarColor(resources.getColor(R.color.white))
                    setFreeStyleCropEnabled(false)  // Disable free style crop
                }

                val uCropIntent = UCrop.of(uri, destinationUri)
                    .withOptions(uCrop)
                    .getIntent(requireContext())

                uCropLauncher.launch(uCropIntent)
            }
        }
    }

    var uCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from UCrop is assumed to carry data; a null Intent here throws.
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let { croppedUri ->
                cropBitmap=PFUtil.uriToBitmap(croppedUri,requireContext())
                // The middle layer is null until background removal supplies it in
                // onDataBrbgRemovePass.
                var model=FramePreviewModel(backgroundFrame,null,forgroundFrame)
                BgRemoveBottomSetDilaog.show(requireActivity(),this, cropBitmap,model)
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            cropError?.printStackTrace()
        }
    }

    private fun setDataAdapter() {
        // Runs in the fragment's scope rather than the view's, so the progress bar is reached
        // through _binding with safe calls in case the view is already destroyed.
        lifecycleScope.launch {
            catPositin?.let {
                welComeViewModel.getLayerFrameSeeAllCatById(it)
                _binding?.processbarSeeAllProcee?.visibility=View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at each STARTED and is cancelled at STOPPED, and every emitted
            // list replaces the adapter's data.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                welComeViewModel.uilayerFrameSeeAllListState.collect { list ->
                    alFrameSeeAllAdapter.setData(list)


                }
            }
        }

        // The adapter is attached synchronously, before any list arrives from the flow.
        binding.rv.adapter  =alFrameSeeAllAdapter
    }
    var bgRemoveResult: Bitmap? = null

    override fun onDataBrbgRemovePass(bgRemoveBitmap: Bitmap) {



        var model = FramePreviewModel(backgroundFrame, bgRemoveBitmap, forgroundFrame)
        // Set before navigating, so the destination finds the model already published.
        alFrameTempleteViewModel.frameModelData.value=model

        logger.d("FrameSeeAllFragmentScreen","onDataBrbgRemovePass :"+model)
        var bundale=Bundle()

        // With no category position the bundle goes out empty.
        catPositin?.let {
            bundale.putInt("KEY_CATPOsiton",it)

        }
        UtilUiLabScreenNavigation.navigateFragmentwithBundel(
            findNavController(),
            R.id.action_frameSeeAllFragment_to_preViewFragment,
            requireActivity() as Activity,
    bundale
        )


    }
}
