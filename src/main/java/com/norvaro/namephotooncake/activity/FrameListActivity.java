/*
 * Shows frame images in a three-column grid; picking one opens SelectedImageActivity with that
 * frame's URL through AdHelper.startActivityWithAd. The URLs come from the "frame" key of the JSON
 * cached under "jsonString" in default shared preferences. The click listener captures the same
 * list the adapter shows, so a position from the adapter indexes it directly. The options menu
 * offers share-app, rate and privacy-policy actions.
 */
package com.norvaro.namephotooncake.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.FrameListAdapter;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.ItemClickListener;

import java.util.ArrayList;

public class FrameListActivity extends BaseActivity {


    private RecyclerView frameList;
    private LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frames_main);
        adContainer = findViewById(R.id.nativeAdContainer);
        Toolbar tb = findViewById(R.id.toolbar);
        tb.setTitle("Select a frame");
        AppUtils.setupToolbar(this, tb, true);
        // The banner is requested here and again in onResume, which runs right after onCreate as
        // well.
        AdHelper.loadBannerAd(this, adContainer);
        frameList = findViewById(R.id.rv);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        frameList.setLayoutManager(manager);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sp.getString("jsonString", null);
        if (json != null) {
            // The list is final so the anonymous listener below can capture it.
            final ArrayList<String> list = AppUtils.parseList(json, "frame");

            ItemClickListener listener = new ItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    Intent intent = new Intent(FrameListActivity.this, SelectedImageActivity.class);
                    // The chosen frame's URL is passed to SelectedImageActivity as the "url"
                    // extra.
                    intent.putExtra("url", list.get(pos));
                    AdHelper.startActivityWithAd(FrameListActivity.this,intent);
                }
            };
            FrameListAdapter adapter = new FrameListAdapter(list, listener);
            frameList.setAdapter(adapter);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every menu item, matched or not, is reported as handled by returning true.
        switch (id) {
            case R.id.shareApp:
                AppUtils.shareApp(this);
                break;
            case R.id.rateUs:
               AppUtils.rateApp(this);
                break;
            case R.id.privacyPolicy:
               // The privacy policy address is read from a string resource and opened through
               // AppUtils.openUrl.
               AppUtils.openUrl(this,getString(R.string.pp_url));
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.loadBannerAd(this, adContainer);
    }
}
