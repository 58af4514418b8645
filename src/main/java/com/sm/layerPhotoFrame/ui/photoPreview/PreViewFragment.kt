/*
 * Shows a layered photo frame as a background image, a movable user photo and a foreground image
 * stacked in one card, with a bottom list that switches between frame templates and the device
 * gallery. The frame arrives through the activity-scoped AlFrameTempleteViewModel. A loading
 * dialog opened in onCreateView closes once the count kept by loadImage reaches the number of
 * layer URLs. The current photo lives in bgrmeovebtmap: the frame model, the background-removal
 * sheet and the filter and adjust screens each replace it, and template thumbnails are built from
 * it. Gallery picking asks for storage permission, scans MediaStore on an IO thread and appends
 * rows on the main thread, while saving flattens the card into one bitmap and offers navigation to
 * the saved list.
 */
package com.sm.layerPhotoFrame.ui.photoPreview

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.comman.util.BitmapTransfer
import com.sm.layerPhotoFrame.comman.util.FolderItem
import com.sm.layerPhotoFrame.comman.util.FolderListContent
import com.sm.layerPhotoFrame.comman.util.OnImageListener
import com.sm.layerPhotoFrame.comman.util.SelectorSettings
import com.sm.layerPhotoFrame.comman.util.UtilLabUtilShare
import com.sm.layerPhotoFrame.comman.util.UtilUiLabScreenNavigation
import com.sm.layerPhotoFrame.comman.util.utilImage.UtilImageConver
import com.sm.layerPhotoFrame.data.model.ImageItem
import com.sm.layerPhotoFrame.data.model.ImageListContent
import com.sm.layerPhotoFrame.databinding.FragmentPreViewBinding
import com.sm.layerPhotoFrame.databinding.ShowDownloadAlrtBinding
import com.sm.layerPhotoFrame.ui.command.AlFrameTempleteViewModel
import com.sm.layerPhotoFrame.ui.command.DetailsDialog
import com.sm.layerPhotoFrame.ui.command.ScreenLoadingDialog
import com.sm.layerPhotoFrame.ui.command.SharedBitmapViewModel
import com.sm.layerPhotoFrame.ui.photoPreview.adapter.AlPreviewTemplet
import com.sm.layerPhotoFrame.ui.photoPreview.adapter.GalleryImageListAdapter
import com.sm.layerPhotoFrame.ui.photoPreview.adjectDialogFragment.AdjectActivityLayout
import com.sm.layerPhotoFrame.ui.photoPreview.filterDialogFragment.FilterActivityLayout
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.WelComeViewModel
import com.sm.layerPhotoFrame.ui.welComeHomeShowMultipleCategory.dialog.BgRemoveBottomSetDilaog
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * onCreate reads "KEY_CATPOsiton" and "param2" as literal strings, so these constants and those
 * literals must change together.
 */
private const val ARG_PARAM1 = "KEY_CATPOsiton"
private const val ARG_PARAM2 = "param2"
/**
 * The log calls pass this same text literally rather than through the constant.
 */
private const val TAG_FRAGMENT_NAME = "PreViewFragment_SCREEN"

