/*
 * A title-less dialog in the WideDialog style whose content is built only when showRemoveBGDialog
 * runs. That call inflates dialog_remove_bg, makes the window background transparent and points
 * the public nullable fields at the new views. Until it runs, every field is null, and each later
 * call replaces them with views from a fresh layout that the caller then wires up and shows.
 */
package com.norvaro.namephotooncake.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.norvaro.namephotooncake.R
import com.norvaro.namephotooncake.databinding.DialogRemoveBgBinding
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * The background-removal dialog (dialog_remove_bg). showRemoveBGDialog lays it out afresh and
 * points the fields at its views; the caller then fills and shows it.
 */
class DialogMsg(activity: Activity, cancelable: Boolean) : Dialog(activity, R.style.WideDialog) {
    var previewPhoto_Image: ImageView? = null
    var btn_changeImage: View? = null
    var btn_bgRemoveManual: View? = null
    var btn_ok: View? = null
    var scanAnimation: View? = null
    var knofettiView: KonfettiView? = null

    init {
        // requestWindowFeature must be called before any setContentView, so it runs here, ahead of
        // showRemoveBGDialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(cancelable)
    }

    fun showRemoveBGDialog() {
        val binding = DialogRemoveBgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window background lets the layout's own background and shape show instead
        // of the dialog frame's.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        previewPhoto_Image = binding.previewPhotoIv
        btn_changeImage = binding.changeImgTv
        btn_bgRemoveManual = binding.bgRemoveManualTv
        btn_ok = binding.okTv
        scanAnimation = binding.animationView
        knofettiView = binding.konfettiView
    }
}
