/*
 * Builds a four-column grid of square swatches at runtime: the starting colour first, with a thick
 * outline, then each palette colour that differs from it. Tapping a swatch passes its colour to
 * the listener and closes the dialog. The starting colour is resolved from a resource id in the
 * constructor, so the id must name a colour.
 */
package com.norvaro.namephotooncake.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.core.content.ContextCompat;

/**
 * A palette of colour swatches; the initial colour comes first and is outlined. A tap reports the
 * colour and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Sixteen ARGB colours, which fill four rows; an entry equal to the starting colour is
     * skipped, so that colour shows only once.
     */
    private static final int[] PALETTE = {
            Color.BLACK, Color.WHITE, Color.RED, 0xFFFF8C00, Color.YELLOW, Color.GREEN,
            0xFF008080, Color.CYAN, Color.BLUE, 0xFF6200EE, Color.MAGENTA, 0xFFD81B60,
            0xFF795548, Color.GRAY, 0xFF3F51B5, 0xFF8BC34A
    };

    private final int initialColor;
    private final OnColorSelectedListener listener;

    /** initialColorRes: a colour resource id, resolved against the context. */
    public ColorPickerDialog(Context context, int initialColorRes, OnColorSelectedListener listener) {
        super(context);
        // Throws if the id does not name a colour resource.
        this.initialColor = ContextCompat.getColor(context, initialColorRes);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a colour");
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(4);
        // 48 dp in pixels: at density 2.0 each swatch is 96 px square.
        int size = (int) (48 * getContext().getResources().getDisplayMetrics().density);
        // Example: starting with Color.RED gives red outlined first, then the 15 others, 16
        // swatches in four rows; a colour not in the palette gives 17 swatches, with one in a
        // fifth row.
        addSwatch(grid, initialColor, size, true);
        for (int color : PALETTE) {
            if (color != initialColor) addSwatch(grid, color, size, false);
        }
        setContentView(grid);
    }

    private void addSwatch(GridLayout grid, int color, int size, boolean outlined) {
        View swatch = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // Stroke widths are raw pixels and are not scaled by density.
        shape.setStroke(outlined ? 6 : 2, Color.DKGRAY);
        swatch.setBackground(shape);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        // The margins are raw pixels as well.
        lp.setMargins(8, 8, 8, 8);
        swatch.setLayoutParams(lp);
        swatch.setOnClickListener(v -> {
            // Each lambda captures its own colour, so every swatch reports the colour it shows.
            listener.onColorSelected(color);
            dismiss();
        });
        grid.addView(swatch);
    }
}
