/*
 * Shows cake card image URLs in a paged carousel with a "current/total" counter, and lets the user
 * share the visible card. onCreate reads the JSON cached in default shared preferences under
 * "jsonString", extracts the "cards" list and hands it to CardPagerAdapter. onPageSelected keeps
 * the counter in step with the pager. Tapping share starts ShareCardTask, which fetches the bitmap
 * off the main thread and then saves and shares it, with a progress dialog shown during the wait.
 */
package com.norvaro.namephotooncake.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.norvaro.namephotooncake.activity.base.AdHelper;
import com.norvaro.namephotooncake.activity.base.BaseActivity;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.adapter.CardPagerAdapter;
import com.norvaro.namephotooncake.util.AppUtils;
import com.norvaro.namephotooncake.util.CardPageTransformer;

import java.util.ArrayList;

public class CakeCardsPreviewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Card image URLs parsed from the cached JSON; they stay null when nothing is cached, and both
     * the adapter and the counter read from them.
     */
    private ArrayList<String> cards;
    private ViewPager pager;
    private LinearLayout adContainer;
    private TextView itemIndexText;

    private void initViews() {
        pager = findViewById(R.id.pager);
        pager.addOnPageChangeListener(this);
        Button shareBtn = findViewById(R.id.share);
        shareBtn.setOnClickListener(this);
        itemIndexText = findViewById(R.id.itemIndex);
    }

    @Override
    public void onClick(View v) {
        // The pager index is also the index into cards, because the adapter is built from the same
        // list.
        int index = pager.getCurrentItem();
        String url = cards.get(index);
        switch (v.getId()) {
            case R.id.share:
                new ShareCardTask(v.getContext(), url).execute();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        initViews();
        adContainer = findViewById(R.id.nativeAdContainer);
        // "pos" is the card index to open first; it defaults to the first card.
        int position = getIntent().getIntExtra("pos", 0);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String json = sp.getString("jsonString", null);
        if (json != null) {
            cards = AppUtils.parseList(json, "cards");

        }

        CardPageTransformer cft = new CardPageTransformer(pager);
        pager.setPageTransformer(true, cft);

        if (cards != null) {
            CardPagerAdapter adapter = new CardPagerAdapter(this, cards);
            // This is set before the adapter is attached, so it first reads 1/size. For example,
            // with 5 cards and pos 3, setCurrentItem below fires onPageSelected and the text
            // becomes 4/5.
            itemIndexText.setText((pager.getCurrentItem() + 1) + "/" + cards.size());
            pager.setAdapter(adapter);
            if (!cards.isEmpty()) {
                // An out-of-range position is clamped to the last card. For example, pos 7 with 5
                // cards opens index 4, shown as 5/5.
                if (position >= cards.size()) {
                    position = cards.size() - 1;
                }
                pager.setCurrentItem(position);
            }
        }
        // With clipToPadding off and side padding set, neighbouring cards show at the pager's
        // edges, separated by pageMargin.
        pager.setClipToPadding(false);
        int padding = (int) getResources().getDimension(R.dimen.page_padding);
        int pageMargin = (int) getResources().getDimension(R.dimen.page_margin);
        // Top and bottom padding is a fixed 10 pixels, while the side padding comes from dimension
        // resources.
        int top = 10;
        pager.setPadding(padding, top, padding, top);
        pager.setPageMargin(pageMargin);

    }

    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.loadBannerAd(this, adContainer);

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // This reads getCurrentItem rather than the argument; both hold the newly selected index,
        // which is shifted to 1-based for display.
        itemIndexText.setText((pager.getCurrentItem() + 1) + "/" + cards.size());
    }

    /**
     * It is an inner class, not a static one, so onPostExecute can call the activity's
     * isDestroyed.
     */
    class ShareCardTask extends AsyncTask<String, String, Bitmap> {
        private Context context;
        private String url;
        private ProgressDialog progressDialog;

        public ShareCardTask(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(String... voids) {

            // Runs on a background thread; a null bitmap means the fetch failed, and onPostExecute
            // reports it with a toast.
            Bitmap bitmap = AppUtils.fetchBitmap(context, url);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            if (bitmap != null) {
                // The bitmap is written out first so that it can be shared as a Uri rather than as
                // pixels.
                Uri uri = AppUtils.saveBitmap(context, bitmap);
                AppUtils.shareUri(context, uri);
            } else {
                Toast.makeText(context, "Something went wrong please check your internet connection", Toast.LENGTH_SHORT).show();
            }
            // progressDialog is created in onPreExecute, which always runs before this. Its window
            // is gone once the screen is destroyed.
            if (!isDestroyed() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is built and shown on the main thread before doInBackground starts.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
        }
    }
}
