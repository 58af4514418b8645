package com.norvaro.namephotooncake.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The frame editor activity's helpers. Permissions, camera file and image loading are the older
 * AppUtils ones; saved views go to <external files>/Collection, which CollectionActivity lists.
 */
public class UtilFunctions {

    public static boolean isPermissionGranted(Context context) {
        return AppUtils.hasStoragePermission(context);
    }

    public static void requestPermission(Activity activity) {
        AppUtils.requestStoragePermission(activity);
    }

    public static void showExplanation(Activity activity, String message) {
        AppUtils.showRationaleDialog(activity, message);
    }

    public static void showDialogForManualPermission(Activity activity, String message) {
        AppUtils.showSettingsDialog(activity, message);
    }

    public static Uri getOutputMediaFileUri(Activity activity, int type) {
        return AppUtils.createImageUri(activity, type);
    }

    public static void setImage(ImageView imageView, String url, int placeholder, int error) {
        AppUtils.loadImage(imageView, url, placeholder, error);
    }

    /**
     * Writes the view as a PNG into Collection and tells the user; false if it could not be
     * written.
     */
    public static boolean saveViewAsBitmap(Activity activity, View view) {
        Bitmap bitmap = SendImageTask.render(view);
        File dir = new File(activity.getExternalFilesDir(null), "Collection");
        dir.mkdirs();
        File file = new File(dir, "frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
        return true;
    }
}
