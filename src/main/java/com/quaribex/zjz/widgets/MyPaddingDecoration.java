/*
 * Gives every RecyclerView item the same 8dp inset on all four sides.
 */
package com.quaribex.zjz.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyPaddingDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    public MyPaddingDecoration(Context context) {
        // Converts dp to px, truncating: at density 2.625, 8 × 2.625 = 21 px. Neighbouring items
        // each add their own inset, so gaps between items are twice the gap at the list's edges.
        padding = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(padding, padding, padding, padding);
    }
}
