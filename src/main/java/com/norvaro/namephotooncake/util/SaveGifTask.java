/*
 * Downloads a GIF through Glide's file cache and copies it into the app-named gif folder on
 * external storage, all inside doInBackground; the main thread only shows a toast. Any exception,
 * from the download to the copy, is caught and becomes a null result and the failure message.
 */
package com.norvaro.namephotooncake.util;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.norvaro.namephotooncake.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads a GIF into <external storage>/<app name>/gif/, the folder SavedGifsActivity lists.
 */
public class SaveGifTask extends AsyncTask<Void, Void, File> {
    private final Context context;
    private final String url;

    public SaveGifTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected File doInBackground(Void... voids) {
        try {
            // get blocks until Glide has the file, which is allowed because this runs off the main
            // thread. The File returned is Glide's cached copy, and its bytes are copied out
            // below.
            File downloaded = Glide.with(context).asFile().load(url).submit().get();
            File dir = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name) + "/gif");
            dir.mkdirs();
            String name = Uri.parse(url).getLastPathSegment();
            // The URL's own name is kept only when it ends in ".gif", with case counted.
            // ".../party.gif?x=1" keeps party.gif, because the query is not part of the path,
            // while ".../party.GIF" gets gif_<millis>.gif.
            File file = new File(dir, name != null && name.endsWith(".gif") ? name : "gif_" + System.currentTimeMillis() + ".gif");
            // When the name is already taken, a timestamp name is used instead, so an earlier
            // download with the same name is not overwritten.
            if (file.exists()) file = new File(dir, "gif_" + System.currentTimeMillis() + ".gif");
            try (InputStream in = new FileInputStream(downloaded); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // The bytes are copied in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        Toast.makeText(context, file != null ? "GIF saved" : "Could not save the GIF", Toast.LENGTH_SHORT).show();
    }
}
