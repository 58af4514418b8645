package com.sm.videomakerlibrary.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter of the drag-to-reorder grid. It works on the list it is given, so a reorder moves
 * the entry in the caller's own list.
 */
public abstract class AbsBaseGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> items;
    private final int columnCount;

    protected AbsBaseGridAdapter(Context context, List<String> items, int columnCount) {
        this.context = context;
        this.items = items;
        this.columnCount = columnCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public Context getContext() {
        return context;
    }

    /** Moves the entry at originalPosition to newPosition. */
    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            items.add(newPosition, items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }
}
