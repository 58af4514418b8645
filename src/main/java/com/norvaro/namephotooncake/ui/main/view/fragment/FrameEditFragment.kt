/*
 * Builds a card from a cake image, a movable photo, an optional sticker and added text, then saves
 * or shares the card as a bitmap. onCreateView inflates the layout, creates the sticker view,
 * loads the cake image named by the "img" argument and wires each button. A photo comes in through
 * two result launchers, which are registered when the fragment is constructed, and lands in
 * galleryImageView. The sticker dialog reads the activity-scoped CardGifViewModel's imageList, and
 * the Add/Remove Stickers label records whether a sticker is shown. The action bar is hidden while
 * the screen is resumed and shown again on stop.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.graphics.ImageDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivitySelectedimageBinding
import com.norvaro.namephotooncake.databinding.AddtextDialogLayBinding
import com.norvaro.namephotooncake.databinding.SelectImageDialogBinding
import com.norvaro.namephotooncake.ui.main.adapter.StickersAdapter
import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.AddImage
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.norvaro.namephotooncake.util.RecyclerViewClickListener
import com.norvaro.namephotooncake.util.Util
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FrameEditFragment : Fragment(), View.OnClickListener {
    /**
     * Holds the most recent add-text dialog; each addTextDilog call replaces it with a new
     * instance.
     */
    private var addtextdialog: Dialog? = null
    /**
     * Created and attached to the container in initializeView, so it must not be touched before
     * onCreateView has run.
     */
    lateinit var sticker: ImageView
    companion object{
        lateinit var any: String
        /**
         * Lives in the companion object, so every instance of this fragment shares it; it has no
         * replay or buffer, so emitting with no subscriber drops the value.
         */
        val _sharedFlow = MutableSharedFlow<Int>()
        val sharedFlow = _sharedFlow.asSharedFlow()
    }
    /**
     * fontdata and texteditcolor are reset each time addTextDilog opens; texteditcolor stays 0
     * until then.
     */
    lateinit var fontdata: Typeface
    var texteditcolor: Int = 0
    private lateinit var b: ActivitySelectedimageBinding
    /**
     * Assigned in onCreateView, before any camera launch can read it; the camera writes the photo
     * into the file behind it.
     */
    lateinit var imageUri: Uri
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val contract =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isPictureTaken ->
            if (!isPictureTaken) return@registerForActivityResult
            // ImageView ignores setImageURI when the URI is unchanged, and every capture reuses
            // the same URI, so clearing it first forces the new photo to load.
            b.galleryImageView.setImageURI(null)
            b.galleryImageView.setImageURI(imageUri) // set the URI with image data
        }
    var img = ""
    /**
     * GetContent returns null when the user backs out, which leaves the current photo in place.
     */
    private val loadImage =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            if (uri != null) b.galleryImageView.setImageURI(uri) // Handle the returned Uri
        }
    private var addtextbinding: AddtextDialogLayBinding? = null

    /**
     * FrameLayout.LayoutParams takes pixels, so the sticker starts as a fixed 150×150 px empty
     * view that MultiTouchListener lets the user move.
     */
    private fun initializeView(b: ActivitySelectedimageBinding) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        b.rv.layoutManager = layoutManager

        sticker = ImageView(requireContext())
        val layoutParams = FrameLayout.LayoutParams(150, 150) // size of the image
        sticker.layoutParams = layoutParams

        // Add multi-touch listener
        sticker.setOnTouchListener(MultiTouchListener())

        // Add the ImageView to the container
        b.container.addView(sticker)
    }

    /**
     * Paired with onStop so the action bar comes back whenever the screen leaves view; the !!
     * calls throw if the host lacks an AppCompat support action bar.
     */
    override fun onResume() {
        super.onResume()
        val appCompatActivityLoad = activity as AppCompatActivity?
        val ab = appCompatActivityLoad!!.supportActionBar
        ab!!.hide()
    }

    override fun onStop() {
        super.onStop()
        val appCompatActivityLoad = activity as AppCompatActivity?
        val ab = appCompatActivityLoad!!.supportActionBar
        ab!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        b = ActivitySelectedimageBinding.inflate(inflater, container, false)
        // The bar's Gallery and Camera buttons serve SelectedImageActivity; here the photo button offers both.
        b.root.findViewById<View>(R.id.fromGallery).visibility = View.GONE
        b.root.findViewById<View>(R.id.fromCamera).visibility = View.GONE
        AdUtils.showAdaptiveBanner(requireActivity(), b.nativeAdContainer)
        initializeView(b)

        // When the argument is missing, the safe call yields null and toString turns it into the
        // text "null", which is then passed to Util.setImage.
        img = arguments?.getString("img").toString()

        // Throws at creation if no URI can be produced, since the camera launcher needs one.
        imageUri = createImageUri()!! // required to create a URI

        b.galleryImageView.setOnTouchListener(MultiTouchListener())

        Util.setImage(requireContext(), img, b.cakeImageView)

        b.chooseImage.setOnClickListener {
            openAddPhotoDialog()
        }

        // Shares a snapshot of b.card as it looks at the moment of the tap, including photo,
        // sticker and text.
        b.btnShare.setOnClickListener {
            shareGif(requireContext(),
                Util.getBitmapFromView(b.card)
            )
        }

        b.addText.setOnClickListener {
            addTextDilog()
        }

        // The button's own label is the state: a case-insensitive match on the remove label clears
        // the sticker and restores the add label; otherwise the picker opens, and a pick changes
        // the label to remove.
        b.addStickers.setOnClickListener {
            if (b.addStickers.text.toString()
                    .equals(getString(R.string.remove_stickers_btn_ttl), true)
            ) {
                b.addStickers.text = getString(R.string.add_stickers_btn_ttl)
                sticker.setImageDrawable(null)
            } else {
                requireContext().showStickersDialog(true)
            }
        }

        b.download.setOnClickListener {
            download()
        }
        return b.root
    }

    // Create a temporary file and URI where the camera can save the photo
    private fun createImageUri(): Uri? {
        // The name is fixed, so each capture overwrites the previous photo in internal storage.
        val image = File(requireContext().filesDir, "camera_photo.png")
        return Util.getProviderUri(requireContext(), image)
    }

    /**
     * Renders the card, saves it under "Frames", then passes the same bitmap, the saved_main_frag
     * destination and a bundle tagging type and category as "Frames" to the download alert.
     */
    fun download(){
        val bitmap = Util.getBitmapFromView(b.card)
        Util.saveBitmap(bitmap, "Frames", requireContext())
        val screenName = Bundle()
        screenName.putString("type", "Frames")
        screenName.putString("category", "Frames")
        Util.showDownloadAlert(findNavController(), R.id.saved_main_frag, requireActivity(),
            bitmap, requireActivity(), screenName)
    }

    fun shareImage() {
        // The render and the URI lookup run on the IO dispatcher; if rendering gives no bitmap,
        // uri stays null and that null is still passed to Util.shareImage.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = Util.getBitmapFromView(b.card)
            val uri = bitmap?.let { Util.getLocalBitmapUri(requireContext(), it) }
            context?.let { Util.shareImage(it, uri) }
        }
    }

    /**
     * Writes the bitmap as share.png in the external cache, overwriting any earlier file, then
     * shares it through a provider URI; any failure is logged and shown as a toast instead of
     * being thrown.
     */
    fun shareGif(context: Context, bitmap: Bitmap) {
        try {
            val file = File(context.externalCacheDir, "share.png")
            val fos = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            file.setReadable(true, false)

            val photoURI = Util.getProviderUri(context, file)

            Util.shareImage(context, photoURI)
        } catch (e: Exception) {
            e.printStackTrace()
            Util.showToast(context, e.message)
        }
    }

    /**
     * Each call inflates a fresh binding and dialog; the font and color are reset to the "1.ttf"
     * asset and opaque black before OK sends text, color and font to Util.addStringToView on
     * b.card.
     */
    fun addTextDilog()
    {
        addtextbinding = AddtextDialogLayBinding.inflate(layoutInflater)
        addtextdialog = Dialog(requireContext(), R.style.WideDialog)
        addtextdialog?.window?.attributes?.windowAnimations = R.style.DialogTheme2
        AdUtils.showAdaptiveBanner(requireActivity(), addtextbinding!!.nativeAdContainer)
        addtextdialog?.setContentView(addtextbinding!!.root)
        addtextdialog?.setCancelable(true)
        addtextdialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        fontdata = Typeface.createFromAsset(requireContext().getAssets(), "1.ttf")
        texteditcolor = Color.parseColor("#FF000000")
        addtextbinding?.cancelBtn?.setOnClickListener {
            addtextdialog?.dismiss()
        }
        addtextbinding?.addokbtn?.setOnClickListener {
            // Empty input is not filtered, so an empty string is still added.
            var text = addtextbinding!!.textid.text.toString()
            Util.addStringToView(b.card, requireContext(), Triple(text, texteditcolor, fontdata))
            addtextdialog?.dismiss()
        }
        addtextdialog?.show()
    }

    /**
     * Uses only the string from the triple; the new TextView gets default color, font and layout
     * and is appended to b.card.
     */
    private fun addText(triple: Triple<String, Int, Typeface>) {
        val textView = TextView(requireContext())
        textView.text = triple.first
        b.card.addView(textView)
    }

    /**
     * isCancelable controls both the back key and touches outside; Add closes the dialog, then
     * reads the text, current color and typeface from etInput into the triple given to callBack,
     * while Cancel closes it without a callback.
     */
    private fun addTextDialog(
        context: Context,
        isCancelable: Boolean,
        callBack: (Triple<String, Int, Typeface>) -> Unit
    ) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        // A window feature must be requested before content is set, otherwise the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.add_text)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val etInput = dialog.findViewById<TextInputEditText>(R.id.etInput)
        val ivFont = dialog.findViewById<View>(R.id.ivFont)
        val ivColor = dialog.findViewById<View>(R.id.ivColor)

        ivFont.setOnClickListener {

        }

        ivColor.setOnClickListener {

        }

        dialog.findViewById<View>(R.id.btnAdd).setOnClickListener {
            dialog.dismiss()
            val text = etInput.text.toString()
            val textColor = etInput.currentTextColor
            val typeface = etInput.typeface
            callBack(Triple(text, textColor, typeface))
        }

        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun openAddPhotoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view = SelectImageDialogBinding.inflate(layoutInflater)
        AdUtils.showAdaptiveBanner(requireActivity(), view.nativeAd.nativeAdContainer)
        builder.setView(view.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        view.fromCamera.setOnClickListener {
            contract.launch(imageUri)
            dialog.dismiss()
        }
        view.fromGallery.setOnClickListener {
            loadImage.launch("image/*")
            dialog.dismiss()
        }
    }

    /**
     * The picker runs only after the permission check reports true, and it uses the activity's
     * result registry.
     */
    fun selectImage() {

        Util.checkCameraPermission(requireContext()) {
            if (it) {
                AddImage().invoke(requireContext(), requireActivity().activityResultRegistry) {
                    try {
                        System.out.println("value of it" + it)
                        var bitmap: Bitmap? = null
                        // ImageDecoder exists only from API 28, so older devices decode through
                        // MediaStore; a null URI yields a null bitmap, which clears the photo.
                        bitmap = if (Build.VERSION.SDK_INT < 28) {
                            MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                        }else {
                            val source = it?.let { it1 ->
                                ImageDecoder.createSource(requireContext().contentResolver,
                                    it1
                                )
                            }
                            source?.let { it1 -> ImageDecoder.decodeBitmap(it1) }
                        }
                        addImageBetweenFrame(requireContext(), bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        context?.let { ctx -> Util.showToast(ctx, e.message) }
                    }
                }
            }
        }
    }

    /**
     * Replaces the photo and installs a new MultiTouchListener, discarding any drag state held by
     * the previous one.
     */
    fun addImageBetweenFrame(context: Context, bitmap: Bitmap?){
        b.galleryImageView.setImageBitmap(bitmap)
        b.galleryImageView.setOnTouchListener(MultiTouchListener())
    }

    fun addTextFrame(){}

    /**
     * Builds a chooser from the select_image_dialog layout whose two buttons only close it.
     */
    fun selectImageChooseDialog(){
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.select_image_dialog, null)

        builder.setView(view)
        val dialog = builder.create()

        val fromGallery = view.findViewById<ImageView>(R.id.fromGallery)
        val fromCamera = view.findViewById<ImageView>(R.id.fromCamera)

        fromGallery.setOnClickListener {
            dialog.dismiss()
        }

        fromCamera.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Declared as a Context extension, so `this` is the context the dialog is built with.
     */
    private fun Context.showStickersDialog(
        isCancelable: Boolean,
    ) {

        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.show_stickers)

        val recyclerViewStickers = dialog.findViewById<RecyclerView>(R.id.rv)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        // Every seventh item spans the full width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions 6, 13, 20 and so on fill both columns, since (6+1)%7 is 0; every other
                // cell takes one of the two columns.
                return if ((position + 1) % 7 == 0) 2 else 1
            }
        }

        recyclerViewStickers.layoutManager = gridLayoutManager

        // Scoped to the activity, so the list survives this dialog and is shared with any other
        // screen of that activity that uses this ViewModel.
        val cardGifViewModel = ViewModelProvider(activity as ViewModelStoreOwner)[CardGifViewModel::class.java]
        DataHandler.loadImageData(cardGifViewModel, "Stickers")
        val owner = viewLifecycleOwner
        // Each opening adds an observer bound to the view lifecycle, which outlives the dialog;
        // removing observers on dismiss keeps earlier ones from rebuilding adapters for closed
        // dialogs.
        dialog.setOnDismissListener { cardGifViewModel.imageList.removeObservers(owner) }
        // Every emission builds a new adapter over the new list; a null list makes the !! throw.
        cardGifViewModel.imageList.observe(owner) {

            val clickListener = RecyclerViewClickListener { view, position ->
                val currentImage = it!![position]
                Util.setImage(sticker, currentImage)
                dialog.dismiss()
            }

            // The adapter's listener sets the chosen image on the sticker, switches the button to
            // the remove label and closes the dialog, which also removes the observer.
            val recyclerViewClickListener = object : StickersAdapter.RecyclerViewClickListener {
                override fun onClick(view: View, position: Int) {
                    val currentImage = it!![position]
                    Util.setImage(sticker, currentImage)
                    b.addStickers.text = getString(R.string.remove_stickers_btn_ttl)
                    dialog.dismiss()
                }
            }

            val adapter = StickersAdapter(this@FrameEditFragment.requireActivity(),
                it!!,
                recyclerViewClickListener)

            recyclerViewStickers.adapter = adapter
        }

        dialog.show()
    }

    override fun onClick(p0: View?) {
        println("")
    }

}
