package com.norvaro.namephotooncake.adapter;

import com.norvaro.namephotooncake.util.ItemClickListener;

import java.util.ArrayList;

/**
 * The sticker grid of the older cake editor.
 */
public class StickerAdapter extends FrameListAdapter {
    public StickerAdapter(ArrayList<String> urls, ItemClickListener listener) {
        super(urls, listener);
    }
}
