/*
 * Lets the user pick a gallery photo, crop it to a square with UCrop, strip its background, and
 * then lists card images drawn with that cut-out. The pick launcher passes the chosen image to the
 * crop launcher, whose result opens the dialog that runs BackgroundRemover. On success the
 * transparent bitmap is kept in bgremoveResult and saved to external files as "BGREMOVE_IMAGE1",
 * and the dialog's OK button feeds it to setupRecyclerView. On view creation that saved file is
 * read back, so an earlier cut-out fills the list at once. Tapping a card hands its bitmap and the
 * matching entry of storeageList to AlCreateGreetingPreview before navigating there.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.AlCreateGreetingActivityBinding
import com.norvaro.namephotooncake.ui.main.adapter.AdapterOnItemClickListener
import com.norvaro.namephotooncake.ui.main.adapter.AlGreetingCardAdapter
import com.norvaro.namephotooncake.ui.main.viewmodel.CardGifViewModel
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.util.DialogMsg
import com.norvaro.namephotooncake.util.Util
import com.norvaro.namephotooncake.util.autoBgRemove2.BackgroundRemover
import com.norvaro.namephotooncake.util.autoBgRemove2.OnBackgroundChangeListener
import com.norvaro.namephotooncake.viewModels.FamilyCardsViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

class AiCreateGreetings : Fragment(), AdapterOnItemClickListener {
    private var gifsViewModel: FamilyCardsViewModel? = null
    private lateinit var b: AlCreateGreetingActivityBinding
    var party: Party? = null
    var party2: Party? = null
    var imageUri:Uri?= null
    var cropBitmap:Bitmap? = null
    /**
     * Image read back from external files when the view is created; null when nothing has been
     * saved under that name yet.
     */
    var getdataBitmapForCase:Bitmap? = null
    private lateinit var viewModel: CardGifViewModel
    /**
     * Latest background-free bitmap; it starts as the saved image and is replaced only when
     * removal succeeds.
     */
    var bgremoveResult: Bitmap? = null

    /**
     * Card paths in the order the adapter shows them, since onClick reads this list by adapter
     * position.
     */
    var storeageList:ArrayList<String> = arrayListOf()

    /**
     * Gallery result handler: on RESULT_OK with a URI it starts UCrop, writing to one fixed cache
     * file, so each crop overwrites the previous one.
     */
    var pickImageLauncher: ActivityResultLauncher<Intent> =registerForActivityResult(ActivityResultContracts.StartActivityForResult(), { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data: Intent? = result.data
            val imageUri = data?.data
            if (imageUri != null) {
                // Create a Uri to store the cropped image
                val croppedFile = File(requireContext().cacheDir, "cropped_image.jpg")
                val croppedUri = Uri.fromFile(croppedFile)

                // Create UCrop options
                val options = UCrop.Options()
                options.setToolbarColor(resources.getColor(R.color.white))
                // With free-style cropping off, the 1:1 ratio set below cannot be changed by the
                // user, so the output is always square.
                options.setFreeStyleCropEnabled(false)

                // Create a UCrop.Of builder
                val uCropIntent = UCrop.of(imageUri, croppedUri)
                    .withOptions(options)
                    // Set the aspect ratio to 1:1 (square)
                    .withAspectRatio(1f, 1f)
                    .getIntent(requireContext())

                // Launch UCrop activity
                uCropLauncher.launch(uCropIntent)
            }
        }
    })

    /**
     * On a successful crop, the output file is decoded into cropBitmap, shown as the preview and
     * sent to the removal dialog; results other than OK or RESULT_ERROR, such as a cancel, do
     * nothing.
     */
    var uCropLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // getOutput reads the cropped file's URI from the returned intent; a null URI skips
            // the whole block.
            val resultUri = UCrop.getOutput(result.data!!)
            resultUri?.let {
                imageUri = resultUri
                cropBitmap = Util.uriToBitmap(it, requireContext())
                b.previewIv.setImageBitmap(cropBitmap)
                  showDialog()
            }
        } else if (result.resultCode == UCrop.RESULT_ERROR) {
            val cropError = UCrop.getError(result.data!!)
            // Handle the crop error
            cropError?.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    @SuppressLint("FragmentLiveDataObserve", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = AlCreateGreetingActivityBinding.inflate(inflater,container,false)

        // Created before any dialog is shown, because showDialog and removebg reach every dialog
        // view through this field.
        dialogMsg = DialogMsg(requireActivity(),false)
        // Burst from the left edge, 20% down the view, emitting up to 100 particles over 100 ms;
        // party2 mirrors it from the right edge.
        party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            position = Position.Relative(0.0, 0.2),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)

        )
        party2 = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            position = Position.Relative(1.0, 0.2),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)

        )
        // If nothing is saved, the preview gets null and the spinner shown below stays visible
        // until setupRecyclerView's observer first runs after a completed pick.
        getdataBitmapForCase =  Util.getImageFromExternalFilesDir(requireContext(),"BGREMOVE_IMAGE1")
        bgremoveResult =getdataBitmapForCase

        b.previewIv.setImageBitmap(bgremoveResult)
         b.includecardid.progresbarid.visibility =View.VISIBLE


        if (getdataBitmapForCase!=null)
        {
            setupRecyclerView(getdataBitmapForCase!!)
        }


       // Launching the picker returns at once, so the list rebuild below uses the existing cut-out
       // before any new photo comes back.
       b.editIv.setOnClickListener {view->
           val intent = Intent(
               Intent.ACTION_PICK,
               MediaStore.Images.Media.EXTERNAL_CONTENT_URI
           )
           pickImageLauncher.launch(intent)

           println("Data Testing case data2dd $getdataBitmapForCase")
           if (bgremoveResult!=null ) {
               setupRecyclerView(bgremoveResult!!)
           }

       }
        return b.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as AppCompatActivity
        // The non-null assertion throws if the host activity has no support action bar.
        activity.supportActionBar!!.title ="AI Cards List"
        super.onViewCreated(view, savedInstanceState)
    }

    var dialogMsg: DialogMsg? = null

    /**
     * A null bitmap does nothing, which leaves the dialog's scan animation running; results arrive
     * only through the listener callbacks.
     */
    suspend fun removebg(dialogMsg: DialogMsg?, dataBitmap: Bitmap?) {
        if (dataBitmap != null) {
            BackgroundRemover.bitmapForProcessing(dataBitmap, false, object : OnBackgroundChangeListener {

                override fun onSuccess(resultBitmap: Bitmap) {
                    dialogMsg?.scanAnimation?.visibility = View.GONE
                    dialogMsg?.previewPhoto_Image?.setImageBitmap(resultBitmap)
                    dialogMsg?.btn_changeImage?.visibility = View.VISIBLE
                    dialogMsg?.btn_ok?.visibility = View.VISIBLE
                    // The transparent copy at the same width and height is what gets saved and
                    // reused, not resultBitmap itself.
                    val bitmap1 = Util.createBitmapWithTransparency(resultBitmap, resultBitmap.getWidth(), resultBitmap.getHeight())
                    val uri: Uri? = Util.bitmapToUri(requireContext(), bitmap1)
                    if (uri != null) {


                        // Stored under the same name read in onCreateView, so the next visit
                        // starts with this cut-out.
                        Util.saveUriToExternalFilesDir(requireContext(), uri, "BGREMOVE_IMAGE1")

                    }
                    bgremoveResult = bitmap1

                    dialogMsg?.knofettiView?.let {
                        partyClerbart(
                            it
                        )
                    }

                }

                // Only the change-image button is shown again and OK stays hidden, so a failed
                // result cannot be confirmed; bgremoveResult keeps its previous value.
                override fun onFailed(exception: java.lang.Exception) {
                    exception.printStackTrace()
                    dialogMsg?.scanAnimation?.visibility = View.GONE
                    dialogMsg?.btn_changeImage?.visibility = View.VISIBLE
                    context?.let {
                        Toast.makeText(it, "Could not remove the background. Please try another photo.", Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Overwrites the party field with a centred, slower burst, so later delayed bursts in
     * setupRecyclerView use this one instead of the left-edge burst.
     */
    fun  partyClerbart(konfettiView: KonfettiView)
    {
        party = Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 20f,
            damping = 0.9f,
            colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def),
            position = Position.Relative(.5, 0.2),
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100)

        )
        // Dispatching onto Main keeps the view call on the UI thread, whatever thread the listener
        // was called on.
        CoroutineScope(Dispatchers.Main).launch {
            party?.let { konfettiView.start(it) }
        }
    }
    /**
     * Puts the dialog into its scanning state, with only the photo and scan animation visible,
     * then starts removal; the buttons reappear from the listener callbacks.
     */
    private fun showDialog() {
        dialogMsg?.showRemoveBGDialog()
        dialogMsg?.show()

        // Set the image in the dialog
        dialogMsg?.previewPhoto_Image?.setImageBitmap(cropBitmap)
        dialogMsg?.btn_changeImage?.visibility = View.GONE
        dialogMsg?.btn_bgRemoveManual?.visibility = View.GONE
        dialogMsg?.btn_ok?.visibility = View.GONE
        dialogMsg?.scanAnimation?.visibility = View.VISIBLE

        // Started on the main thread, as in MenuFragment, so the listener's view updates run there.
        lifecycleScope.launch(Dispatchers.Main) {
            removebg(dialogMsg, cropBitmap)
        }

        // Closes the dialog and restarts the flow at the gallery picker.
        dialogMsg?.btn_changeImage?.setOnClickListener {
            dialogMsg?.cancel()

            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickImageLauncher.launch(intent)

        }

        // Confirms the cut-out: rebuilds the card list with it and shows it as the fragment's
        // preview.
        dialogMsg?.btn_ok?.setOnClickListener {
               if (bgremoveResult!=null) {
                   setupRecyclerView(bgremoveResult!!)
               }
            b.previewIv.setImageBitmap(bgremoveResult)
            dialogMsg?.cancel()
        }
    }

    /**
     * Despite its name the parameter is the bitmap each card is drawn with; the view model is
     * scoped to the activity, and loading is requested from the given asset folder path.
     */
    private fun setupRecyclerView(newVideoUri: Bitmap) {

        viewModel = ViewModelProvider(requireActivity())
            .get(CardGifViewModel::class.java)
        DataHandler.loadImageData(viewModel,"Daily Wishes Content/Birthday/Cards/")
        // The observer is tied to the view lifecycle, so it stops when the fragment's view is
        // destroyed.
        viewModel.imageList.observe(viewLifecycleOwner) { _hostList ->
            println("the sizxe of the list is $_hostList")


            // An empty list keeps whatever adapter is already set, but the spinner is still
            // hidden.
            if (_hostList.isNotEmpty()) {
                // Both branches build a new adapter, so the list always uses the bitmap passed to
                // this call.
                if(b.cardRecyclerview.adapter==null)
                {
                    b.cardRecyclerview.adapter = AlGreetingCardAdapter(_hostList.toMutableList(),newVideoUri, requireContext(),this)
                }else
                {
                    b.cardRecyclerview.adapter = AlGreetingCardAdapter(_hostList.toMutableList(),newVideoUri, requireContext(),this)
                }


            }
            b.includecardid.progresbarid.visibility = View.GONE
            // onClick indexes this list by adapter position, so it holds what the adapter shows.
            if (_hostList.isNotEmpty()) storeageList = ArrayList(_hostList)


        }

        b.cardRecyclerview.setVerticalScrollBarEnabled(true)

        // After one second both stored bursts fire on the fragment's confetti view; lifecycleScope
        // cancels this if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            party2?.let {
                b.konfettiView.start(it)
            }

            party?.let {
                b.konfettiView.start(it)
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * Data reaches the preview through static fields on AlCreateGreetingPreview, and the bundle is
     * sent empty; position must be within storeageList, which mirrors the adapter's list.
     */
    override fun onClick(position: Int, bitmap: Bitmap) {
        AlCreateGreetingPreview.bitmap = bitmap
        AlCreateGreetingPreview.img = storeageList[position]
        val bundle = Bundle()

        Util.changeFragmentWithPositionFromHomeFrag(
            findNavController(),
            R.id.action_aicreategreetings_to_aicreategreetingspreview,
            requireActivity(),
            bundle
        )
    }


  }
