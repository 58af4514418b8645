/*
 * Saves a card view as a JPEG in three steps. onPreExecute draws the card to a bitmap on the main
 * thread. doInBackground writes it at quality 95 to a timestamped file in the public Pictures
 * folder, under the app name, and asks the media scanner to index it. onPostExecute then names the
 * folder in a toast, or reports the failure.
 */
package com.norvaro.namephotooncake.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.norvaro.namephotooncake.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the card as a JPEG under Pictures/<app name>/ and adds it to MediaStore, where
 * SavedImagesActivity finds it by the app name in its path.
 */
public class SaveCardTask extends AsyncTask<Void, Void, File> {
    private final Activity activity;
    private final CardView card;
    private Bitmap bitmap;

    public SaveCardTask(Activity activity, CardView card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    protected void onPreExecute() {
        // Drawing a view has to happen on the main thread, so the bitmap is made here, before
        // doInBackground reads it.
        bitmap = SendImageTask.render(card);
    }

    @Override
    protected File doInBackground(Void... voids) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        File file = new File(dir, "card_" + System.currentTimeMillis() + ".jpg");
        // If the folder cannot be created, the failure shows up when the stream opens:
        // FileOutputStream throws FileNotFoundException, an IOException that is caught below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
            // A null result tells onPostExecute to show the failure message.
            return null;
        }
        // scanFile runs asynchronously and has no callback here, so the file is returned whether
        // or not indexing has finished.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        Toast.makeText(activity, file != null ? "Saved to " + file.getParent() : "Could not save the card", Toast.LENGTH_SHORT).show();
    }
}
