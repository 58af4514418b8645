/*
 * Lists the cake cards in a three-column grid with a banner ad. The card URLs come from the
 * "cards" key of the JSON stored in default shared preferences under "jsonString". With no cached
 * JSON the grid gets no layout manager or adapter, and a null parse result leaves it without an
 * adapter.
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
import com.norvaro.namephotooncake.adapter.CardListAdapter;
import com.norvaro.namephotooncake.util.AppUtils;

import java.util.ArrayList;

public class CardListActivity extends BaseActivity {
    private LinearLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        adContainer = findViewById(R.id.nativeAdContainer);
        Toolbar tb = findViewById(R.id.toolbar);
        tb.setTitle("Select a card");

        AppUtils.setupToolbar(this, tb, true);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sp.getString("jsonString", null);
        if (json != null) {
            ArrayList<String> cards = AppUtils.parseList(json, "cards");

            RecyclerView rv = findViewById(R.id.rv);
            // Three cards per row.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            rv.setLayoutManager(manager);
            if(cards!=null) {
                CardListAdapter adapter = new CardListAdapter(this, cards);
                rv.setAdapter(adapter);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only at creation, so it is asked for again
        // each time the screen returns to the foreground.
        AdHelper.loadBannerAd(this,adContainer);

    }
}
