/*
 * Gives a ViewPager one ImageView per URL, built fresh in instantiateItem and removed in
 * destroyItem. The view itself is returned as the page key, so isViewFromObject is a plain
 * identity check. The count and each URL are read from the list at every call. Because each page
 * reports POSITION_NONE, notifyDataSetChanged makes the pager drop and rebuild all its pages from
 * the current list.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.util.AppUtils;

import java.util.List;

/**
 * One page per card URL, each an image.
 */
public class CardPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<String> urls;

    public CardPagerAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(activity);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        AppUtils.loadImage(page, urls.get(position), R.drawable.loading_img, R.drawable.error_img);
        // PagerAdapter expects instantiateItem to add the page to the container itself; returning
        // the view without adding it would leave the page blank.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every notifyDataSetChanged, so a removed item leaves the pager.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
