package com.pelvonex.calendar.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid laid out in columns of spanCount items that scrolls sideways: every column
 * but the first starts verticalSpaceWidth pixels after the one before it, so a vertical gap of
 * that width stands between columns.
 */
class HorizontalGridDividerItemDecoration(
    private val spanCount: Int,
    private val verticalSpaceWidth: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Items fill a column before the next one starts, so the column is the position over the
        // span count (NO_POSITION, -1, counts as the first).
        val column = parent.getChildAdapterPosition(view) / spanCount
        outRect.set(if (column > 0) verticalSpaceWidth else 0, 0, 0, 0)
    }
}
