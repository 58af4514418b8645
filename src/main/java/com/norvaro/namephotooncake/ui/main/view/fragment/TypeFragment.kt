/*
 * Shows four content buttons and, on a tap, navigates to the card list through
 * AdUtils.changeFragment. The bundle it passes carries the incoming "Caller", a fixed "param1" of
 * "Friendship Day" and a "param2" folder prefix such as "Gifs/". The listeners are wired in
 * onCreateView after the binding is inflated, because they read it.
 */
package com.norvaro.namephotooncake.ui.main.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.TypeFragmentBinding
import com.norvaro.namephotooncake.util.AdUtils

class TypeFragment : Fragment() {

    private var caller: String? = null
    /**
     * binding and b are the same instance, so b must be set before binding is read.
     */
    private val binding get() = b
    private lateinit var b: TypeFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        b = TypeFragmentBinding.inflate(inflater, container, false)
        // May be null; it is forwarded unchanged in the bundle.
        caller = arguments?.getString("Caller")
        btnClick()
        requireActivity().setTitle(getString(R.string.app_name))
        return binding.root
    }


    private fun btnClick() {
        // Built once and shared by all four listeners, so it must not be changed after this point.
        val bundle = Bundle().apply {
            putString("Caller", caller)
            putString("param1", "Friendship Day")
        }
        binding.apply {
            gifsBtn.setOnClickListener {
                navigateWithParam2(bundle, this@TypeFragment, "Gifs/")
            }
            cardsBtn.setOnClickListener {
                navigateWithParam2(bundle, this@TypeFragment, "Cards/")
            }
            qotesBtn.setOnClickListener {
                navigateWithParam2(bundle, this@TypeFragment, "Quotes/")
            }
            framesBtn.setOnClickListener {
                navigateWithParam2(bundle, this@TypeFragment, "Frames/")
            }
        }
    }

    private fun navigateWithParam2(baseBundle: Bundle, fragment: TypeFragment, param2: String) {
        // Copies the shared bundle, so each tap adds its own param2 without altering the base.
        val bundle = Bundle(baseBundle).apply {
            putString("param2", param2)
        }
        AdUtils.changeFragment(
            fragment.requireActivity(),
            R.id.action_nav_type_fragment_to_nav_card_list_fragment,
            bundle
        )
    }

}
