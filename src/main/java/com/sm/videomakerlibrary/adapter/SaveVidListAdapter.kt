/*
 * Shows video files from vidList as thumbnails, each with play, share and delete buttons. A tap on
 * a button goes to OnVideListItemClick as the row position plus one of the tags "playBtn",
 * "deleteBtn" or "shareBtn". The caller decides what each tag does. To drop a row, the caller
 * calls delete, which removes the entry from vidList and updates the affected rows. Because
 * vidList is the list passed in by the caller, the caller sees these removals too.
 */
package com.sm.videomakerlibrary.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sm.videomakerlibrary.R
import com.sm.videomakerlibrary.interfaces.OnVideListItemClick
import java.io.File

class SaveVidListAdapter(
    private val vidList: MutableList<File>,
    private val context: Context,private val onItemClickListener: OnVideListItemClick
) :
    RecyclerView.Adapter<SaveVidListAdapter.ImagesViewHolder>() {
    class ImagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoThumbIV: ImageView = itemView.findViewById(R.id.videoThumbIV)
        val play: ImageView = itemView.findViewById(R.id.play)
        val share: ImageView = itemView.findViewById(R.id.share)
        val delete: ImageView = itemView.findViewById(R.id.delete)
    }

    private var cItem = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.myvideolay, parent, false)
        return ImagesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return vidList.size
    }

    override fun onBindViewHolder(holder: ImagesViewHolder, position: Int) {
        // Glide decodes a still image from each video file, requested at a 500 by 500 pixel size.
        Glide.with(context)
            .load(vidList[position])
            .override(500, 500)
            .into(holder.videoThumbIV);
        // The tag string is the only thing that tells the three buttons apart, so the receiver
        // must match it exactly.
        holder.play.setOnClickListener {
            onItemClickListener.onClick(position,"playBtn")

        }
        holder.delete.setOnClickListener {
            onItemClickListener.onClick(position,"deleteBtn")

        }
        holder.share.setOnClickListener {
            onItemClickListener.onClick(position,"shareBtn")

        }
    }

    /**
     * position must be between 0 and size minus 1, or removeAt throws. The entry is removed before
     * the notify calls so that getItemCount already gives the new size. The range change then
     * rebinds the rows after the gap so their click listeners capture their new positions. For
     * example, with 5 files, delete(1) leaves 4, and the file that was at 2 rebinds as position 1.
     */
    fun delete(position: Int) {
        vidList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, vidList.size)
    }

    // Function to delete a video file
    private fun deleteVideoFile(filePath: String): Boolean {
        val videoFile = File(filePath)
        if (videoFile.exists()) {
            val deleted = videoFile.delete()
            if (deleted) {
                Log.i("FileDeletion", "File deleted successfully: $filePath")
                removeItem(cItem)
                return true
            } else {
                Log.e("FileDeletion", "Failed to delete file: $filePath")
                return false
            }
        } else {
            Log.e("FileDeletion", "File not found: $filePath")
            return false
        }
    }
    private fun removeItem(position: Int) {
        vidList.drop(position)
        notifyItemRemoved(position) // Notify the adapter about the removed item
        notifyItemRangeChanged(position, vidList.size) // Notify the adapter about the range of items that changed
    }
}
