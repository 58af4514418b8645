/*
 * Fragment that copies two optional string arguments in onCreate, logs them through the injected
 * logger when its view is created, and returns the inflated layout's root with nothing bound to
 * it. The generated base injects in onAttach, which comes before onCreate, so logger is set by the
 * time onCreateView uses it.
 */
package com.sm.layerPhotoFrame.ui.welComeHomeSingleCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sm.layerPhotoFrame.comman.logger.Logger
import com.sm.layerPhotoFrame.databinding.FragmentWelComeHOmeSingleCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys read in onCreate; when the arguments or a key are missing, the matching field stays
 * null and the log prints "null".
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Tag string that identifies this fragment's screen.
 */
private const val TAG_FRAGMENT_NAME = "WelComeHOmeSingleCategoryFragment_SCREEN"

/**
 * Home with a single frame category. No route leads here.
 */
@AndroidEntryPoint(Fragment::class)
class WelComeHOmeSingleCategoryFragment : Hilt_WelComeHOmeSingleCategoryFragment() {
    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logger.d(TAG_FRAGMENT_NAME, "onCreateView $param1 $param2")
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        return FragmentWelComeHOmeSingleCategoryBinding.inflate(inflater, container, false).root
    }
}
