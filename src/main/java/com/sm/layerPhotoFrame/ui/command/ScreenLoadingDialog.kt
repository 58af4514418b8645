/*
 * Shows a near full-width loading dialog with an animated GIF and an adaptive banner ad, kept as
 * one shared instance. Callers open it through show and close it through dismissDialog. show
 * creates the instance only when none exists and shows it only when it is not yet added.
 * dismissDialog also clears the instance, so the next show builds a fresh one. onCreate stores the
 * fragment as the instance too, so a dialog the system recreates becomes the one dismissDialog
 * targets.
 */
package com.sm.layerPhotoFrame.ui.command

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.sm.layerPhotoFrame.R
import com.sm.layerPhotoFrame.databinding.LoadingDiloagLayoutBinding
import com.sm.videomakerlibrary.utils.SMAds

class ScreenLoadingDialog : DialogFragment(), View.OnClickListener {
    private var _binding: LoadingDiloagLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    private var listener: OnDataPassEditListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    fun setListener(onDataPassListener: OnDataPassEditListener) {
        listener = onDataPassListener
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LoadingDiloagLayoutBinding.inflate(inflater, container, false)
        SMAds.showAdaptiveBannerAds(requireActivity() as	Activity, binding.homeAddid)
        // Glide.with(this) ties the GIF load to this fragment's lifecycle, so the load stops when
        // the dialog goes away.
        Glide.with(this).asGif().load(R.raw.loaidng)
            .thumbnail(Glide.with(this).asGif().load(R.raw.loaidng))
            .into(binding.loadingImagview)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        val window: Window? = dialog?.window
        var layoutParams: WindowManager.LayoutParams? = window?.attributes
        // Uses the screen width minus two pixels, so a 1080-pixel-wide display gives a 1078-pixel
        // dialog.
        layoutParams?.width = resources.displayMetrics.widthPixels - 2
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams

        val dialog1 = getDialog()
        if (dialog1 != null) {
            // Replaces the default dialog background with a transparent one, so only the inflated
            // layout is drawn.
            dialog1.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    interface OnDataPassEditListener {
        fun onDataEditPass(data: String)
    }

    companion object {
        private var instance: ScreenLoadingDialog? = null
        fun show(
            appCompatActivity: FragmentActivity, onDataPassListener: OnDataPassEditListener? = null
        ): ScreenLoadingDialog {
            if (instance == null) {
                instance = ScreenLoadingDialog()
                // The listener is applied only when a new instance is created. If an instance
                // already exists, the listener passed in is ignored.
                onDataPassListener?.let { instance?.setListener(it) }
            }
            if (instance?.isAdded != true) {
                instance?.show(appCompatActivity.supportFragmentManager, "ScreenLoadingDialog")
            }
            // Not null here, because the first branch creates the instance whenever it is missing.
            return instance!!
        }

        fun dismissDialog() {
            instance?.dismiss()
            instance = null
        }
    }

}
