/*
 * Deletes the adapter's selected GIF files off the main thread. Back on the main thread, it drops
 * the files actually deleted from the shared list, clears the selection and redraws. The selection
 * is copied at construction, so changes to it during the run do not change which files are
 * removed.
 */
package com.norvaro.namephotooncake.util;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norvaro.namephotooncake.adapter.GifAdapter;
import com.norvaro.namephotooncake.model.SavedGif;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the GIFs selected in the adapter, then drops them from the list shown.
 */
public class DeleteGifsTask extends AsyncTask<Void, Void, ArrayList<SavedGif>> {
    private final Activity activity;
    private final ArrayList<SavedGif> gifs;
    private final GifAdapter adapter;
    private final ArrayList<SavedGif> toDelete;

    public DeleteGifsTask(Activity activity, ArrayList<SavedGif> gifs, GifAdapter adapter) {
        this.activity = activity;
        this.gifs = gifs;
        this.adapter = adapter;
        // The copy is taken on the calling thread, so doInBackground never reads the adapter's
        // live selection.
        this.toDelete = new ArrayList<>(adapter.getSelected());
    }

    @Override
    protected ArrayList<SavedGif> doInBackground(Void... voids) {
        ArrayList<SavedGif> deleted = new ArrayList<>();
        for (SavedGif gif : toDelete) {
            // Only files that File.delete removed are counted, so a file that cannot be deleted
            // stays in the list.
            if (new File(gif.getPath()).delete()) deleted.add(gif);
        }
        return deleted;
    }

    @Override
    protected void onPostExecute(ArrayList<SavedGif> deleted) {
        // Runs on the main thread, so the list and the adapter change where the UI reads them.
        gifs.removeAll(deleted);
        // Clears the whole selection, including files that failed to delete.
        adapter.getSelected().clear();
        adapter.notifyDataSetChanged();
        // For example, with 3 selected and 2 deleted, this shows "2 deleted" and one file stays
        // listed.
        Toast.makeText(activity, deleted.size() + " deleted", Toast.LENGTH_SHORT).show();
    }
}
