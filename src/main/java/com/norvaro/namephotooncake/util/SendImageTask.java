package com.norvaro.namephotooncake.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

/**
 * Renders a view, writes it to a shareable file and opens the share sheet with it.
 */
public class SendImageTask extends AsyncTask<Void, Void, Uri> {
    private final Context context;
    private final View view;
    private Bitmap bitmap;

    public SendImageTask(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Draws the view as it shows on screen; this must run on the main thread.
     */
    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onPreExecute() {
        bitmap = render(view);
    }

    @Override
    protected Uri doInBackground(Void... voids) {
        return AppUtils.saveBitmap(context, bitmap);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri != null) {
            AppUtils.shareUri(context, uri);
        }
    }
}
