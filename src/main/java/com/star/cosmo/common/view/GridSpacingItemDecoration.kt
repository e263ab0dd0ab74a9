package com.star.cosmo.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of a grid of spanCount columns: between columns, between rows, and at the outer edges. */
class GridSpacingItemDecoration(
    private val spanCount: Int, private val columnSpacing: Int, private val rowSpacing: Int, private val edge: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = if (column == 0) edge else columnSpacing / 2
        outRect.right = if (column == spanCount - 1) edge else columnSpacing / 2
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
