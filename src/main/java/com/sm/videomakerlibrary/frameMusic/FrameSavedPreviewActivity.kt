/*
 * Shows the saved entries of one category in a swipeable pager and lets the user share or delete
 * the entry on screen. onCreate reads the category name and start position from the intent, loads
 * that category's paths through ShareUtils into saveList, gives the list to the adapter and moves
 * the pager to the start position. Share and delete both index saveList by the pager's current
 * item, so the list and the adapter must stay in step.
 */
package com.sm.videomakerlibrary.frameMusic

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sm.videomakerlibrary.databinding.ActivityFrameSavedPreviewBinding
import com.sm.videomakerlibrary.databinding.DeletePopUp1Binding
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

class FrameSavedPreviewActivity : AppCompatActivity() {
    private lateinit var savedPreviewAdapter: SavedPreviewAdapter1
    private lateinit var binding: ActivityFrameSavedPreviewBinding
    private val saveList = ArrayList<String>()
    private var catName = ""
    var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameSavedPreviewBinding.inflate(layoutInflater)
        ShareUtils.setStatusBarColor(window,this)
        // If the extra is absent, toString() turns null into the text "null", and that text is
        // used as the category.
        catName = intent.getStringExtra("catName").toString()
        position = intent.getIntExtra("position", 0)
        savedPreviewAdapter = SavedPreviewAdapter1()
        saveList.addAll(ShareUtils.getCardCollection1(this, catName))
        savedPreviewAdapter.setSavedList(saveList)
        binding.vpSavedItems.adapter = savedPreviewAdapter
        ShareUtils.setUpViewPager2(binding.vpSavedItems, position)
        // The banner is only requested when at least one entry was loaded.
        if (saveList.size > 0) {
            SMAds.showAdaptiveBannerAds(this,binding.savedPreviewAd)
        }
        buttonClick()
        setContentView(binding.root)
    }

    private fun buttonClick() {
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.share.setOnClickListener {
            // The current page index is used directly as the index into saveList.
            val shareIt: String = saveList[binding.vpSavedItems.currentItem]
            ShareUtils.shareGIF(this, shareIt)


        }
        binding.delete.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            val dialogBinding = DeletePopUp1Binding.inflate(layoutInflater)
            builder.setView(dialogBinding.root)
            // Create and show the dialog
            val dialog = builder.create()
            dialog.setCancelable(true)
            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            // The entry is deleted only after the user confirms; cancelling or dismissing the
            // dialog leaves it in place.
            dialogBinding.btnOk.setOnClickListener {
                delete()
                dialog.dismiss()
            }
        }
    }


    private fun delete() {
        val currentItem: Int = binding.vpSavedItems.currentItem
        // The check stops an out-of-range index, for example when the list is already empty.
        if (currentItem < saveList.size) {
            val deleteIt: String = saveList[currentItem]
            saveList.remove(deleteIt)
            savedPreviewAdapter.setSavedList(saveList)
            binding.vpSavedItems.adapter = savedPreviewAdapter
            File(deleteIt).delete()
            // Once the last entry is gone the screen closes instead of showing an empty pager.
            if (saveList.size == 0) {
                finish()
            }
        }
    }
}
