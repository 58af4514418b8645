/*
 * Shows gallery images in a RecyclerView and lets the user toggle which ones are selected. Each
 * bound row loads its image file with Glide, falling back to a bundled drawable, and a tap flips
 * that path's state in the shared ImageListContent selection, capped at
 * SelectorSettings.mMaxImageNumber. The tapped item is then passed to the optional
 * OnImageListener, which receives it whether or not the selection changed.
 */
package com.sm.layerPhotoFrame.ui.photoPreview.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sm.layerPhotoFrame.R;
import com.sm.layerPhotoFrame.comman.util.OnImageListener;
import com.sm.layerPhotoFrame.comman.util.SelectorSettings;
import com.sm.layerPhotoFrame.data.model.ImageItem;
import com.sm.layerPhotoFrame.data.model.ImageListContent;

import java.io.File;
import java.util.List;

public class GalleryImageListAdapter extends RecyclerView.Adapter<GalleryImageListAdapter.ViewHolder> {
    Context ctx;
    public final OnImageListener mListener;
    /**
     * The list is held by reference, so changes the caller makes to it show up on screen only
     * after a notify call on this adapter.
     */
    private final List<ImageItem> mValues;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageItem mItem;
        public final ConstraintLayout rfItem;
        public ImageView ivItem;

        public ViewHolder(View view) {
        super(view);
        this.rfItem = view.findViewById(R.id.rfItem);
        this.ivItem = view.findViewById(R.id.ivItem);
    }
    }

    public GalleryImageListAdapter(Context ctx, List<ImageItem> items, OnImageListener listener) {
        this.mValues = items;
        this.mListener = listener;
        this.ctx = ctx;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layer_frame_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final ImageItem imageItem = mValues.get(position);
        viewHolder.mItem = imageItem;

        File file = new File(imageItem.path);
        Uri imageUriNeedFill = null;

        // Fall back to the placeholder drawable when the file is missing
        if (file.exists())
            imageUriNeedFill = Uri.fromFile(file);
        else {
            imageUriNeedFill = SelectorSettings.getUriByResId(R.drawable.image_show);
        }

        // The error drawable covers load failures that happen after the existence check, and the
        // thumbnail shows the same drawable while the real image loads.
        Glide.with(ctx)
                .load(imageUriNeedFill)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.drawable.image_show))
                .thumbnail(Glide.with(ctx).load(R.drawable.image_show))
                .into(viewHolder.ivItem);

        viewHolder.rfItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting is always allowed; a new selection is made only while the shared
                // count is below the cap, so with a cap of 9 and 9 already selected, a tenth tap
                // only sets bReachMaxNumber and leaves the row unchanged.
                if (ImageListContent.isImageSelected(imageItem.path)) {
                    ImageListContent.toggleImageSelected(imageItem.path);
                    GalleryImageListAdapter.this.notifyItemChanged(position);
                } else if (ImageListContent.SELECTED_IMAGES.size() < SelectorSettings.mMaxImageNumber) {
                    ImageListContent.toggleImageSelected(imageItem.path);
                    GalleryImageListAdapter.this.notifyItemChanged(position);
                } else {
                    ImageListContent.bReachMaxNumber = true;
                }

                // The listener runs after every tap, including one rejected at the cap, so it can
                // read bReachMaxNumber to react to the limit.
                if (GalleryImageListAdapter.this.mListener != null) {
                    GalleryImageListAdapter.this.mListener.onImageItem(viewHolder.mItem);
                }
            }
        });

    }



    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mValues.size();
    }
}
