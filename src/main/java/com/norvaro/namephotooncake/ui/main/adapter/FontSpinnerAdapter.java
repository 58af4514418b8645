/*
 * Supplies the rows of a font list. Each row inflates spinner_row, or reuses the recycled view it
 * is given, and shows the fixed label "Select Font". The label is drawn in the typeface loaded
 * from the asset file named at that position, so each font is previewed by its look.
 */
package com.norvaro.namephotooncake.ui.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvaro.namephotooncake.R;

public class FontSpinnerAdapter extends ArrayAdapter<String> {
    Context context;
    String[] style;

    public FontSpinnerAdapter(Context ctx, int txtViewResourceId, String[] objects) {
        super(ctx, txtViewResourceId, objects);
        context = ctx;
        style = objects;
    }

    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    public View getCustomView(int pos, View cnvtView, ViewGroup prnt) {
        if (cnvtView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            cnvtView = inflater.inflate(R.layout.spinner_row, prnt, false);
        }

        TextView tv = cnvtView.findViewById(R.id.textView1);
        // Every row gets the same label and only the typeface differs, so pos must index an
        // existing font file name in style.
        tv.setText("Select Font");
        // Typeface is loaded from the font file in the assets folder
        tv.setTypeface(Typeface.createFromAsset(context.getAssets(), style[pos]));

        return cnvtView;
    }
}
