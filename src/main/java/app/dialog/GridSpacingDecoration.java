/*
 * Computes per-item offsets for a grid RecyclerView so that columns share a fixed gap. The fields
 * must be set after construction, and spanCount must be non-zero because it divides each offset.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 网格列表的间距装饰，includeEdge 为 true 时外边缘也留出间距 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spanCount;
  public int spacing;
  public boolean includeEdge;

  public GridSpacingDecoration() {}

  @Override
  public final void getItemOffsets(
      Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
    int column = childAdapterPosition % this.spanCount;
    if (this.includeEdge) {
      int edgeSpacing = this.spacing;
      // With spanCount 3 and spacing 30, the columns get left/right offsets of 30/10, 20/20 and
      // 10/30, so every gap and both edges come to 30.
      rect.left = edgeSpacing - ((column * edgeSpacing) / this.spanCount);
      rect.right = ((column + 1) * edgeSpacing) / this.spanCount;
      if (childAdapterPosition < this.spanCount) {
        rect.top = edgeSpacing;
      }
      rect.bottom = edgeSpacing;
      return;
    }
    int innerSpacing = this.spacing;
    // Without edges, the same numbers give 0/20, 10/10 and 20/0, so the inner gaps stay 30 and
    // only rows after the first get a top gap.
    rect.left = (column * innerSpacing) / this.spanCount;
    rect.right = innerSpacing - (((column + 1) * innerSpacing) / this.spanCount);
    if (childAdapterPosition >= this.spanCount) {
      rect.top = innerSpacing;
    }
  }
}
