/*
 * Plugs SavedGif into SavedGridAdapter's grid, using each item's path both as the image shown and
 * as the file opened. A selection change shows SavedGifsActivity's footer and enables its delete
 * only while something is selected. A plain tap starts GifPreview with the path and isfromSaved
 * set to true.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvaro.namephotooncake.activity.GifPreview;
import com.norvaro.namephotooncake.activity.SavedGifsActivity;
import com.norvaro.namephotooncake.model.SavedGif;

import java.util.ArrayList;

/**
 * Saved GIFs with multi-select; a tap outside selection opens the GIF in GifPreview.
 */
public class GifAdapter extends SavedGridAdapter<SavedGif> {
    /**
     * Static, so the selecting state is shared by every GifAdapter and outlives any one of them: a
     * new adapter starts in selection mode if the last one left it on.
     */
    public static boolean selectionMode;

    public GifAdapter(Activity activity, ArrayList<SavedGif> gifs, String folder, String subfolder) {
        super(activity, gifs);
    }

    @Override
    String pathOf(SavedGif item) {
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
        SavedGifsActivity.footer.setVisibility(View.VISIBLE);
        SavedGifsActivity.setDeleteEnabled(!selected.isEmpty());
    }

    @Override
    void open(SavedGif item, int position) {
        Intent intent = new Intent(activity, GifPreview.class);
        intent.putExtra("isfromSaved", true);
        intent.putExtra("imgUrl", item.getPath());
        activity.startActivity(intent);
    }
}
