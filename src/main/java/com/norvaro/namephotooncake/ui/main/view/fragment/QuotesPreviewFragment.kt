/*
 * Shows the quotes held by the activity-scoped CardPrevViewModel in a pager that opens at the page
 * passed as "pos", and lets the user copy, share or save the quote on the current page. onCreate
 * reads the start page before any view exists. onCreateView rebuilds the pager adapter each time
 * the quote list changes. onClick reads the pager's current item and hands either the quote string
 * or the adapter's view of that page to AppUtils.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.FragmentQuotesPreviewBinding
import com.norvaro.namephotooncake.ui.main.adapter.QuotesPreviewAdapter
import com.norvaro.namephotooncake.ui.main.viewmodel.CardPrevViewModel
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.AppUtils
import com.norvaro.namephotooncake.util.Util
import java.io.File

class QuotesPreviewFragment : Fragment(), View.OnClickListener {
    private lateinit var b: FragmentQuotesPreviewBinding
    /**
     * Stays null when the fragment has no arguments, and then the pager keeps its default page;
     * with arguments but no "pos" key it becomes 0.
     */
    private var index: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("pos", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentQuotesPreviewBinding.inflate(inflater, container, false)
        // The ViewModel is scoped to the activity, so this list is shared with anything else in
        // that activity that uses CardPrevViewModel.
        ViewModelProvider(requireActivity())[CardPrevViewModel::class.java].quotes
            .observe(viewLifecycleOwner) {
                // Actions and the ad are only enabled when there are quotes to show
                if (!it.isNullOrEmpty()) {
                    b.copy.setOnClickListener(this)
                    b.save.setOnClickListener(this)
                    b.shareImg.setOnClickListener(this)
                    b.shareText.setOnClickListener(this)
                    AdUtils.showNativeBanner(requireActivity(), b.adContainer.adContainer)
                }
                // A null list leaves the pager without an adapter, and an empty one gives an
                // adapter but no click listeners, so the adapter casts in onClick are only reached
                // after a non-empty list has arrived at least once.
                val adapter = it?.let { list ->
                    QuotesPreviewAdapter(requireActivity(), list)
                }
                b.vp.adapter = adapter
                index?.let { i ->
                    b.vp.postDelayed({
                        b.vp.setCurrentItem(i, true)
                    }, 100)
                }

            }
        return b.root
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.copy -> {
                    copyText((b.vp.adapter as QuotesPreviewAdapter).getItem(b.vp.currentItem))
                }

                R.id.save -> {
                    (b.vp.adapter as QuotesPreviewAdapter).getTextView(b.vp.currentItem)?.let {
                        saveImage(it)
                    }
                }

                R.id.shareImg -> {
                    (b.vp.adapter as QuotesPreviewAdapter).getTextView(b.vp.currentItem)?.let {
                        shareImage(it)
                    }
                }

                R.id.shareText -> {
                    shareText((b.vp.adapter as QuotesPreviewAdapter).getItem(b.vp.currentItem))
                }
            }
        }
    }

    private fun shareText(quote:String){
        AppUtils.getInstance().shareString(requireContext(), quote)
    }
    private fun copyText(quote:String){
        AppUtils.getInstance().copyTextToClipBoard(requireContext(), quote)
    }

    private fun shareImage(textView: View) {
        AppUtils.getInstance().captureScreen(textView)?.let { bitmap ->
            AppUtils.getInstance().shareBitmap(requireContext(), bitmap, false)
        }
    }

    private fun saveImage(textView: View) {
        // The page is rendered to a bitmap and written to a file by getFile. That file is copied
        // to Collection/Quotes/<current millis>.png under the app's external files directory, and
        // the same bitmap is passed on to the alert.
        val bitmap = AppUtils.getInstance().captureScreen(textView)
        val file = AppUtils.getInstance().getFile(requireContext(), bitmap)
        file?.let { file ->
            val savedFile = File("${requireActivity().getExternalFilesDir(null)}/Collection/Quotes")
            if (!savedFile.exists()) {
                savedFile.mkdirs()
            }
            file.copyTo(File(savedFile.absolutePath, "${System.currentTimeMillis()}.png"))
            val bundle = Bundle()
            // The "Quotes" category matches the folder name used for the copy above.
            bundle.putString("category", "Quotes")
            Util.showDownloadAlert(
                findNavController(),
                R.id.saved_main_frag,
                requireActivity(),
                bitmap,
                requireContext(),
                bundle
            )
        }
    }
}
