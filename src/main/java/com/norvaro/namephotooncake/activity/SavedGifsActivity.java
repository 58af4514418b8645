/*
 * Lists the files of one folder under external storage in a two-column grid and lets the user
 * select and delete them. The folder comes from the "foldername" extra. Each onResume checks
 * storage permission, and when it is held runs LoadGifsTask, which reads the folder off the main
 * thread and then builds a new GifAdapter, while a denial leads to a rationale, the app settings
 * or closing the screen. The footer's select all, cancel and delete buttons go through onClick,
 * where delete asks for confirmation and then hands the list and adapter to DeleteGifsTask. The
 * list, footer, its buttons and the current instance are static, and onDestroy clears them.
 */
package com.norvaro.namephotooncake.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.activity.base.AdHelper;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.GifAdapter;
import com.norvaro.namephotooncake.model.SavedGif;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.DeleteGifsTask;

import java.io.File;
import java.util.ArrayList;

public class SavedGifsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced with a fresh list on every load, so other holders of an older list do not see new
     * files.
     */
    public static ArrayList<SavedGif> savedGifs;
    public static SavedGifsActivity instance;
    public static Button deleteButton;
    public static Button selectAllButton;
    public static Button cancelButton;
    public static LinearLayout footer;
    public TextView noSavedText;
    String folderName;
    String subfolderName;
    RelativeLayout mainLayout;
    LinearLayout adContainer;
    private RecyclerView recyclerView;
    private GifAdapter gifAdapter;
    private LinearLayout nativeAdContainer;
    /**
     * Set by a permission result so that the onResume following it does not ask or load a second
     * time.
     */
    private boolean skipNextPermissionCheck;

    /**
     * A confirmed delete hides the footer and clears selection mode straight away, while the
     * deletion itself runs in the task after this returns.
     */
    private void showDeleteDialog(final Context adsL, boolean cancelable) {
        // custom dialog
        final Dialog dialog = new Dialog(adsL, R.style.Theme_Dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.ask_delete_dialog);


        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DeleteGifsTask(SavedGifsActivity.this, savedGifs, gifAdapter).execute();
                footer.setVisibility(View.GONE);
                GifAdapter.selectionMode = false;
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reads external storage/app name/folder/. A missing folder gives an empty list. Every entry is
     * listed whatever its type, in the order list() returns, which is unspecified.
     */
    private ArrayList<SavedGif> loadGifs(String folder) {
        ArrayList<SavedGif> arrayList = new ArrayList<>();

        // For folder "Gifs" this resolves to the external storage root, then the app_name string,
        // then Gifs.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + folder + "/");

        if (file.exists()) {
            String[] list = file.list();
            String absolutePath = file.getAbsolutePath();
            for (int i = 0; i < list.length; i++) {
                SavedGif savedGif = new SavedGif(absolutePath + "/" + list[i]);
                System.out.println("file directory name while showing " + savedGif.getPath());
                arrayList.add(savedGif);
            }
        }
        return arrayList;
    }

    private void initViews() {
        savedGifs = new ArrayList<>();

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        footer = findViewById(R.id.footer);
        adContainer = findViewById(R.id.ad_container);
        folderName = getIntent().getStringExtra("foldername");
        mainLayout = findViewById(R.id.main_rellay);
        deleteButton = findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
        selectAllButton = findViewById(R.id.selectAll);
        selectAllButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        noSavedText = findViewById(R.id.noSave);

    }


    /**
     * Opens this package's details page in system settings and closes the screen, so permission is
     * checked again when it is next opened.
     */
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.norvaro.namephotooncake")));
        finish();
    }

    private void closeActivity(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        finish();
    }

    /**
     * Runs on onResume, except the one that follows a permission result, so the list is reloaded
     * from disk each time the activity returns to the front. Loading starts only when the
     * permission is already held.
     */
    private void checkStoragePermission(Activity activity) {
        if (!AppUtils.hasStoragePermission(activity)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionRationale(activity);
            } else {
                AppUtils.requestStoragePermission(activity);
            }
        } else {
            new LoadGifsTask().execute();
        }
    }

    /**
     * label is the new label, icon the top drawable resource, and selectAll selects all when true
     * and clears the selection otherwise.
     */
    private void updateSelectButton(String label, int icon, boolean selectAll) {
        selectAllButton.setText(label);
        selectAllButton.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        if (selectAll) {
            gifAdapter.selectAll();
        } else {
            gifAdapter.deselectAll();
        }
    }

    /**
     * Needs a live activity, since onDestroy sets deleteButton to null.
     */
    public static void setDeleteEnabled(boolean enabled) {
        deleteButton.setEnabled(enabled);
    }

    /**
     * Shown when a denial arrives without a rationale, which happens after the user asked not to
     * be asked again, so only the settings page can grant it.
     */
    private void showSettingsRationale(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Storage Permission");
        builder.setMessage("You have previously declined this permission.\nYou must approve this permission in \"Permissions\" in the app settings on your device.");
        builder.setCancelable(false);
        builder.setPositiveButton("Settings", (dialogInterface, i) -> openAppSettings(dialogInterface, i));
        builder.setNegativeButton("Exit", (dialogInterface, i) -> closeActivity(dialogInterface, i));
        builder.show();
    }

    private void showPermissionRationale(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Storage Permission");
        builder.setMessage("Without this permission the app is unable to read saved images.");
        builder.setCancelable(false);
        builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                finish();
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // While selecting, back clears the selection and hides the footer and the screen stays
        // open.
        if (GifAdapter.selectionMode) {
            updateSelectButton("Select all", R.drawable.ic_select_all_24dp, false);
            footer.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public void onClick(View view) {
        int id = view.getId();

        // Cancel resets the select button and hides the footer, delete opens the confirmation and
        // keeps the footer, select all toggles, share only hides the footer and any other id is
        // ignored.
        if (id != R.id.cancel) {
            if (id != R.id.delete) {
                if (id == R.id.selectAll) {
                    // The button's label is the toggle state: "Select all" means nothing is
                    // selected yet, so the tap selects every item and relabels it "Deselect".
                    if (selectAllButton.getText().toString().equalsIgnoreCase("Select all")) {
                        updateSelectButton("Deselect", R.drawable.ic_tab_unselected_24dp, true);
                        return;
                    } else {
                        updateSelectButton("Select all", R.drawable.ic_select_all_24dp, false);
                        return;
                    }
                } else if (id != R.id.share) {
                    return;
                }
            } else {
                showDeleteDialog(this, false);
                return;
            }
        } else {
            updateSelectButton("Select all", R.drawable.ic_select_all_24dp, false);
        }
        footer.setVisibility(View.GONE);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.saved_image_activity);
        // Set before initViews and onResume, because onResume and the permission callbacks pass
        // instance as the activity.
        instance = this;
        initViews();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Saved Gifs");
        AppUtils.setupToolbar(this, toolbar, true);
        nativeAdContainer = findViewById(R.id.nativeAdContainer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 matches the requests above. A grant loads the gifs. An empty result
        // counts as a denial.
        if (requestCode == 0) {
            // Permission dialogs pause the activity, so onResume runs after this callback and must
            // not check again.
            skipNextPermissionCheck = true;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new LoadGifsTask().execute();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(instance, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showPermissionRationale(instance);
            } else {
                showSettingsRationale(instance);
            }
        }
    }

    protected void onResume() {
        super.onResume();
        if (skipNextPermissionCheck) {
            skipNextPermissionCheck = false;
        } else {
            checkStoragePermission(instance);
        }
        AdHelper.showNativeAd(this, nativeAdContainer);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that set the statics clears them, so a newer instance created before
        // this one is destroyed keeps its references.
        if (instance == this) {
            instance = null;
            deleteButton = null;
            selectAllButton = null;
            cancelButton = null;
            footer = null;
        }
    }

    /**
     * Reads the folder on a background thread, with the progress dialog blocking input until the
     * grid is rebuilt.
     */
    private class LoadGifsTask extends AsyncTask<Void, Void, String> {
        ProgressDialog progressDialog;

        private LoadGifsTask() {
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the main thread, assigning the static list that onPostExecute then reads on
            // the main thread.
            savedGifs = loadGifs(folderName);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // progressDialog is created in onPreExecute, which always runs first. Its window is
            // gone once the screen is destroyed.
            if (!isDestroyed() && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // The empty-folder message shows only when the load found no entries.
            if (SavedGifsActivity.savedGifs.size() > 0) {
                SavedGifsActivity.this.noSavedText.setVisibility(View.INVISIBLE);
            } else {
                SavedGifsActivity.this.noSavedText.setVisibility(View.VISIBLE);
            }

            // A new adapter is built on every load, so any previous selection state is dropped.
            gifAdapter = new GifAdapter(SavedGifsActivity.this, savedGifs, folderName, subfolderName);
            recyclerView.setAdapter(gifAdapter);

            if (savedGifs != null) {
                if (savedGifs.size() > 0) {
                    noSavedText.setVisibility(View.INVISIBLE);
                } else {
                    noSavedText.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Not cancelable and style 0, the spinner, so the user waits until onPostExecute
            // dismisses it.
            ProgressDialog progressDialog2 = new ProgressDialog(SavedGifsActivity.this);
            this.progressDialog = progressDialog2;
            progressDialog2.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setMessage("Please wait..");
            this.progressDialog.setProgressStyle(0);
            this.progressDialog.show();
        }
    }
}
