/*
 * Base RecyclerView adapter for the plain URL grids: CardListAdapter, GifListAdapter, FrameAdapter
 * and StickerAdapter pass it their list and tap handler, and SavedGridAdapter reuses its Holder.
 * Each row is an ImageRow binding whose image loads from the URL at its position. A tap on the row
 * root calls the listener with the view and the row's index.
 */
package com.norvaro.namephotooncake.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.databinding.ImageRowBinding;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.ItemClickListener;

import java.util.ArrayList;

/**
 * Images from a list of URLs; a tap reports the row's position.
 */
public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.Holder> {
    private final ArrayList<String> urls;
    private final ItemClickListener listener;

    public FrameListAdapter(ArrayList<String> urls, ItemClickListener listener) {
        this.urls = urls;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppUtils.loadImage(holder.b.iv, urls.get(position), R.drawable.loading_img, R.drawable.error_img);
        // The position is read at tap time rather than captured at bind, so the listener gets the
        // row's current index after inserts or removals. It can be RecyclerView.NO_POSITION (-1)
        // while the row is being removed.
        holder.b.getRoot().setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageRowBinding b;

        Holder(ImageRowBinding b) {
            super(b.getRoot());
            this.b = b;
        }
    }
}
