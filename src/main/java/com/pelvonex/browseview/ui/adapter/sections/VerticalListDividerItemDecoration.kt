package com.pelvonex.browseview.ui.adapter.sections

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a section's list: [horizontalSpacing] before the first row and after the last,
 * [spaceBetweenItems] between two rows.
 */
class VerticalListDividerItemDecoration(
    private val horizontalSpacing: Int,
    private val spaceBetweenItems: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) horizontalSpacing else spaceBetweenItems
        outRect.right = if (position == last) horizontalSpacing else 0
    }
}
