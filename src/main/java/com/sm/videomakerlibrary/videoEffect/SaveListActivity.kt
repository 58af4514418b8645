/*
 * Shows the videos saved in one cache sub-folder as a two-column grid and acts on the play, delete
 * and share taps that the adapter reports back. Callers set the folder name in the companion
 * `type` before starting the activity. onCreate reads the folder once into retData2, and that one
 * list backs the adapter, the player hand-off and the position lookups for delete and share.
 * Playing passes the list and index through PlaySavedVidActivity's companion fields, and deleting
 * goes through a confirmation dialog before the adapter is told.
 */
package com.sm.videomakerlibrary.videoEffect

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.card.MaterialCardView
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.adapter.SaveVidListAdapter
import com.sm.videomakerlibrary.databinding.ActivitySaveListBinding
import com.sm.videomakerlibrary.interfaces.OnVideListItemClick
import com.sm.videomakerlibrary.utils.SMAds
import com.sm.videomakerlibrary.utils.ShareUtils
import java.io.File

class SaveListActivity : AppCompatActivity() , OnVideListItemClick {
  private lateinit var b : ActivitySaveListBinding
    private lateinit var adapter: SaveVidListAdapter
    private lateinit var retData2 : List<File>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivitySaveListBinding.inflate(layoutInflater)
        setContentView(b.root)
        ShareUtils.setStatusBarColor(window,this)
         // The folder is listed only here, so files added while this activity is open are not
         // shown until it is created again.
         retData2 = getAllCachedVideos(type)
       // An empty folder shows the no-data view and skips the banner, but the empty grid is still
       // set up below.
       if (retData2.isEmpty()){
           b.noDataFound.visibility =  View.VISIBLE
       }else{
           b.noDataFound.visibility =  View.GONE
           SMAds.showAdaptiveBannerAds(this,b.adsContainer)
       }
        setupRecyclerView(retData2)
        b.backBtn.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView(retData : List<File>) {
        b.saveVidRv.layoutManager = GridLayoutManager(this, 2)
        // The cast succeeds because getAllCachedVideos builds its result with mutableListOf, so
        // the adapter receives the same list instance as retData2.
        adapter = SaveVidListAdapter(retData as MutableList<File>, this, this)
        b.saveVidRv.adapter = adapter

    }

    /**
     * The adapter names the tapped control, and any name other than the three below is ignored.
     */
    override fun onClick(pos: Int, type: String) {
        when(type) {
            "playBtn" -> {
                val intent = Intent(this, PlaySavedVidActivity::class.java)
                PlaySavedVidActivity.vidList = retData2
                PlaySavedVidActivity.position = pos
                startActivity(intent)
            }
            "deleteBtn" -> {
                deleteDialog(pos)
            }
            "shareBtn" -> {
                shareProcessedVideo(retData2[pos].toString())
            }
        }
    }

    /**
     * Returns true only when the file existed and delete() succeeded; a missing file or a failed
     * delete is logged and gives false.
     */
    private fun deleteVideoFile(filePath: String): Boolean {
        val file = File(filePath)
        var isDeleted = false
        if (file.exists()) {
            if (file.delete()) {
                Log.i("FileDeletion", "File deleted successfully: $filePath")
                isDeleted = true
            } else {
                Log.e("FileDeletion", "Failed to delete file: $filePath")
            }
        } else {
            Log.e("FileDeletion", "File not found: $filePath")
        }
        return isDeleted
    }

    private fun deleteDialog(pos : Int){
        val dialog1 = Dialog(this, R.style.Theme_Dialog)
        dialog1.setCancelable(true)
        dialog1.setCanceledOnTouchOutside(true)
        dialog1.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(R.layout.delete_dialog_layout)
        val back = dialog1.findViewById<MaterialCardView>(R.id.nobutton)
        back.setOnClickListener {
            dialog1.dismiss()
        }
        val delete = dialog1.findViewById<MaterialCardView>(R.id.yesbutton)
        delete.setOnClickListener {
            deleteVideoFile(retData2[pos].toString())
            adapter.delete(pos)
            dialog1.dismiss()
        }
        dialog1.show()
    }

    private fun shareProcessedVideo(videoPath: String) {
        val videoFile = File(videoPath)
        val videoUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            videoFile
        )
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "video/mp4"
        share.putExtra(Intent.EXTRA_STREAM, videoUri)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, ""))
    }

    private fun getAllCachedVideos(folderName: String?): List<File> {
        // folderName.toString() turns a null name into a folder literally called "null".
        val folder = File(cacheDir, folderName.toString())
        val videoFiles = mutableListOf<File>()
        if (folder.exists() && folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                // Only plain files are kept and sub-folders are skipped; a null result from
                // listFiles leaves the list empty.
                videoFiles.addAll(files.filter { it.isFile })
            }
        }
        return videoFiles
    }

    companion object{
        // Name of the cache sub-folder whose videos are listed
        var type : String? = null
    }

}
