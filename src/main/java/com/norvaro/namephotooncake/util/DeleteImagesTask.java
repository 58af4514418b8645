/*
 * Deletes the images selected in an adapter. The selection is copied when the task is built, and
 * each file is then deleted on a background thread. Back on the main thread, only the items whose
 * deletion succeeded are removed from the list and the adapter, and a toast gives their count.
 */
package com.norvaro.namephotooncake.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norvaro.namephotooncake.adapter.GifPreviewHelper;
import com.norvaro.namephotooncake.model.SavedImageItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the images selected in the adapter, from storage and MediaStore, then drops them from the
 * list shown.
 */
public class DeleteImagesTask extends AsyncTask<Void, Void, ArrayList<SavedImageItem>> {
    private final Activity activity;
    private final ArrayList<SavedImageItem> images;
    private final GifPreviewHelper adapter;
    private final ArrayList<SavedImageItem> toDelete;

    public DeleteImagesTask(Activity activity, ArrayList<SavedImageItem> images, GifPreviewHelper adapter) {
        this.activity = activity;
        this.images = images;
        this.adapter = adapter;
        // This is copied on the caller's thread, so a change to the adapter's selection while the
        // task runs does not change which items are deleted.
        this.toDelete = new ArrayList<>(adapter.getSelected());
    }

    @Override
    protected ArrayList<SavedImageItem> doInBackground(Void... voids) {
        ArrayList<SavedImageItem> deleted = new ArrayList<>();
        for (SavedImageItem item : toDelete) {
            // An item goes on to the UI step only when deleteFile returns true, so an image that
            // fails to delete stays in the list.
            if (AppUtils.deleteFile(activity, new File(item.getPath()))) deleted.add(item);
        }
        return deleted;
    }

    @Override
    protected void onPostExecute(ArrayList<SavedImageItem> deleted) {
        for (SavedImageItem item : deleted) {
            images.remove(item);
            adapter.removeItem(activity, item);
        }
        // The count is of successes only: with 3 selected and 1 failure, the toast reads "2
        // deleted".
        Toast.makeText(activity, deleted.size() + " deleted", Toast.LENGTH_SHORT).show();
    }
}
