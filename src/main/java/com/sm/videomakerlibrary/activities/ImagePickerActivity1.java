/*
 * Lists the device's image albums from the media store, then the image files of one album. On
 * create it asks for the read permissions that suit the OS level. Once all of them are held,
 * GetItemAlbum builds one ImageModel per distinct folder into dataAlbum on a background thread.
 * When that task finishes, the albums are sorted by name and GetItemListAlbum scans the first
 * folder on disk. It adds each image that passes checkFile to dataListPhoto and then sorts that
 * list newest first. Both lists are fields shared by the activity and its tasks, and nothing in
 * this class clears them.
 */
package com.sm.videomakerlibrary.activities;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sm.videomakerlibrary.R;
import com.sm.videomakerlibrary.interfaces.OnAlbum;
import com.sm.videomakerlibrary.interfaces.OnListAlbum;
import com.sm.videomakerlibrary.model.ImageModel;
import com.sm.videomakerlibrary.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class ImagePickerActivity1 extends AppCompatActivity implements View.OnClickListener, OnAlbum, OnListAlbum {

    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    public static final int PICKER_REQUEST_CODE = 1001;
    public static int PERMISSION_REQUEST_CODE = 101;


    /**
     * Android 13 and later read media through the image and video permissions, while older levels
     * use the two storage permissions. The array is fixed when the class loads.
     */
    private static final String[] permissions = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ? new String[]{
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO} : new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Images found in the chosen album folder, appended by GetItemListAlbum and re-sorted in its
     * onPostExecute.
     */
    ArrayList<ImageModel> dataListPhoto = new ArrayList<>();
    /**
     * One entry per distinct album folder, appended by GetItemAlbum and sorted by name in
     * onCreateHelper.
     */
    ArrayList<ImageModel> dataAlbum = new ArrayList<>();

    private ProgressDialog pd;
    private Handler mHandler;

    /**
     * Returns true only if every permission in the array is granted; a single denial gives false.
     */
    private boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker1);

        // Album loading starts at once if the permissions are already held, otherwise from
        // onRequestPermissionsResult after the user answers.
        requestPermissions();

    }

    /**
     * A null file gives false. Anything that is not a plain file, including a directory or a
     * missing path, gives true. A plain file passes only if its name has no leading dot, its
     * length is non-zero and its name ends with an entry of Constants.FORMAT_IMAGE.
     */
    private boolean checkFile(File file) {
        if (file == null) return false;
        if (file.isFile()) {
            String fileName = file.getName();
            if (fileName.startsWith(".")) return false;
            if (file.length() == 0) return false;
            // The suffix match is case-sensitive, so a name passes only if it ends with one of the
            // listed formats exactly as written.
            for (int i = 0; i < Constants.FORMAT_IMAGE.size(); i++) {
                if (fileName.endsWith(Constants.FORMAT_IMAGE.get(i)))
                    return true;
            }
        } else
            return true;

        return false;

    }


    private void requestPermissions() {

        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } else {
            onPermissionsGranted();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // The grant results are ignored and every permission is re-checked. A partial grant
        // therefore loads nothing and leaves the screen empty.
        if (requestCode == PERMISSION_REQUEST_CODE && hasPermissions()) {
            onPermissionsGranted();
        }
    }

    /**
     * Called when permissions are granted
     */
    private void onPermissionsGranted() {
        // The media query runs off the main thread, and onPostExecute then continues on the main
        // thread.
        GetItemAlbum taskAlbum = new GetItemAlbum();
        taskAlbum.execute();

    }


    @Override
    public void OnItemAlbumClick(int position) {

    }

    @Override
    public void OnItemListAlbumClick(ImageModel model) {

    }

    /**
     * Starts a background scan of the given folder; each call appends to dataListPhoto without
     * clearing it first.
     */
    void showListAlbum(String path) {
        GetItemListAlbum taskListAlbum = new GetItemListAlbum(path);
        taskListAlbum.execute();
    }

    private void onCreateHelper() {
        // Dismisses the progress dialog if one is showing when any message arrives; the handler
        // does nothing else.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }

            }
        };
        try {

            // Case-insensitive order, so "camera" and "Camera" sort side by side. This runs before
            // GetItemAlbum.onPostExecute reads index 0, so the alphabetically first album is the
            // one listed.
            dataAlbum.sort((model, m1) -> model.getName().compareToIgnoreCase(m1.getName()));

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {

    }

    private class GetItemAlbum extends AsyncTask<Void, Void, String> {

        GetItemAlbum() {

        }

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(Void... params) {
            // Folder paths seen so far, used to keep a single model per folder.
            List<String> mListAlbum = new ArrayList<>();
            Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
            Cursor cursor = null;
            // API 26 has the query overload that takes a Bundle. Older levels use the
            // five-argument form with no selection or sort order.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                cursor = getContentResolver().query(allImagesUri, projection, null, null);
            } else {
                cursor = getContentResolver().query(allImagesUri, projection, null, null, null);
            }
            int cursorCount = cursor.getCount();
            System.out.println("Number of images " + cursorCount);
            int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            String pathItem;
            try {
                // An empty result returns early; the finally block still closes the cursor.
                if (cursor == null || !cursor.moveToFirst()) {
                    return "";
                }
                do {
                    pathItem = cursor.getString(columnIndexData);
                    ImageModel modelName = new ImageModel();
                    String nameAlbum = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String img_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    // The folder path is cut at the last place the bucket name is followed by a
                    // slash. For example, "/storage/emulated/0/DCIM/Camera/a.jpg" with bucket
                    // "Camera" gives "/storage/emulated/0/DCIM/Camera/".
                    int albumIndex = img_path.lastIndexOf(nameAlbum + "/");
                    if (albumIndex < 0) {
                        // Inside a do-while, continue jumps to the moveToNext condition, so only
                        // this row is skipped.
                        continue;
                    }
                    String pathAlbum = img_path.substring(0, albumIndex) + nameAlbum + "/";
                    // Only the first image met in each folder is stored, as that album's file
                    // path.
                    if (!mListAlbum.contains(pathAlbum)) {
                        mListAlbum.add(pathAlbum);
                        modelName.setPathFile(pathItem);
                        modelName.setPathFolder(pathAlbum);
                        modelName.setName(nameAlbum);
                        dataAlbum.add(modelName);
                    }
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return "";

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String result) {
            // Sorts dataAlbum before index 0 is read below.
            onCreateHelper();

            // No albums means there is no folder to list
            if (!dataAlbum.isEmpty()) {
                showListAlbum(dataAlbum.get(0).getPathFolder());
            }
        }

    }


    private class GetItemListAlbum extends AsyncTask<Void, Void, String> {
        private String pathAlbum;

        GetItemListAlbum(String path) {
            this.pathAlbum = path;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {

            // Only direct children are examined, because directories pass checkFile but fail the
            // isDirectory test, so subfolders add nothing.
            File rootAlbum = new File(pathAlbum);
            if (rootAlbum.isDirectory()) {
                // listFiles gives null if the folder cannot be read, and requireNonNull then
                // throws a NullPointerException.
                for (File file : Objects.requireNonNull(rootAlbum.listFiles())) {
                    if (file.exists()) {
                        boolean isExistFormat = checkFile(file);
                        if (!file.isDirectory()) {
                            if (isExistFormat) {
                                // The file name is passed with the absolute path given twice.
                                dataListPhoto.add(new ImageModel(file.getName(),
                                        file.getAbsolutePath(),
                                        file.getAbsolutePath()));
                                // onProgressUpdate is empty, so this only posts a call that does
                                // nothing on the main thread.
                                publishProgress();
                            }
                        }

                    }
                }
            }

            return "";

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(String result) {

            // Orders images by the last-modified time of each model's folder path, larger times
            // first. For times 200 and 100, compare returns -1, so the 200 entry comes first. Any
            // exception from the sort is swallowed and the list keeps whatever order it has.
            try {
                dataListPhoto.sort(new Comparator<ImageModel>() {
                    @Override
                    public int compare(ImageModel o1, ImageModel o2) {
                        File file1 = new File(o1.getPathFolder());
                        File file2 = new File(o2.getPathFolder());
                        if (file1.lastModified() > file2.lastModified()) {
                            return -1;
                        } else if (file1.lastModified() < file2.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
            } catch (Exception ignored) {

            }

        }
    }


}
