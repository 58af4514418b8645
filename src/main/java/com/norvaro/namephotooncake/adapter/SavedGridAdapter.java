/*
 * Shared engine of GifAdapter and GifPreviewHelper. Subclasses give each item's path, keep the
 * selecting flag, react to selection changes and open an item. This class owns the selection list
 * and binds rows with FrameListAdapter's Holder, showing a selected row as a checked card with a
 * half-transparent image. selectAll and deselectAll rebind every row, toggle rebinds one, and each
 * ends with onSelectionChanged so the footer follows the selection.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.databinding.ImageRowBinding;
import com.norvaro.namephotooncake.util.AppUtils;

import java.util.ArrayList;

/**
 * Grid of saved files with multi-select: a long press starts selecting, taps then toggle items;
 * outside selection a tap opens the item.
 */
abstract class SavedGridAdapter<T> extends RecyclerView.Adapter<FrameListAdapter.Holder> {
    final Activity activity;
    final ArrayList<T> items;
    /**
     * Compared by equals. getSelected hands out this same list, so callers see later changes.
     */
    final ArrayList<T> selected = new ArrayList<>();

    SavedGridAdapter(Activity activity, ArrayList<T> items) {
        this.activity = activity;
        this.items = items;
    }

    abstract String pathOf(T item);

    abstract boolean isSelecting();

    abstract void setSelecting(boolean selecting);

    /** Shows the screen's footer, with delete enabled while something is selected. */
    abstract void onSelectionChanged();

    abstract void open(T item, int position);

    public ArrayList<T> getSelected() {
        return selected;
    }

    public void selectAll() {
        setSelecting(true);
        selected.clear();
        selected.addAll(items);
        notifyDataSetChanged();
        onSelectionChanged();
    }

    public void deselectAll() {
        setSelecting(false);
        selected.clear();
        notifyDataSetChanged();
        onSelectionChanged();
    }

    private void toggle(T item, int position) {
        // remove returns false when the item was not selected, so one call either unselects or
        // selects it. With equal duplicates, only the first match is removed.
        if (!selected.remove(item)) selected.add(item);
        notifyItemChanged(position);
        onSelectionChanged();
    }

    @NonNull
    @Override
    public FrameListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameListAdapter.Holder(ImageRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameListAdapter.Holder holder, int position) {
        T item = items.get(position);
        AppUtils.loadImage(holder.b.iv, pathOf(item), R.drawable.loading_img, R.drawable.error_img);
        boolean isSelected = selected.contains(item);
        holder.b.card.setCheckable(true);
        holder.b.card.setChecked(isSelected);
        holder.b.iv.setAlpha(isSelected ? 0.5f : 1f);
        holder.b.getRoot().setOnClickListener(v -> {
            if (isSelecting()) toggle(item, holder.getAdapterPosition());
            else open(item, holder.getAdapterPosition());
        });
        // A long press turns selecting on even outside selection mode, then toggles the pressed
        // item, so it becomes selected. Returning true consumes the press, so the click listener
        // does not also fire.
        holder.b.getRoot().setOnLongClickListener(v -> {
            setSelecting(true);
            toggle(item, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
