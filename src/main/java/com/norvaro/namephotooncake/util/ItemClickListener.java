package com.norvaro.namephotooncake.util;

import android.view.View;

/**
 * Tap on a row of the older screens' lists, with the row's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
