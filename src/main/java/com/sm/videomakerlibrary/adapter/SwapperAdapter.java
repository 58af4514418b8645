/*
 * Shows a grid of video thumbnails whose count and items come from the shared static
 * KSUtil.videoPathList. Each cell offers delete and edit buttons. Delete removes the file from
 * disk and its entry from the list, then refreshes the grid. Edit passes the cell's position and
 * path to a registered listener.
 */
package com.sm.videomakerlibrary.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.utils.KSUtil;

import java.io.File;
import java.util.ArrayList;

public class SwapperAdapter extends AbsBaseGridAdapter {
    Context context;
    View grid;
    int width;
    int editedPosition;

    private OnEditClickListener editClickListener;
    public interface OnEditClickListener {
        void onEditClick(int position, String path);
    }

    public SwapperAdapter(Context context, ArrayList<String> strings, int numColumns) {
        super(context, strings, numColumns);
        this.context = context;
        // Half the screen width in pixels, so a 1080-pixel-wide display gives 540.
        this.width = context.getResources().getDisplayMetrics().widthPixels / 2;
    }
    public void setOnEditClickListener(OnEditClickListener listener) {
        this.editClickListener = listener;
    }

    @Override
    public int getCount() {
        // Reading the shared list means changes made elsewhere show up once the adapter is
        // notified.
        return KSUtil.videoPathList.size();
    }

    @Override
    public String getItem(int position) {
        return KSUtil.videoPathList.get(position);
    }

    @Override
    public View getView(final int position, View converview, ViewGroup parent) {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        grid = new View(context);

        if (converview == null) {
            grid = inflator.inflate(R.layout.rearrange_item_grid, null);
        } else {
        	grid = converview;
        }

        grid = inflator.inflate(R.layout.rearrange_item_grid, null);
        ImageView imgThumb = grid.findViewById(R.id.item_img);
        ImageView imgDelete = grid.findViewById(R.id.delete);
        ImageView imgCrop = grid.findViewById(R.id.edit);
        // The file is deleted only if it exists, but the list entry is removed either way.
        // notifyDataSetChanged then rebinds the cells so later items take their shifted positions.
        imgDelete.setOnClickListener(view -> {
            File file=new File(KSUtil.videoPathList.get(position));
            if(file.exists()) {
                file.delete();
            }
            KSUtil.videoPathList.remove(position);
            notifyDataSetChanged();
        });
        imgCrop.setOnClickListener(view -> {
            Log.d("cropping", position +"");
            // With no listener registered, an edit tap only logs the position.
            if (editClickListener != null) {
                editClickListener.onEditClick(position,KSUtil.videoPathList.get(position));
            }

        });
        // Glide loads the thumbnail straight from the stored path string.
        Glide.with(context).load(getItem(position)).into(imgThumb);
        System.out.println("Sam adapter swap size "
                + KSUtil.videoPathList.size());
        return grid;

    }

    /**
     * For callers that change KSUtil.videoPathList outside this adapter.
     */
    public void refreshlist() {
        notifyDataSetChanged();
    }

}
