/*
 * Lets the user pick an optional closing image for a greeting category. On view creation it builds
 * an S3 prefix from the category name, fetches the image URLs under that prefix through AwsS3Utils
 * and shows them in a two-column grid. Tapping a card stores the pick in the shared companion
 * field selectedImage and previews it, while the first card clears the pick. catName, accessKey
 * and secretKey must be set before the view is created, because the prefix and the fetch read them
 * only at that point.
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

class EndImageFragment : Fragment() {
    /**
     * Companion fields are shared by every instance and outlive the fragment, so the chosen image
     * stays readable by other code after this screen is gone.
     */
    companion object{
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
        // For example, with catName "Birthday" the prefix becomes "Greetings/Birthday/end/".
        path = "Greetings/$catName/end/"
        progressBar = _binding.findViewById(R.id.pb)
        rv = _binding.findViewById(R.id.horizontalRv)
        imageAdapter = ImageAdapter(requireContext())
        selectedImageView = _binding.findViewById(R.id.selectedImage)
        SMAds.showPreAdaptiveBannerAd(requireActivity(), _binding.findViewById(R.id.adContainer))
        imageAdapter.setClickListener(object : ImageAdapter.ImageClickListener {
            override fun onCardClick(view: View, storageReference: String, index: Int) {
                // Index 0 acts as a "no image" choice: it nulls the selection and blanks the
                // preview instead of loading a URL.
                if (index == 0) {
                    selectedImage = null
                    selectedImageView.setImageDrawable(null)
                } else {
                    selectedImage = storageReference
                    ImageGlide.loadWithGlide(selectedImageView,requireContext(), storageReference)
                }
            }
        })
        loadData()
        return _binding.rootView
    }

    private fun setCatCards(list: List<String>) {
        // The spinner is hidden even when the list is empty, and in that case the grid is left
        // with no adapter.
        progressBar.visibility = View.GONE
        if (list.isNotEmpty()) {
            val categoryLayoutManager =
                GridLayoutManager(requireContext(), 2) as RecyclerView.LayoutManager
            rv.layoutManager = categoryLayoutManager
            imageAdapter.setList(list)
            rv.adapter = imageAdapter
        }
    }

    private fun loadData() {
        // Clearing first keeps a repeated load from appending the same URLs twice.
        imageList.clear()
        AwsS3Utils.getAwsData(requireContext(), accessKey, secretKey, "smgreetings", path) { imageUrls ->
            // Use the imageUrls list here
            println("imageUrls: $imageUrls")
            imageList.addAll(imageUrls)
            // The result arrives after an unknown delay, and requireContext inside setCatCards
            // would throw once the fragment is detached.
            if (isAdded) {
                setCatCards(imageList)
            }
        }
    }
}
