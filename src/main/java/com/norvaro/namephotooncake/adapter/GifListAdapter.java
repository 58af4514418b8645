package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.content.Intent;

import com.norvaro.namephotooncake.activity.GifPreview;
import com.norvaro.namephotooncake.activity.base.AdHelper;

import java.util.ArrayList;

/**
 * GIF grid; a tap opens GifPreview on that GIF of the "Gifs" list.
 */
public class GifListAdapter extends FrameListAdapter {
    public GifListAdapter(ArrayList<String> gifs, Activity activity) {
        super(gifs, (view, position) -> {
            Intent intent = new Intent(activity, GifPreview.class);
            intent.putExtra("pos", position);
            AdHelper.startActivityWithAd(activity, intent);
        });
    }
}
