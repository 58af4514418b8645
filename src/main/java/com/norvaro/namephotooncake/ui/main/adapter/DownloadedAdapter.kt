/*
 * Binds saved file paths to rows, each with a Glide thumbnail from the local file and three
 * actions. Open builds an ACTION_VIEW chooser over a content URI from ShareUtils.getProviderUri,
 * granting read access. Share and WhatsApp pass the path to ShareUtils, choosing the GIF or image
 * variant by the .gif suffix.
 */
package com.norvaro.namephotooncake.ui.main.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norvaro.namephotooncake.databinding.DownloadedListRowBinding
import com.norvaro.namephotooncake.util.ShareUtils
import java.io.File

/** Rows of saved files: open, share, or share to WhatsApp. */
class DownloadedAdapter(val list: ArrayList<String>, val activity: Activity) :
    RecyclerView.Adapter<DownloadedAdapter.SavedHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SavedHolder(DownloadedListRowBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: SavedHolder, position: Int) {
        val path = list[position]
        val isGif = path.endsWith(".gif")
        Glide.with(activity).load(File(path)).into(holder.b.iv)
        holder.b.actionLay.download.setOnClickListener {
            // The read grant lets the chosen app open the content URI; without it the provider
            // would refuse the viewer.
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(ShareUtils.getProviderUri(activity, File(path)), if (isGif) "image/gif" else "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Open"))
        }
        holder.b.actionLay.share.setOnClickListener {
            if (isGif) ShareUtils.shareGIF(activity, path) else ShareUtils.shareImage(activity, path)
        }
        holder.b.actionLay.whatsapp.setOnClickListener {
            if (isGif) ShareUtils.shareGIFOnWhatsApp(activity, path) else ShareUtils.shareImageOnWhatsApp(activity, path)
        }
    }

    override fun getItemCount() = list.size

    class SavedHolder(val b: DownloadedListRowBinding) : RecyclerView.ViewHolder(b.root)
}
