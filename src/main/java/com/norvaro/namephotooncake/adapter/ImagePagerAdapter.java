package com.norvaro.namephotooncake.adapter;

import android.app.Activity;

import com.norvaro.namephotooncake.model.SavedImageItem;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Pages over the saved images, read live from the list, so removals show after
 * notifyDataSetChanged.
 */
public class ImagePagerAdapter extends CardPagerAdapter {
    public ImagePagerAdapter(Activity activity, ArrayList<SavedImageItem> items) {
        super(activity, new AbstractList<String>() {
            @Override
            public String get(int index) {
                return items.get(index).getPath();
            }

            @Override
            public int size() {
                return items.size();
            }
        });
    }
}
