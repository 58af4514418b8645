/*
 * Home menu: each tile first checks the network, then either navigates within the nav graph or
 * starts an activity, often after a full-screen ad. The AI-greetings tile reuses a saved
 * background-removed image if one exists. Otherwise it runs a chain: pick an image, check its MIME
 * type, crop it square with UCrop, decode it into cropBitmap, then show a dialog while
 * BackgroundRemover works. A success stores the result in bgRemoveResult, saves it under
 * "BGREMOVE_IMAGE1" and fires confetti. OK saves again and navigates. A native library, loaded
 * when the class loads, supplies the S3 keys that are copied into DataHandler.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.FragmentFirstBinding
import com.norvaro.namephotooncake.ui.main.CalActvity
import com.norvaro.namephotooncake.ui.main.ImageEffectActivity
import com.norvaro.namephotooncake.ui.main.viewmodel.MainViewModel
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.DataHandler
import com.norvaro.namephotooncake.util.DialogMsg
import com.norvaro.namephotooncake.util.Util
import com.norvaro.namephotooncake.util.autoBgRemove2.BackgroundRemover
import com.norvaro.namephotooncake.util.checkNetworkStatus
import com.sm.layerPhotoFrame.PhotoFrameWelComeActivity
import com.sm.smadlib.listeners.FullAdListener
import com.sm.videomakerlibrary.utils.SMAds
import com.yalantis.ucrop.UCrop
import com.norvaro.namephotooncake.util.autoBgRemove2.OnBackgroundChangeListener
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * Folder prefixes that QuotesListFragment joins with a category name to build storage paths.
 */
const val love="Love Categories/"
const val festivals="All Festivals/"
const val dailyWishes="Daily Wishes Content/"
const val events="Daily Wishes Content/"


const val bucketName ="smgreetings"

const val greetings="Greetings/"

class MenuFragment : Fragment() {


