/*
 * Lists saved items of one content type and opens the preview screen when one is tapped. The
 * "type" argument read in onCreate is passed to ShareUtils.getCardCollection, whose list fills the
 * adapter, and into the bundle sent to the preview, so both screens ask for the same type.
 */
package com.sm.layerPhotoFrame.ui.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sm.layerPhotoFrame.comman.util.UtilUiLabScreenNavigation
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.databinding.FragmentLayerSavedBinding
import com.sm.videomakerlibrary.utils.ShareUtils

class LayerSavedFragment : Fragment() {
    /**
     * Holds the text "null" when the fragment has no arguments or no "type" key, because toString
     * is called on the nullable result.
     */
    var type: String = ""
    private lateinit var binding: FragmentLayerSavedBinding
    private lateinit var savedItemAdapter: SavedLayerItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        type = arguments?.getString("type").toString()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLayerSavedBinding.inflate(layoutInflater, container, false)

        setUpAdapter()

        return binding.root
    }

    private fun setUpAdapter() {
        // One bundle serves every tap, and each tap overwrites both keys before navigating, so no
        // value from an earlier tap survives.
        val bundle = Bundle()
        savedItemAdapter = SavedLayerItemAdapter {
            bundle.putInt("position", it)
            bundle.putString("type", type)
            UtilUiLabScreenNavigation.navigateFragmentwithBundel(
                findNavController(),
                R.id.action_layerSavedFragment_to_layerSavedPreviewFragment,
                requireActivity(),
                bundle
            )
        }

        val checkCard = ShareUtils.getCardCollection(
            requireContext(),
            binding.adCardSaved,
            requireActivity(),
            binding.msg,type
        )
        savedItemAdapter.setSavedItem(checkCard)
        binding.rvCardSaved.adapter = savedItemAdapter
    }

}
