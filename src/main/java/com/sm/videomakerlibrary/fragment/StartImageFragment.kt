/*
 * Lets the user pick an optional opening image for a greeting category. On view creation it builds
 * an S3 prefix under the category's "start" folder, fetches the image URLs there through
 * AwsS3Utils and lists them in a two-column grid. A tap stores the chosen URL in the companion
 * field selectedImage and previews it, while the first card clears the choice. catName and both
 * keys are read only in onCreateView, so callers must set them before the fragment's view is
 * created.
 */
package com.sm.videomakerlibrary.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.adapter.ImageAdapter
import com.sm.videomakerlibrary.utils.AwsS3Utils
import com.sm.videomakerlibrary.utils.ImageGlide
import com.sm.videomakerlibrary.utils.SMAds

class StartImageFragment : Fragment() {
    /**
     * These are per-class rather than per-instance, so every StartImageFragment reads the same
     * category and keys, and the selection survives after this fragment is destroyed.
     */
    companion object {
        var selectedImage: String? = null
        var catName = ""
        var accessKey = ""
        var secretKey = ""
    }

    lateinit var _binding: View
    private lateinit var imageAdapter: ImageAdapter
    private lateinit var progressBar: ProgressBar
    lateinit var rv: RecyclerView
    lateinit var selectedImageView: ImageView
    private val imageList = ArrayList<String>()

    private var path = ""

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflater.inflate(R.layout.fragment_start_end_image, container, false)
        // The same layout and bucket as the closing-image screen are used, and only this "start"
        // folder differs.
        path = "Greetings/$catName/start/"
        progressBar = _binding.findViewById(R.id.pb)
        rv = _binding.findViewById(R.id.horizontalRv)
        imageAdapter = ImageAdapter(requireContext())
        selectedImageView = _binding.findViewById(R.id.selectedImage)
        SMAds.showPreAdaptiveBannerAd(requireActivity(), _binding.findViewById(R.id.adContainer))
        imageAdapter.setClickListener(object : ImageAdapter.ImageClickListener {
            override fun onCardClick(view: View, storageReference: String, index: Int) {
                // The first card means "no opening image": the selection is nulled and the preview
                // is taken out of the layout rather than loaded.
                if (index == 0) {
                    selectedImage = null
                    selectedImageView.visibility = View.GONE
                    println("Sam selectedImage index 0 $selectedImage")
                } else {
                    selectedImage = storageReference
                    ImageGlide.loadWithGlide(selectedImageView, requireContext(), storageReference)
                    println("Sam selectedImage $selectedImage")
                }
            }

        })
        loadData()
        println("catName$catName")
        return _binding.rootView
    }

    private fun setCatCards(list: List<String>) {
        // The spinner goes away even on an empty result, and in that case no adapter is attached
        // and the grid stays blank.
        progressBar.visibility = View.GONE
        if (list.isNotEmpty()) {
            val categoryLayoutManager =
                GridLayoutManager(requireContext(), 2) as RecyclerView.LayoutManager
            rv.layoutManager = categoryLayoutManager
            imageAdapter.setList(list)
            println("Sam listsize ${list.size}")
            rv.adapter = imageAdapter
        }
    }


    private fun loadData() {
        // This prevents duplicate entries if loading runs again on the same instance.
        imageList.clear()
        AwsS3Utils.getAwsData(
            requireContext(),
            accessKey,
            secretKey,
            "smgreetings",
            path
        ) { imageUrls ->
            // Use the imageUrls list here
            println("imageUrls: $imageUrls")
            // The check runs before the URLs are stored, so a late result for a detached fragment
            // or a destroyed view is dropped entirely. setCatCards needs both the context and the
            // views found in onCreateView.
            if (!isAdded || view == null) return@getAwsData
            imageList.addAll(imageUrls)
            setCatCards(imageList)
        }
    }
}
