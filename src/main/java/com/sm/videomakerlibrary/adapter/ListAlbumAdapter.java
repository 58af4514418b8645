/*
 * Photo grid of the album open in the image picker. Each cell loads the photo with Glide. It shows
 * the check mark only when ImagePickerActivity.listItemSelect, a static list shared with the
 * picker, contains this ImageModel, as judged by ImageModel's equals. A tap hands the item to the
 * OnListAlbum listener and then redraws, so the check marks follow whatever the listener changed
 * in that list.
 */
package com.sm.videomakerlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.activities.ImagePickerActivity;
import com.sm.videomakerlibrary.interfaces.OnListAlbum;
import com.sm.videomakerlibrary.model.ImageModel;

import java.util.ArrayList;

/**
 * Photo cells of the open album. A photo already picked shows its check mark.
 */
public class ListAlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResourceId;
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutResourceId, ArrayList<ImageModel> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        ImageModel item = getItem(position);
        ImageView imageItem = row.findViewById(R.id.imageItem);
        ImageView click = row.findViewById(R.id.click);
        Glide.with(getContext()).load(item.getPathFile()).placeholder(R.drawable.piclist_icon_default).into(imageItem);
        // A null selection list counts as nothing picked.
        boolean picked = ImagePickerActivity.listItemSelect != null && ImagePickerActivity.listItemSelect.contains(item);
        click.setVisibility(picked ? View.VISIBLE : View.GONE);
        row.findViewById(R.id.layoutRoot).setOnClickListener(v -> {
            if (onListAlbum != null) {
                onListAlbum.OnItemListAlbumClick(item);
            }
            notifyDataSetChanged();
        });
        return row;
    }
}
