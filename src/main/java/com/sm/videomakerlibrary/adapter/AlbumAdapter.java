/*
 * Album list of the image picker. Each row shows an album's name and a Glide thumbnail of its
 * ImageModel path, with a placeholder until the image loads, and rows are reused through
 * convertView. selectedPosition, which starts at 0, decides which row shows the selected marker. A
 * tap moves the marker, redraws every row, then reports the position to the OnAlbum listener if
 * one is set.
 */
package com.sm.videomakerlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.interfaces.OnAlbum;
import com.sm.videomakerlibrary.model.ImageModel;

import java.util.ArrayList;

/**
 * Album cells of the picker: the album's first image and its name. The tapped album is marked.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResourceId;
    private OnAlbum onItem;
    /**
     * Changed only by taps, and not reset when the data changes.
     */
    private int selectedPosition = 0;

    public AlbumAdapter(Context context, int layoutResourceId, ArrayList<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        ImageModel item = getItem(position);
        ImageView icon = row.findViewById(R.id.icon_album);
        TextView name = row.findViewById(R.id.name_album);
        View selected = row.findViewById(R.id.selected);
        name.setText(item.getName());
        Glide.with(getContext()).load(item.getPathFile()).placeholder(R.drawable.piclist_icon_default).into(icon);
        selected.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The click listener is set again on each bind, so a reused row reports the position it
        // now shows.
        row.findViewById(R.id.layoutRoot).setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (onItem != null) {
                onItem.OnItemAlbumClick(position);
            }
        });
        return row;
    }
}
