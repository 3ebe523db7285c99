/*
 * getItemOffsets reserves room after each row that hasDivider accepts, as tall or wide as the
 * drawable's intrinsic size, and onDraw paints the divider into that room. Any orientation other
 * than RecyclerView.VERTICAL is handled as horizontal.
 */
package com.pelvonex.xui.list.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider after each row, inset by marginDp at the start; with
 * showLastDivider false the last row of the adapter gets none. A null context draws nothing.
 */
class CustomDividerItemDecoration(
    viewContext: Context?,
    private val orientation: Int,
    marginDp: Int = 0,
    private val showLastDivider: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /**
     * Reads the theme's listDivider through a typed array, which is recycled once the drawable is
     * taken.
     */
    private val divider: Drawable? = viewContext?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))?.let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    /**
     * Converts dp to pixels, truncating: at density 2.625 a margin of 15 gives 39.375, so 39 px.
     * Without a context it is 0.
     */
    private val margin: Int = ((viewContext?.resources?.displayMetrics?.density ?: 0f) * marginDp).toInt()

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position get none. With 5 items, position 4 is the last; with no
        // adapter the count is 0, so -1 matches no row.
        return position != RecyclerView.NO_POSITION &&
            (showLastDivider || position != (parent.adapter?.itemCount ?: 0) - 1)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom + params.bottomMargin
                // The margin only moves the left edge, so the divider starts margin px in from the
                // left padding.
                divider.setBounds(parent.paddingLeft + margin, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin
                divider.setBounds(left, parent.paddingTop + margin, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || !hasDivider(view, parent)) {
            // No drawable, or no divider for this row, means no space is reserved.
            outRect.setEmpty()
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
