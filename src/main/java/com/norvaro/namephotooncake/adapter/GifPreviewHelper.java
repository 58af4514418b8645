/*
 * Plugs SavedImageItem into SavedGridAdapter for the saved-images screen, showing each item's
 * path. A selection change drives SavedImagesActivity's footer and delete state. A plain tap
 * starts ImagePreviewActivity with only the tapped position, not the path.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvaro.namephotooncake.activity.ImagePreviewActivity;
import com.norvaro.namephotooncake.activity.SavedImagesActivity;
import com.norvaro.namephotooncake.model.SavedImageItem;

import java.util.ArrayList;

/**
 * The saved-images grid, with multi-select; a tap outside selection opens the image pager at it.
 */
public class GifPreviewHelper extends SavedGridAdapter<SavedImageItem> {
    /**
     * Per instance, unlike GifAdapter's static flag, so each new adapter starts outside selection.
     */
    private boolean selectionMode;

    public GifPreviewHelper(Activity activity, ArrayList<SavedImageItem> images) {
        super(activity, images);
    }

    /**
     * Drops the item, whether or not the shared list still holds it.
     */
    public void removeItem(Context context, SavedImageItem item) {
        // items is the screen's own list, so this removes the item there too. SavedImageItem does
        // not override equals, so removal matches only the same object. Dropping it from the
        // selection keeps a later delete from acting on it.
        items.remove(item);
        selected.remove(item);
        notifyDataSetChanged();
    }

    @Override
    String pathOf(SavedImageItem item) {
        return item.getPath();
    }

    @Override
    boolean isSelecting() {
        return selectionMode;
    }

    @Override
    void setSelecting(boolean selecting) {
        selectionMode = selecting;
    }

    @Override
    void onSelectionChanged() {
        SavedImagesActivity.footerLayout.setVisibility(View.VISIBLE);
        SavedImagesActivity.setDeleteEnabled(!selected.isEmpty());
    }

    @Override
    void open(SavedImageItem item, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
