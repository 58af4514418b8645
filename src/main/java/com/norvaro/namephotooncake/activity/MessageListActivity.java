/*
 * Shows the saved message strings that arrive in the "list" extra and returns the one the user
 * taps. The tap puts it under "msg" in a result intent with result code 4 and closes the screen,
 * and MessageActivity.onActivityResult reads that code.
 */
package com.norvaro.namephotooncake.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.norvaro.namephotooncake.R;

import java.util.ArrayList;

import com.norvaro.namephotooncake.activity.base.BaseActivity;

public class MessageListActivity extends BaseActivity {

    private ListView listView;
    private ArrayList<String> items;
    private ArrayAdapter<String> adapter;
    /**
     * MessageActivity checks for exactly this value in onActivityResult, so the two must match.
     */
    final int resultCode = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow behaves like back, finishing without a result, which the
                // caller receives as RESULT_CANCELED.
                onBackPressed();
            }
        });

        LinearLayout linearLayout = findViewById(R.id.nativeAdContainer);
        listView = findViewById(R.id.lv);
        // Without the extra this is null, the list gets no adapter and shows no rows.
        items = getIntent().getStringArrayListExtra("list");

        if (items != null) {
            adapter = new ArrayAdapter<>(this, R.layout.text, items);
            listView.setAdapter(adapter);

            items.isEmpty();
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds the same list passed in, so position i is the string shown in
                // that row.
                String item = adapter.getItem(i);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("msg",item);
                // The intent always carries "msg", which the caller reads without a null check on
                // the data.
                setResult(resultCode,returnIntent);
                finish();
            }
        });
    }
}
