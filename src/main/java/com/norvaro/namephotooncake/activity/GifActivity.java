/*
 * Shows the GIFs listed under the "Gifs" key of the JSON cached in default shared preferences as a
 * three-column grid. A banner ad is requested on every resume. Without cached JSON the
 * RecyclerView gets neither a layout manager nor an adapter, and a null parse result leaves it
 * without an adapter.
 */
package com.norvaro.namephotooncake.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.GifListAdapter;
import com.norvaro.namephotooncake.util.AppUtils;

import java.util.ArrayList;

public class GifActivity extends BaseActivity {
    Toolbar toolbar;
    LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Select a Gif");
        AppUtils.setupToolbar(this, toolbar, true);
        adContainer = findViewById(R.id.nativeAdContainer);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sp.getString("jsonString", null);
        if (json != null) {
            // This is the same "Gifs" key that GifPreview reads to turn its "pos" extra into a
            // URL.
            ArrayList<String> gifs = AppUtils.parseList(json, "Gifs");

            RecyclerView rv = findViewById(R.id.rv);
            // Three GIFs per row.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rv.setLayoutManager(manager);
            if(gifs!=null) {
                GifListAdapter adapter = new GifListAdapter(gifs, this);
                rv.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.loadBannerAd(this,adContainer);
    }
}
