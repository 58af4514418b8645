/*
 * Pages through saved items of one content type and lets the user share or delete the visible one.
 * The fragment owns saveList and pushes it into LayerSavedPrvwAdapter, which copies it, after
 * every change. Share and delete both index saveList with the pager's current page, so the list
 * and the pager must stay in step.
 */
package com.sm.layerPhotoFrame.ui.saved

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sm.layerPhotoFrame.databinding.DeletePopUp1Binding
import com.sm.layerPhotoFrame.databinding.FragmentLayerSavedPreviewBinding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

class LayerSavedPreviewFragment : Fragment() {
    var position: Int = 0
    private lateinit var binding: FragmentLayerSavedPreviewBinding
    private lateinit var savedPreviewAdapter: LayerSavedPrvwAdapter
    private var saveList: ArrayList<String> = arrayListOf()
    private var contentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // getInt yields 0 when the key is missing, and the !! throws only when there are no
        // arguments at all.
        position = arguments?.getInt("position")!!
        // Becomes an empty string when the key is absent, but the text "null" when arguments are
        // missing.
        contentType = arguments?.getString("type", "").toString()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayerSavedPreviewBinding.inflate(layoutInflater, container, false)
        savedPreviewAdapter = LayerSavedPrvwAdapter()

        saveList.addAll(ShareUtils.getCardCollection1(requireContext(), contentType))
        savedPreviewAdapter.setSavedList(saveList)
        binding.vpSavedItems.adapter = savedPreviewAdapter
        ShareUtils.setUpViewPager2(binding.vpSavedItems, position)
        buttonClick()

        // The banner is requested only when there is at least one item to preview.
        if (saveList.size > 0)
            SMAds.showPreAdaptiveBannerAd(requireActivity(), binding.savedPreviewAd)

        return binding.root
    }

    private fun buttonClick() {
        binding.share.setOnClickListener {
            ShareUtils.shareGIF(
                requireContext(), saveList[binding.vpSavedItems.currentItem]
            )
        }
        binding.delete.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            val binding3 = DeletePopUp1Binding.inflate(layoutInflater)
            builder.setView(binding3.root)
            val dialog = builder.create()
            dialog.setCancelable(true)
            val window = dialog.window
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            binding3.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            binding3.btnOk.setOnClickListener {
                delete()
                dialog.dismiss()
            }


        }

    }


    // Removes the current page's file from the list and disk; leaves the screen once nothing is left
    private fun delete() {
        val currentItem = binding.vpSavedItems.currentItem
        // Guards against a pager index past the end of the list, so the lookup below cannot go out
        // of range.
        if (currentItem < saveList.size) {
            saveList[currentItem].apply {
                val file = File(this)
                // This runs before the entry is removed, so a file that stays on disk keeps its page.
                if (!file.delete() && file.exists()) return@apply
                // A file that was already missing, where delete returns false and exists is also
                // false, still has its entry removed.
                saveList.remove(this)
                savedPreviewAdapter.setSavedList(saveList)
                // Reassigning the adapter makes the pager rebuild its pages from the shortened
                // list.
                binding.vpSavedItems.adapter = savedPreviewAdapter
                if (saveList.size == 0) {
                    findNavController().popBackStack()
                }
            }
        }
    }

}
