/*
 * Reorders grid cells by turning finger movement into adapter moves while a drag is active. The
 * only state is dragPosition: it marks the dragged cell and doubles as the edit-mode flag. The
 * long-click listener sets it, ACTION_MOVE advances it and ACTION_UP or ACTION_CANCEL clears it,
 * so a drag only lasts until the finger lifts.
 */
package com.sm.videomakerlibrary.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.sm.videomakerlibrary.adapter.AbsBaseGridAdapter;

/**
 * Grid whose cells are reordered by dragging: a long press picks a cell up, moving over another
 * cell moves it there, lifting the finger puts it down.
 */
public class AbsDynamicGridView extends GridView {
    private int dragPosition = INVALID_POSITION;

    public AbsDynamicGridView(Context context) {
        this(context, null);
    }

    public AbsDynamicGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning true consumes the long click, so no item click follows the pick-up.
        setOnItemLongClickListener((parent, view, position, id) -> {
            startEditMode(position);
            return true;
        });
    }

    public void startEditMode(int position) {
        dragPosition = position;
    }

    public void stopEditMode() {
        dragPosition = INVALID_POSITION;
    }

    public boolean isEditMode() {
        return dragPosition != INVALID_POSITION;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEditMode()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int over = pointToPosition((int) event.getX(), (int) event.getY());
                // A swap happens only when the finger is over another real cell. Then dragPosition
                // follows the finger: dragging cell 2 over cell 3 calls reorderItems(2, 3), and
                // the next move starts from 3.
                if (over != INVALID_POSITION && over != dragPosition && getAdapter() instanceof AbsBaseGridAdapter) {
                    ((AbsBaseGridAdapter) getAdapter()).reorderItems(dragPosition, over);
                    dragPosition = over;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopEditMode();
                return true;
            // Every event is consumed in edit mode, so the grid does not scroll while a cell is
            // held.
            default:
                return true;
        }
    }
}
