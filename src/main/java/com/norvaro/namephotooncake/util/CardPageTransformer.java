package com.norvaro.namephotooncake.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card carousel: the page in the centre is full size, its neighbours shrink and fade towards the
 * edges. Positions are corrected for the pager's side padding, so the centred page reads 0.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    private final ViewPager pager;

    public CardPageTransformer(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        int width = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        if (width > 0) {
            position -= (float) pager.getPaddingLeft() / width;
        }
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.4f * distance);
    }
}