    companion object {
        /**
         * Runs once, when the class is first loaded, so the library is loaded before any of the
         * external functions below is called. If the library is missing, class initialization
         * fails.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Filled in by onCreateView from the native getters and then published to DataHandler.
     */
    private var accessKey: String = ""
    private var secretKey: String = ""

    private lateinit var _binding: FragmentFirstBinding

    private val binding get() = _binding

    var party: Party? = null
    private var mainViewModel: MainViewModel? = null
    /**
     * Bitmap read back from the saved "BGREMOVE_IMAGE1" file, or null if there is none. It seeds
     * bgRemoveResult, which decides whether handleAiImage skips picking.
     */
    var getsavebitmapData: Bitmap? = null
    var cropBitmap: Bitmap? = null
    var bgRemoveResult: Bitmap? = null
    var dialogMsg: DialogMsg? = null

    // Define the file picker launcher using the new `registerForActivityResult`
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result without a data URI is dropped silently. A cancelled pick never reaches this
            // block, because only RESULT_OK is handled.
            val imageUri = result.data?.data ?: return@registerForActivityResult
            val mimeType = requireContext().contentResolver.getType(imageUri)
            // The MIME check turns away non-image content the picker may return (for example, a
            // video) before it reaches UCrop.
            if (mimeType != null && mimeType.startsWith("image/")) {
                startCropIntent(imageUri)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Unsupported file type. Please select an image.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Registered as a property initializer, like pickImageLauncher, so it exists before the
     * fragment is created. Any code other than RESULT_OK or UCrop.RESULT_ERROR, such as a
     * cancelled crop, is ignored.
     */
    private val uCropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> handleCropResult(result.data!!)
            UCrop.RESULT_ERROR -> handleCropError(result.data!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        var v =  binding.root
        dialogMsg = DialogMsg(requireActivity(), true)

        // Runs every time the view is created, so DataHandler receives the keys before any tile
        // can start a load.
        accessKey = getS3AccessKey()
        secretKey = getS3SecretKey()
        DataHandler.accessKey = accessKey
        DataHandler.secretKey = secretKey

        getsavebitmapData = Util.getImageFromExternalFilesDir(requireContext(), "BGREMOVE_IMAGE1")
        bgRemoveResult = getsavebitmapData

        SMAds.showMediumRectAds(requireActivity(), binding.container)

        requireActivity().title = getString(R.string.app_name)

        // Use a reference to avoid repetitive binding.xxx
        with(binding) {

            // Example: the cake tile goes to the card list with Caller "Greetings", param1
            // "Birthday" and param2 "Cake Frame".
            cakeFrame.setOnClickListener { checkInternetAndExecute {
                val bundle = Bundle().apply {
                    putString("Caller", "Greetings")
                    putString("param1", "Birthday")
                    putString("param2", "Cake Frame")
                }
                AdUtils.changeFragment(
                    requireActivity(),
                    R.id.nav_card_list_fragment,
                    bundle
                )
            } }

            // The caller strings must match the when-branches in CategoryFragment exactly; a
            // mismatch would leave that screen's list empty.
            mapOf(
                dailywisesh to "DailyWishes",
                festivals to "Festivals",
                love to "Love",
                event to "Events"
            ).forEach { (view, caller) ->
                view.setOnClickListener { openCategories(caller) }
            }

            // The calculator waits for AdUtils' onComplete before starting CalActvity, so the
            // activity opens only once the ad flow reports completion.
            calculator.setOnClickListener {  checkInternetAndExecute {
                AdUtils.showFullAd(requireActivity(), object : AdUtils.AdListener {
                    override fun onComplete() {
                        startActivity(Intent(requireContext(), CalActvity::class.java))
                    }
                })
            } }
            statusMaker.setOnClickListener { checkInternetAndExecute {
                // SMAds' onComplete starts the activity whether or not an ad was actually
                // displayed; isAdDisplay is not checked.
                SMAds.showFullAds(requireActivity(),object: FullAdListener{
                    override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                        startActivity(Intent(requireContext(), ImageEffectActivity::class.java))
                    }
                })
            }  }

            layerFrame.setOnClickListener { checkInternetAndExecute {
                val intent=    Intent(requireContext(), PhotoFrameWelComeActivity::class.java)
                SMAds.showFullAds(requireActivity(),object: FullAdListener{
                    override fun onComplete(isAdDisplay: Boolean, adNetwork: String) {
                        startActivity(intent)
                    }
                })
            }  }
            aiGreetings.setOnClickListener { checkInternetAndExecute {
                handleAiImage()
            }  }

        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A non-null bgRemoveResult, from this session or loaded from storage, skips picking and goes
     * straight to the AI greetings screen.
     */
    fun handleAiImage() {
        var bundle = Bundle()
        if (bgRemoveResult != null) {
            AdUtils.changeFragment(
                requireActivity(),
                R.id.action_FirstFragment_to_aicreategreetings,
                bundle
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*" // Only allow image files
            }
            // Use the new `pickImageLauncher` to start the file picker
            pickImageLauncher.launch(intent)
        }
    }

    /**
     * Wraps navigation in the network check, so no category screen opens while offline or on a
     * slow connection.
     */
    private fun openCategories(caller: String) {
        checkInternetAndExecute {
            val bundle = Bundle().apply {
                putString("Caller", caller) // Add the Caller key
            }
            AdUtils.changeFragment(
                requireActivity(),
                R.id.action_FirstFragment_to_SecondFragment,
                bundle
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startCropIntent(sourceUri: Uri) {
        // The file name in cacheDir is fixed, so each crop overwrites the previous one.
        val destinationUri = Uri.fromFile(File(requireContext().cacheDir, "cropped_image.jpg"))
        val ucrop = UCrop.of(sourceUri, destinationUri)

        // Configure UCrop options
        val options = UCrop.Options().apply {
            setToolbarColor(resources.getColor(R.color.white))
            setFreeStyleCropEnabled(false)
        }

        // A fixed 1:1 ratio with free-style cropping off means every cropped image comes out
        // square.
        val intent = ucrop.withOptions(options)
            .withAspectRatio(1f, 1f)  // Set crop aspect ratio
            .getIntent(requireContext())

        // Launch UCrop using the new API
        uCropLauncher.launch(intent)
    }

    private fun handleCropResult(data: Intent) {
        val resultUri = UCrop.getOutput(data)
        // If UCrop returns no output URI, nothing happens and no dialog appears.
        if (resultUri != null) {
            cropBitmap = Util.uriToBitmap(resultUri, requireContext())
            showDialog()
        }
    }

    private fun handleCropError(data: Intent) {
        val cropError = UCrop.getError(data)
        cropError?.printStackTrace()
    }

    /**
     * Change, manual and OK stay hidden while the scan animation runs. processBackgroundRemoved
     * later shows Change and OK again, and the manual button stays hidden.
     */
    private fun showDialog() {
        dialogMsg?.apply {
            showRemoveBGDialog()

            previewPhoto_Image?.setImageBitmap(cropBitmap)

            btn_changeImage?.visibility = View.GONE
            btn_bgRemoveManual?.visibility = View.GONE
            btn_ok?.visibility = View.GONE
            scanAnimation?.visibility = View.VISIBLE

            show()

            // Starts on the main thread; removebg itself moves the heavy work to Dispatchers.IO.
            lifecycleScope.launch(Dispatchers.Main) {
                removebg(dialogMsg, cropBitmap)
            }

            // Cancels this dialog and restarts picking. A new crop calls showDialog again on the
            // same dialogMsg, which re-applies these listeners.
            btn_changeImage?.setOnClickListener {
                cancel()
                startPickImageIntent()
            }

            btn_ok?.setOnClickListener {
                saveImageAndNavigate()
            }
        }
    }

    private fun startPickImageIntent() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Use the new ActivityResultLauncher for pickImageLauncher
        pickImageLauncher.launch(intent)
    }

    /**
     * Saves bgRemoveResult under the same name that onCreateView loads, so later visits skip
     * straight to AI greetings. It navigates first and then cancels the dialog.
     */
    private fun saveImageAndNavigate() {
        bgRemoveResult?.let {
            val resultUri = Util.bitmapToUri(requireContext(), it)
            resultUri?.let { Util.saveUriToExternalFilesDir(requireContext(), it, "BGREMOVE_IMAGE1") }
        }

        val bundle = Bundle()
        Util.changeFragmentWithPosition(
            findNavController(), R.id.action_FirstFragment_to_aicreategreetings,
            requireActivity(), bundle
        )
        dialogMsg?.cancel()
    }


    private external fun getS3AccessKey(): String
    private external fun getS3SecretKey(): String
    private external fun getBaseUrl(): String


    /**
     * A null bitmap only stops the animation. Failures from the remover's callback and exceptions
     * thrown here both lead to showErrorMessage, leaving the dialog open without an OK button.
     */
    suspend fun removebg(dialogMsg: DialogMsg?, dataBitmap: Bitmap?) {
        try {
            if (dataBitmap == null) {
                showErrorMessage(dialogMsg, "No image provided.")
                return
            }

            // Use the BackgroundRemover to remove the background
            withContext(Dispatchers.IO) { // Run on a background thread
                BackgroundRemover.bitmapForProcessing(
                    dataBitmap,
                    false,
                    object : OnBackgroundChangeListener {
                        // The callback may arrive on a background thread, so the handler hops back
                        // through lifecycleScope before touching views.
                        override fun onSuccess(resultBitmap: Bitmap) {
                            // Post the result back to the UI thread
                            processBackgroundRemoved(dialogMsg,resultBitmap)
                        }

                        override fun onFailed(exception: Exception) {
                            exception.printStackTrace()
                            // Stop the scan animation if processing fails
                            showErrorMessage(dialogMsg, "Failed to remove background.")
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Stop the scan animation for unexpected exceptions
            showErrorMessage(dialogMsg, "An unexpected error occurred.")
        }
    }

    // Helper function that stops the scan animation after a failure; the message is not displayed
    private fun showErrorMessage(dialogMsg: DialogMsg?, message: String) {
        // launchWhenCreated holds the block until the lifecycle is at least CREATED, then runs it
        // on the main thread.
        lifecycleScope.launchWhenCreated {
            dialogMsg?.apply {
                scanAnimation?.visibility = View.GONE
            }
        }
    }

    // Helper function to process and save the background-removed bitmap
    private fun processBackgroundRemoved(dialogMsg: DialogMsg?, resultBitmap: Bitmap) {
        lifecycleScope.launchWhenCreated {
            dialogMsg?.apply {
                scanAnimation?.visibility = View.GONE
                previewPhoto_Image?.setImageBitmap(resultBitmap)
                btn_changeImage?.visibility = View.VISIBLE
                btn_ok?.visibility = View.VISIBLE
                // Create a bitmap with full transparency support
                val bitmapRemovedBackground = Util.createBitmapWithTransparency(resultBitmap, resultBitmap.width, resultBitmap.height)
                bgRemoveResult = bitmapRemovedBackground

                saveTransparentBitmap(bitmapRemovedBackground)
                knofettiView?.let { partyClerbart(it) }
            }
        }
    }

    /**
     * Saves right away, so the result persists even if the user leaves without pressing OK. Errors
     * are only printed.
     */
    private fun saveTransparentBitmap(bitmap: Bitmap) {
        try {
            val resultUri = Util.bitmapToUri(requireContext(), bitmap)
            resultUri?.let { Util.saveUriToExternalFilesDir(requireContext(), it, "BGREMOVE_IMAGE1") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One confetti burst: particles are emitted for 100 ms, capped at 100, in every direction
     * (spread 360). They start 20% across and halfway down the view, with speeds up to 30 slowed
     * by damping 0.9.
     */
    fun partyClerbart( konfettiView: KonfettiView) {
        val colorPalette = listOf(
            0xFCE18A,
            0xFF726D,
            0xF4306D,
            0xB48DEF
        )

        party = Party(speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            spread = 360,
            colors = colorPalette,
            emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
            position = Position.Relative(0.2, 0.5))

        // Starts the party on the main thread, which the view requires.
        CoroutineScope(Dispatchers.Main).launch {
            party?.let { konfettiView.start(it) }

        }
    }

    /**
     * Passes 1000L to checkNetworkStatus, then takes one of three outcomes. Offline shows "No
     * Internet" and a slow connection shows "Slow Internet", and in both cases onAvailable is
     * skipped. Only otherwise does onAvailable run on the main thread. The check runs in
     * lifecycleScope, so if the fragment is destroyed before it finishes, the action is dropped.
     */
    fun checkInternetAndExecute(onAvailable: () -> Unit) {

        lifecycleScope.launch {
            val status =  checkNetworkStatus(1000L)

            when {
                !status.isConnected() -> {
                    Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
                }

                status.isSlow() -> {
                    Toast.makeText(requireContext(), "Slow Internet", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    onAvailable()
                }
            }
        }
    }


}
