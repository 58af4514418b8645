/*
 * Gives typed access to the views of the layout pvmws_music_list_items: two ImageViews and a
 * TextView under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * iv_music, iv_music_trim and musicName in that order and builds the holder only when all three
 * are present. If one is missing, bind throws with that id's resource name, and no partial holder
 * is produced.
 */
package com.sm.videomakerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sm.videomakerlibrary.R;

public final class PvmwsMusicListItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMusic;

    @NonNull
    public final ImageView ivMusicTrim;

    @NonNull
    public final TextView musicName;

    /**
     * Reachable only through bind, which guarantees that every argument is non-null.
     */
    private PvmwsMusicListItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMusic, @NonNull ImageView ivMusicTrim,
            @NonNull TextView musicName) {
        this.rootView = rootView;
        this.ivMusic = ivMusic;
        this.ivMusicTrim = ivMusicTrim;
        this.musicName = musicName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PvmwsMusicListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PvmwsMusicListItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. The attach flag is applied on the next
        // lines.
        View root = inflater.inflate(R.layout.pvmws_music_list_items, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PvmwsMusicListItemsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // If iv_music is absent, the lookups for the other two ids are never made.
            id = R.id.iv_music;
            ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_music_trim;
            ImageView ivMusicTrim = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicTrim == null) {
                break missingId;
            }

            id = R.id.musicName;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown.
            return new PvmwsMusicListItemsBinding((ConstraintLayout) rootView, ivMusic, ivMusicTrim,
                    musicName);
        }
        // id still holds the last value assigned before the break, which is the id of the lookup
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
