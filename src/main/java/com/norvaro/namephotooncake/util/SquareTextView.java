/*
 * Text view that measures its height against the width constraint, so a fixed width yields a
 * square view.
 */
package com.norvaro.namephotooncake.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * With an exact width spec of 300px, both sides measure 300px; with looser specs the height is
     * only capped by the width bound.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set a square layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
