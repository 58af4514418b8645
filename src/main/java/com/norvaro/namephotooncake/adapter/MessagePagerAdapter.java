/*
 * Backs a ViewPager2 of message cards. Each page inflates message_page and loads its background
 * from the item's string form. Its messageText is left for the screen to fill. Every bind records
 * the holder in a SparseArray keyed by position, and getMessageTextView and getPageView read from
 * that map so the screen can write on, or capture, a page by index.
 */
package com.norvaro.namephotooncake.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.namephotooncake.R;
import com.norvaro.namephotooncake.util.AppUtils;

import java.util.ArrayList;

/**
 * Message cards for a ViewPager2: each page is a card image with a message text on it. Keeps the
 * bound pages so the screen can write on, or render, the page at a position.
 */
public class MessagePagerAdapter extends RecyclerView.Adapter<MessagePagerAdapter.PageHolder> {
    private final Activity activity;
    private final ArrayList<Object> items;
    private final SparseArray<PageHolder> pages = new SparseArray<>();

    public MessagePagerAdapter(Activity activity, ArrayList<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Returns the holder last bound at that position. SparseArray.get gives null for a position
     * never bound, so asking for it throws NullPointerException. getPageView below has the same
     * rule.
     */
    public TextView getMessageTextView(int position) {
        return pages.get(position).message;
    }

    public View getPageView(int position) {
        return pages.get(position).itemView;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(activity.getLayoutInflater().inflate(R.layout.message_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        pages.put(position, holder);
        // String.valueOf turns any item into the URL string, and a null item into the text "null".
        AppUtils.loadImage(holder.background, String.valueOf(items.get(position)), R.drawable.loading_img, R.drawable.error_img);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView background;
        final TextView message;

        PageHolder(View page) {
            super(page);
            background = page.findViewById(R.id.messageBackground);
            message = page.findViewById(R.id.messageText);
        }
    }
}
