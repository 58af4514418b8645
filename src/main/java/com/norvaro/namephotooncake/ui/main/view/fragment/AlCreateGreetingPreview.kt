/*
 * Displays a card preview with a card image loaded from the URL in img and the user's photo bitmap
 * placed on top, plus an adaptive banner. Share and download both work from imagePreviewCardView.
 * Download renders that view to a bitmap, saves it under "Cards" and shows an alert that can
 * navigate to the saved screen. The static companion fields must be set before this fragment's
 * view is created.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.ActivityAlCreateGreetingPreviewBinding
import com.norvaro.namephotooncake.util.AdUtils
import com.norvaro.namephotooncake.util.MultiTouchListener
import com.norvaro.namephotooncake.util.Util

private var SUBCAT_POSITION ="BANNERPOSITION"

class AlCreateGreetingPreview : Fragment() {
    private lateinit var _binding: ActivityAlCreateGreetingPreviewBinding
    val binding get() = _binding


    companion object {
        /**
         * Static, so the values persist across fragment instances until they are overwritten.
         */
        var bitmap: Bitmap? = null
        var img: String? = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = ActivityAlCreateGreetingPreviewBinding.inflate(layoutInflater)
        Glide.with(this)
            .load(img)
            .centerCrop()
            .placeholder(R.drawable.loading_img) // Placeholder image while loading
            .into(binding.cardPreviewIv)
        binding.photoIv.setImageBitmap(bitmap)
        // Touch handling on the photo is delegated to MultiTouchListener, and the download
        // snapshot captures the photo as it currently sits in the view.
        binding.photoIv.setOnTouchListener(MultiTouchListener())


        AdUtils.showAdaptiveBanner(requireActivity(), binding.bottomaddscards)


        binding.share.setOnClickListener {
            Util.OnClickShare(binding.imagePreviewCardView, requireContext())
        }

        binding.download.setOnClickListener {
            // The same rendered bitmap is both saved and passed to the alert, so both use one
            // image.
            val croppedBitmap = Util.getBitmapFromView(binding.imagePreviewCardView)
            Util.saveBitmap(croppedBitmap, "Cards", requireContext())

            val categoryBundle = Bundle()
            // The category matches the folder name given to saveBitmap and is passed as the
            // argument bundle for saved_main_frag.
            categoryBundle.putString("category", "Cards")
            Util.showDownloadAlert(findNavController(), R.id.saved_main_frag,
                requireActivity(),croppedBitmap, requireContext(),categoryBundle)


        }
        return _binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the host is not an AppCompatActivity or has no support action bar.
        val toolbar = (activity as AppCompatActivity?)!!.supportActionBar!!
        toolbar.setTitle("AI Preview")
        super.onViewCreated(view, savedInstanceState)
    }

}
