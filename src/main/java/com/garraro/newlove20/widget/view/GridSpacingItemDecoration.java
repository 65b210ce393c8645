/*
 * Sets each item's left and right offsets from its span index, so the outer edges get no gap and
 * every inner gap adds up to horizontalSpacing.
 */
package com.garraro.newlove20.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the columns of a staggered grid, and a gap below every item.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This works only under a StaggeredGridLayoutManager; any other layout manager's params
        // make this cast throw ClassCastException.
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Example with spanCount 3 and spacing 30: the left/right offsets are 0/20, 10/10 and
        // 20/0. Each gap between columns is 30, and each item loses 20 of width.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.bottom = verticalSpacing;
    }
}