@AndroidEntryPoint(Fragment::class)
class PreViewFragment : Hilt_PreViewFragment(), View.OnClickListener, OnImageListener,
    BgRemoveBottomSetDilaog.OnDataPassBGRemoveListener {

    //region :::: ::::
    private var param2: String? = null
    //endregion

    //region ::::Binding::::
    var _binding: FragmentPreViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding, so every click
     * handler and callback here relies on the view existing.
     */
    val binding get() = _binding!!
    /**
     * One injected adapter holds the frame templates; binding.rv swaps between it and a
     * GalleryImageListAdapter, and each switch back reassigns this same instance.
     */
    @Inject lateinit var alPreviewTemplet: AlPreviewTemplet
    //endregion


    //region :::: variable::::

    var bgRemoveResult : Bitmap? = null

    private var mTempImageFile: File? = null

    /**
     * Fetched from the activity's ViewModelProvider in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alFrameTempleteViewModel : AlFrameTempleteViewModel

    private var currentFolderPath: String? = null

    private val welComeViewModel : WelComeViewModel by viewModels()

 /**
  * The photo shown in the middle layer and the source for filter, adjust and template thumbnails.
  * It is replaced by the frame model's photo, the background-removal result and the filter and
  * adjust results; while it is null, collected template lists are not pushed to the adapter.
  */
 var bgrmeovebtmap : Bitmap? = null

    /**
     * Assigned inside loadFolderAndImages on the IO thread just before MediaStore is queried.
     */
    var contentResolver: ContentResolver?= null

    /**
     * Activity-scoped, so a screen in the same activity can read the bitmap stored by the save
     * button after navigation.
     */
    lateinit var sharedBitmapViewModel: SharedBitmapViewModel

    //endregion

    //region :: Dexterinit
    @Inject lateinit var logger : Logger
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; registering later, for example in a click handler, throws.
     * The adjust screen returns its edited image as a content URI string, decoded here into the
     * new photo.
     */
    private val activityResultAdject = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK){
                logger.d("PreViewFragment_SCREEN", "activityResultAdject ")
               val data  : Intent? = result.data
                // adjectImage_uri and type is String.
                val uri = Uri.parse(data?.getStringExtra("adjectImage_uri"))
                val bitmap = BitmapFactory.decodeStream(requireActivity().contentResolver.openInputStream(uri))
                logger.d("PreViewFragment_SCREEN", "DAta :$bitmap")
                binding.photoImageIv.setImageBitmap(bitmap)
                bgrmeovebtmap = bitmap
                // Also sets the template list from the shared view model against the edited
                // bitmap, so thumbnails show the edit, and switches rv back to the template
                // adapter.
                alFrameTempleteViewModel.templeteCatList.observe(viewLifecycleOwner){
                    if (bitmap != null) {
                        alPreviewTemplet.setData(it, bitmap)
                    }
                   binding.rv.adapter = alPreviewTemplet
                }
            }
    }

    /**
     * Same flow as activityResultAdject but reading "filterImage_uri"; the decoded image goes
     * through createBitmapWithTransparency at its own width and height, and only the returned
     * bitmap is shown and kept.
     */
    private val  activityResultFilter = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK){
                val data  : Intent? = result.data
                val uri = Uri.parse(data?.getStringExtra("filterImage_uri"))
                val bitmap = BitmapFactory.decodeStream(requireActivity().contentResolver.openInputStream(uri))
                logger.d("PreViewFragment_SCREEN", " DATa result :$bitmap")
                var bitmapData : Bitmap?  = UtilImageConver.createBitmapWithTransparency(bitmap!!,bitmap.width,bitmap.height)
                binding.photoImageIv.setImageBitmap(bitmapData)
                bgrmeovebtmap = bitmapData
                alFrameTempleteViewModel.templeteCatList.observe(viewLifecycleOwner){
                    bitmapData?.let { bitmapResult ->
                        alPreviewTemplet.setData(it, bitmapResult)
                    }
                    binding.rv.adapter = alPreviewTemplet
                }
            }
    }
    /**
     * Runs from the replace-image button: requests read access to images, then loads the gallery
     * into rv. API 33 and up asks READ_MEDIA_IMAGES, API 29 to 32 asks only READ_EXTERNAL_STORAGE,
     * and older versions also ask WRITE_EXTERNAL_STORAGE.
     */
    private fun getGalleryPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            loadFolderAndImages()        // Api Call >= 33
                            logger.d("PreViewFragment_SCREEN","List  Gallery slt  :${ImageListContent.IMAGES}")
                            // loadFolderAndImages has just cleared ImageListContent and started
                            // its background scan, so the adapter starts with no rows; rows arrive
                            // through the scan's onNext, which appends to ImageListContent.IMAGES
                            // and calls notifyItemInserted on rv's adapter.
                            binding.rv.adapter = GalleryImageListAdapter(requireContext(),ImageListContent.IMAGES, this@PreViewFragment)
                        }
                        // A permanent denial means the system prompt will not appear again, so
                        // DetailsDialog is shown instead.
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                            DetailsDialog.showDetailsDialog(requireActivity())
                        }
                    }
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Goes straight on to the system prompt without showing a rationale of its
                        // own.
                        token?.continuePermissionRequest()
                    }
                }).withErrorListener {
                    Toast.makeText(requireContext(), "Error occurred! ", Toast.LENGTH_SHORT).show()
                }.onSameThread().check()
        } else {
            var permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            Dexter.withContext(requireActivity()).withPermissions(*permissions)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            loadFolderAndImages()
                            logger.d("PreViewFragment_SCREEN","List  Gallery slt  :${ImageListContent.IMAGES}")
                            binding.rv.adapter = GalleryImageListAdapter(requireContext(),ImageListContent.IMAGES, this@PreViewFragment)

                        }
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                            DetailsDialog.showDetailsDialog(requireActivity())

                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                }).withErrorListener {
                    Toast.makeText(requireContext(), "Error occurred! ", Toast.LENGTH_SHORT).show()
                }.onSameThread().check()
        }
    }
    //endregion

    //region ::: Folder::Image and Data ::::
     private var catPositon: Int? = null
    /**
     * Columns requested from MediaStore; the scan reads only the path, display name and date
     * added.
     */
    val projections = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.Media._ID)
    /**
     * Scratch values overwritten for each cursor row during the scan; afterwards they hold the
     * last row.
     */
    private lateinit var cursorPath : String
    private var imageItem: ImageItem = ImageItem("","",0)
    //endregion

    //region ::loadingState::
    private var loadedImagesCount = 0
    /**
     * Replaced with the number of layer URLs for each frame model before any load starts, so this
     * initial 2 is overwritten before it is ever compared.
     */
    private var expectedImagesCount = 2
    /**
     * URLs of layers that loaded successfully since the last reset; the dismiss check uses the
     * counter, not this set.
     */
    private val loadedImages = HashSet<String>()
    //endregion


    //region :: Override ::

    override fun onImageItem(item: ImageItem?) {
        // decodeFile reads the full-size picture from its path and returns null if the file can't
        // be decoded; the sheet's result comes back through onDataBrbgRemovePass.
        val bitmap = BitmapFactory.decodeFile(item?.path)
        BgRemoveBottomSetDilaog.show(requireActivity(),this,bitmap,null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so catPositon stays null only when there
            // are no arguments at all; while it is null, the frame preview list is never
            // requested.
            catPositon = it.getInt("KEY_CATPOsiton")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView( inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        logger.d("PreViewFragment_SCREEN", "onCreateView ")
        _binding = FragmentPreViewBinding.inflate(layoutInflater, container, false)
        // Both view models come from the activity's provider, so they outlive this fragment's view
        // and are shared with other fragments of the activity.
        alFrameTempleteViewModel = ViewModelProvider(requireActivity()).get(AlFrameTempleteViewModel::class.java)

        sharedBitmapViewModel = ViewModelProvider(requireActivity()).get(SharedBitmapViewModel::class.java)
        println("catPositon$catPositon")
        // initView and setupData both use binding, so they must follow the inflate above.
        initView()
        setupData()
        // Placement of the photo by touch ends up in the saved image, because saving renders the
        // whole card.
        binding.photoImageIv.setOnTouchListener(MultiTouchListener())
        // The loading dialog stays up until checkAllImagesLoaded sees the frame images loaded.
        ScreenLoadingDialog.show(requireActivity(),null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logger.d("PreViewFragment_SCREEN", "onResume ")
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.textview_imageReplacae ->{ getGalleryPick() }
            R.id.textview_Frame ->{
                // The fetch runs in the fragment's lifecycleScope; its results are collected from
                // uilayerFrameContentPreviewListState only while the view is at least STARTED, and
                // collection restarts when the view returns to STARTED.
                lifecycleScope.launch { catPositon?.let { welComeViewModel.getLayerPhotoFramePreviewContentData(it) } }
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                        welComeViewModel.uilayerFrameContentPreviewListState.collect{ list ->
                            bgrmeovebtmap?.let { alPreviewTemplet.setData(list, it) }
                        }
                    } }
                // Set at once, so rv shows the template adapter's current items until a collected
                // list replaces them.
                binding.rv.adapter = alPreviewTemplet
            }
            R.id.textviewlayer_filter ->{
                // The bitmap for the next screen goes through the static BitmapTransfer.bitmap
                // rather than intent extras; the edited image comes back as a URI in
                // activityResultFilter.
                BitmapTransfer.bitmap = bgrmeovebtmap
                val intent  =  Intent(requireActivity(),FilterActivityLayout::class.java)
                activityResultFilter.launch(intent)
            }
            R.id.textview_Adjust ->{
                BitmapTransfer.bitmap = bgrmeovebtmap
                val intent = Intent(requireActivity(),AdjectActivityLayout::class.java)
               activityResultAdject.launch(intent)
                logger.d("PreViewFragment_SCREEN","1 :$bgrmeovebtmap")
            }
            R.id.textview_save->{
            // Renders the card that stacks background, photo and foreground into one bitmap, so
            // the saved file shows the layers as currently placed.
            val mBitmap = UtilImageConver.convertViewToBitmap(binding.cardviewMainContaner)
            sharedBitmapViewModel.setData(mBitmap)
                val bundle = Bundle()
            // saveImage receives the label "LayerFrames", the same value passed as "type" in the
            // bundle for the saved screen.
            ShareUtils.saveImage(requireContext(),mBitmap,"LayerFrames")
                Toast.makeText(requireContext(),"saved..",Toast.LENGTH_SHORT).show()
                bundle.putString("type","LayerFrames")
                val navController = findNavController()
                showDownloadAlert(navController,R.id.action_preViewFragment_to_layerSavedFragment,requireActivity(),mBitmap,requireContext(),bundle)

            }
            R.id.textview_Share ->{
             // Sharing hands the card view itself to UtilLabUtilShare rather than the bitmap built
             // for saving.
             UtilLabUtilShare.OnClickViewShareOnOther(binding.cardviewMainContaner,requireContext())
            }
        }
    }

    /**
     * Post-save dialog: a 350 by 350 preview of bmp loaded by Glide, an ad in adDialog, a button
     * that navigates to desID with bundle, and an OK button that only dismisses. bmp is typed Any?
     * because Glide's load accepts a Bitmap as well as URLs and URIs.
     */
    fun showDownloadAlert(nav: NavController, desID:Int, activity: Activity, bmp: Any?, ctx: Context, bundle: Bundle){
        val mDialog : Dialog = Dialog(activity,R.style.Download_Theme_Dialog)
        val mBinding: ShowDownloadAlrtBinding = ShowDownloadAlrtBinding.inflate(activity.layoutInflater)
        mDialog.setContentView(mBinding.root)
        mDialog.show()

        mBinding.btnGoToCollection.setOnClickListener {
            // Navigates before dismissing, using the NavController captured when the dialog was
            // built.
            UtilUiLabScreenNavigation.navigateFragmentwithBundel(nav, desID, activity, bundle)
            mDialog.dismiss()
        }
        mBinding.btnOk.setOnClickListener {
            mDialog.dismiss()
        }
        Glide.with(ctx).load(bmp).override(350,350).into(mBinding.savedImg)
        SMAds.showMediumRectAds(activity,mBinding.adDialog)

    }

    /**
     * On this older result path, the gallery is reloaded and rv switched to it for every request
     * code and result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK){
            super.onActivityResult(requestCode, resultCode, data)
        }
            loadFolderAndImages()
        logger.d("PreViewFragment_SCREEN","List  Gallery slt  :${ImageListContent.IMAGES}")
        binding.rv.adapter = GalleryImageListAdapter(requireContext(),ImageListContent.IMAGES, this)
    }
    /**
     * The returned bitmap replaces the photo and becomes the source for later filter, adjust and
     * template actions; thumbnails pick it up only when a template list is next set.
     */
    override fun onDataBrbgRemovePass(bgRemoveBitmap: Bitmap) {
        binding.photoImageIv.setImageBitmap(bgRemoveBitmap)
         bgrmeovebtmap = bgRemoveBitmap
    }

    //endregion

    //region :: Functions ::

    private fun initView() {
        binding.textviewSave.setOnClickListener(this)
        binding.textviewShare.setOnClickListener(this)
        binding.textviewImageReplacae.setOnClickListener(this)
        binding.textviewFrame.setOnClickListener(this)
        binding.textviewlayerFilter.setOnClickListener(this)
        binding.textviewAdjust.setOnClickListener(this)
        // rv starts on the template adapter; the gallery replaces it only after the permission
        // flow.
        binding.rv.adapter = alPreviewTemplet
    }

    private fun setupData() {
        // Runs for each frame model emitted by the shared view model, restarting the loading count
        // for its layers.
        alFrameTempleteViewModel.frameModelData.observe(viewLifecycleOwner) { frameModel ->
            val backgroundImageUrl = frameModel.bgImage
            val photoFrameBitmap = frameModel.photo
            val foregroundImageUrl = frameModel.fbImage

            logger.d("PreViewFragment_SCREEN", "data of framd prive $backgroundImageUrl  :- $photoFrameBitmap  $foregroundImageUrl")

            // Reset loading state
            resetImageLoadingState()
            // Only the layer URLs are counted: a background and a foreground give 2, a background
            // alone gives 1. The photo is a bitmap set directly, so it never counts.
            expectedImagesCount = listOfNotNull(frameModel.bgImage, frameModel.fbImage).size

            // Load images asynchronously
            frameModel.bgImage?.let { loadImage(binding.bgImageIv, it) }
            // A new frame model replaces bgrmeovebtmap, so earlier edits to the photo are dropped.
            frameModel.photo?.let {
                binding.photoImageIv.setImageBitmap(it)
                bgrmeovebtmap = it
            }
            frameModel.fbImage?.let { loadImage(binding.fbImageIv, it) }
        }


        // Picking a template swaps only the layers whose URL is non-null. These Glide loads bypass
        // loadImage, so they neither count for the loading dialog nor change the views' loaded
        // tag, and Glide.with(requireActivity()) ties them to the activity's lifecycle.
        alPreviewTemplet.setClickListener { _, layerData ->
            val bgUrl = layerData.background
            val fgUrl = layerData.forground

            bgUrl?.let {
                Glide.with(requireActivity())
                    .load(it)
                    .placeholder(R.drawable.iv_loading)
                    .into(binding.bgImageIv)
            }

            fgUrl?.let {
                Glide.with(requireActivity())
                    .load(it)
                    .placeholder(R.drawable.iv_loading)
                    .into(binding.fbImageIv)
            }
        }

        // The same fetch and collection as the frame button, started once here so templates appear
        // without a click; lists reach the adapter only once bgrmeovebtmap is set.
        lifecycleScope.launch { catPositon?.let { welComeViewModel.getLayerPhotoFramePreviewContentData(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                welComeViewModel.uilayerFrameContentPreviewListState.collect{ list ->
                    bgrmeovebtmap?.let { alPreviewTemplet.setData(list, it) }
                }
            } }
    }

    /**
     * Trace with both layers: on the first frame, background and foreground each succeed, the
     * count goes 0, 1, 2 and the dialog closes. On the next frame the count resets to 0, both
     * views still carry the true tag, so each returns early and is counted without a request,
     * reaching 2 again.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // The tag stays on the view after resetImageLoadingState, so a view loaded earlier returns
        // here, counted but without adding its URL back to loadedImages.
        val imageTag = imageView.getTag(R.id.image_loaded_tag)
        if (imageTag == true) {
            // Image is already loaded, skip reloading
            loadedImagesCount++
            checkAllImagesLoaded()
            return
        }

        // Glide.with(this) ties the request to this fragment's lifecycle, so it is paused and
        // cleared along with the fragment.
        Glide.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadedImagesCount++
                    imageView.setTag(R.id.image_loaded_tag, true) // Mark image as loaded
                    loadedImages.add(imageUrl) // Track loaded images
                    checkAllImagesLoaded()
                    // Returning false lets Glide go on to set the drawable on imageView; true
                    // would mean the listener had handled the target itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    imageView.setTag(R.id.image_loaded_tag, false) // Ensure the tag is set to false on failure
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * The dialog closes once the frame's layers, background and foreground, have loaded, even when
     * they share one URL. A failed load counts nothing, so the dialog then stays open.
     */
    private fun checkAllImagesLoaded() {
        // Verify that the frame's layer images are loaded
        if (loadedImagesCount == expectedImagesCount) {
            // The count only rises between resets, so equality is hit at most once per frame
            // model.
            ScreenLoadingDialog.dismissDialog()
        }
    }

    private fun resetImageLoadingState() {
        // Reset all the loading state variables
        loadedImagesCount = 0
        loadedImages.clear()
    }

    //endregion

    //region:: Fetchimages::
    private fun loadFolderAndImages() {
        // Cleared on the main thread before the scan starts, so any adapter set right after this
        // call sees empty lists.
        ImageListContent.clear()
        FolderListContent.clear()
        // Wrapping the query in flatMap over one dummy item defers it until subscription, so
        // subscribeOn(Schedulers.io()) runs the MediaStore scan on an IO thread; any exception
        // thrown inside reaches onError, which only logs it.
        Observable.just("").flatMap {
            val resultImages: MutableList<ImageItem> = ArrayList()
            val imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // The selection keeps images larger than SelectorSettings.mMinImageSize bytes, inlined
            // with no selection args; sorting by DATE_ADDED DESC puts the newest first.
            val minsize = "${MediaStore.Images.Media.SIZE} > ${SelectorSettings.mMinImageSize}"
            val sortorder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            contentResolver = requireActivity().contentResolver
            val cursor: Cursor? = contentResolver?.query(imgUri, projections, minsize, null, sortorder)
            // A null cursor or an empty result skips the loop, so nothing is emitted and the
            // gallery stays empty.
            if (cursor != null && cursor.moveToFirst()) {
                val dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                var rootFolderItem: FolderItem? = null
                do {
                    cursorPath = cursor.getString(dataColumn)
                    val name = cursor.getString(nameColumn)
                    val date = cursor.getLong(dateColumn)
                    imageItem = ImageItem(name, cursorPath, date)
                    logger.d("MultipleImagePickerFragment Screen", "ImageItem  NAME $name ,PATH ${cursorPath} ,DATAIME$date ")
                    // FOLDERS was cleared above, so this runs on the first row only: it creates
                    // the "all" folder with the newest image's path as its third argument and
                    // selects it as index 0. Every image is then added to this folder and to one
                    // folder per parent directory.
                    if (FolderListContent.FOLDERS.size == 0) {
                        FolderListContent.selectedFolderIndex = 0
                        val folderName: String = getString(R.string.selector_folder_all)
                        rootFolderItem = FolderItem(folderName, "", cursorPath)
                        FolderListContent.addItem(rootFolderItem)
                    }
                    resultImages.add(imageItem)
                    rootFolderItem?.addImageItem(imageItem)
                    // Folders are keyed by the parent directory's absolute path:
                    // /sdcard/DCIM/a.jpg and /sdcard/DCIM/b.jpg share the folder for /sdcard/DCIM,
                    // created on the first of them with that first path.
                    val folderPath = File(cursorPath).parentFile?.absolutePath
                    var folderItem = FolderListContent.getItem(folderPath)
                    if (folderItem == null) {
                        val lastPathSegment = SelectorSettings.getLastPathSegment(folderPath)
                        folderItem = FolderItem(lastPathSegment, folderPath, cursorPath)
                        FolderListContent.addItem(folderItem)
                        logger.d("MultipleImagePickerFragment Screen","if (folderItem == null)  $folderItem ")
                    }
                    folderItem.addImageItem(imageItem)
                    logger.d("MultipleImagePickerFragment Screen", "folderItem.addImageItem  $folderItem " )
                } while (cursor.moveToNext())
                cursor.close()
            }
            // The collected list is emitted item by item; observeOn moves each onNext to the main
            // thread, where touching ImageListContent and rv is allowed.
            Observable.from(resultImages)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<ImageItem?>() {
            override fun onError(e: Throwable?) {
                logger.d("MultipleImagePickerFragment Screen","onError: " + Log.getStackTraceString(e) + " ")
            }

            override fun onNext(imageItem: ImageItem?) {
                ImageListContent.addItem(imageItem)

                logger.d("MultipleImagePickerFragment Screen"," imageItem :$imageItem")

                // Each onNext notifies the row it just appended. The third image, for example,
                // is inserted at position 2.
                binding.rv.adapter?.notifyItemInserted(ImageListContent.IMAGES.size -1)
            }
            // Nothing is left to finish here, since each row was already added and announced in
            // onNext.
            override fun onCompleted() {
            }
        })
    }
    //endregion
}
