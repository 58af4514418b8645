package com.norvaro.namephotooncake.util;

import android.app.Activity;

import com.google.android.material.card.MaterialCardView;

/**
 * Shares the composed card of the frame editor as an image.
 */
public class ShareTask extends SendImageTask {
    public ShareTask(Activity activity, MaterialCardView card) {
        super(activity, card);
    }
}
