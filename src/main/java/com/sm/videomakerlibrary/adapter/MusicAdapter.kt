/*
 * RecyclerView adapter that lists song names for SongGalleryActivity. A tap on a row calls
 * onClickOnSong with the row's current position, as both pos and musicId, plus the name at that
 * position. The caller must keep its own per-row data in the same order as names.
 */
package com.sm.videomakerlibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sm.videomakerlibrary.databinding.PvmwsMusicListItemsBinding
import com.sm.videomakerlibrary.interfaces.OnSongSectionClick

/**
 * Song rows of SongGalleryActivity: tapping a row reports its position and file name.
 */
class MusicAdapter(private val names: List<String>, private val listener: OnSongSectionClick) :
    RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {

    class MusicViewHolder(val binding: PvmwsMusicListItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder =
        MusicViewHolder(PvmwsMusicListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = names.size

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        holder.binding.musicName.text = names[position]
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is read at tap time, not captured at bind, so the index stays
            // right after rows move.
            listener.onClickOnSong(holder.bindingAdapterPosition, holder.bindingAdapterPosition, names[holder.bindingAdapterPosition])
        }
    }
}
