package com.dalvaren.anwallpaper.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages items horizontally in a grid of rows x cols, one view width per page. scrollOffset runs
 * from 0 to maxScrollOffset, the left edge of the last page.
 */
public class HorizontalLayoutManager extends RecyclerView.LayoutManager {

    // The total number of pages we currently have
    public int pageCount = 0;
    // Row and column count
    private final int rows;
    private final int cols;
    // The offset we have scrolled, starting at 0 for the first page
    public int scrollOffset = 0;
    // The right side offset to draw from for the last page
    public int maxScrollOffset = 0;

    public HorizontalLayoutManager(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Removes views that are outside of the viewport and may be reused.
     * This happens as the recyclerview is scrolled.
     */
    public final void recycleOffscreenViews(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Deal with pre-layout complexities
        if (state.isPreLayout()) {
            return;
        }

        // Visible area; children are laid out already shifted by the scroll offset
        Rect fill = new Rect(
                getPaddingLeft(),
                getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()
        );

        Rect childFrame = new Rect();

        // Iterate across our on-screen views and remove any that are too far away to be visible;
        // from the last, so a removal does not skip the view after it
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View currChild = getChildAt(i);

            // Decorated bounds include item decorations, so a view is kept while any part of it,
            // decorations included, overlaps the visible area.
            childFrame.left = getDecoratedLeft(currChild);
            childFrame.top = getDecoratedTop(currChild);
            childFrame.right = getDecoratedRight(currChild);
            childFrame.bottom = getDecoratedBottom(currChild);

            if (!Rect.intersects(fill, childFrame)) {
                removeAndRecycleView(currChild, recycler);
            }
        }
    }

    /** Lays out the cells of the pages that overlap the visible area. */
    private void fillVisiblePages(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int pageWidth = getWidth();
        int cellWidth = (pageWidth - getPaddingLeft() - getPaddingRight()) / cols;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int pageSize = rows * cols;
        int firstPage = scrollOffset / Math.max(1, pageWidth);
        for (int page = firstPage; page <= firstPage + 1 && page < pageCount; page++) {
            for (int cell = 0; cell < pageSize; cell++) {
                int position = page * pageSize + cell;
                if (position >= state.getItemCount()) {
                    return;
                }
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, pageWidth - cellWidth, getHeight() - cellHeight);
                int left = page * pageWidth + getPaddingLeft() + (cell % cols) * cellWidth - scrollOffset;
                int top = getPaddingTop() + (cell / cols) * cellHeight;
                layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
            }
        }
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stop if no items.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // Deal with pre-layout complexities
        if (state.isPreLayout()) {
            return;
        }

        // Find sizes of individual grid squares.
        int cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / cols;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;

        // Find total size of a page.
        int pageSize = rows * cols;

        // Round up to compute number of pages.
        pageCount = (state.getItemCount() / pageSize) + (state.getItemCount() % pageSize == 0 ? 0 : 1);
        // The last page starts at width × (pageCount − 1). For example, 1080 px wide with 3 pages
        // gives 2160.
        maxScrollOffset = getWidth() * (pageCount - 1);

        scrollOffset = Math.min(scrollOffset, maxScrollOffset);

        // Every attached view goes to scrap before this layout pass.
        detachAndScrapAttachedViews(recycler);
        fillVisiblePages(recycler, state);
        recycleOffscreenViews(recycler, state);
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        onDetachedFromWindow(view);
        // The offset resets on detach, so a reattached list starts at the first page.
        scrollOffset = 0;
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerView.State state) {
        int pageSize = rows * cols;
        pageCount = (state.getItemCount() / pageSize) + (state.getItemCount() % pageSize != 0 ? 1 : 0);
        return getWidth() * pageCount;
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerView.State state) {
        // One page width is visible at a time, so the scroll extent equals the view width.
        return getWidth();
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int delta = dx;
        // Keeps the offset within 0..maxScrollOffset. For example, offset 2000, max 2160 and dx
        // 300 give delta 160. The returned delta is the distance actually scrolled.
        if (scrollOffset + delta > maxScrollOffset) {
            delta = maxScrollOffset - scrollOffset;
        }

        // Constrain scroll to leftmost page's leftmost item.
        else if (scrollOffset + delta < 0) {
            delta = -scrollOffset;
        }

        scrollOffset += delta;
        // The visible pages are laid out again at the new offset, so the children follow the
        // scroll.
        fillVisiblePages(recycler, state);
        recycleOffscreenViews(recycler, state);
        return delta;
    }
}
