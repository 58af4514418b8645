package com.norvaro.namephotooncake.adapter;

import com.norvaro.namephotooncake.util.ItemClickListener;

import java.util.ArrayList;

/**
 * The frame strip of the older cake editor.
 */
public class FrameAdapter extends FrameListAdapter {
    public FrameAdapter(ArrayList<String> urls, ItemClickListener listener) {
        super(urls, listener);
    }
}
