/*
 * A RecyclerView decoration that reserves divider space after every item but paints the divider
 * only for view holders that opt in through ISelectiveDivider. getItemOffsets sizes the gap from
 * the drawable's intrinsic size, and onDrawOver later paints into that gap. Vertical lists get a
 * line under each child, and horizontal lists get a line to the right of it. Constructor flags can
 * leave out the first and last attached children.
 */
package com.pelvonex.xmobile2.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.utils.android.extensions.dpToPx
import com.pelvonex.xui.R

/**
 * Draws a divider after each child whose view holder implements ISelectiveDivider and returns true
 * from shouldDrawDivider; margin is in dp and is converted at draw time.
 */
class SelectiveDividerItemDecoration(
    private val context: Context?,
    private val orientation: Int,
    private val margin: Int = 12,
    private val drawLastDivider: Boolean = true,
    private val drawFirstDivider: Boolean = true,
    transparentDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Loaded once, and its intrinsic width or height sets both the reserved gap and the drawn
     * thickness.
     */
    private val divider: Drawable

    init {
        // A null context throws here, so the later context!! calls in the draw methods cannot fail
        // on this private val.
        divider = ContextCompat.getDrawable(
            context!!,
            if (transparentDivider) R.drawable.v else R.drawable.u
        )!!
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw IllegalArgumentException("Invalid orientation: $orientation")
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        // Indices count the currently attached children, not adapter positions; for example, 5
        // children with both end flags false draw for indices 1 to 3 only.
        for (i in getLoopStart() until getLoopEnd(childCount)) {
            val child = parent.getChildAt(i)
            (parent.getChildViewHolder(child) as? ISelectiveDivider)?.takeIf {
                it.shouldDrawDivider()
            }?.run {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts just past the child's right margin, inside the gap that
                // getItemOffsets reserved.
                val dividerLeft = child.right + params.rightMargin
                val dividerRight = divider.intrinsicWidth + dividerLeft
                divider.setBounds(
                    dividerLeft,
                    top + margin.dpToPx(context!!),
                    dividerRight,
                    bottom - margin.dpToPx(context)
                )
                divider.draw(c)
            }
        }
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val vertMargin = margin.dpToPx(context!!)
        val childCount = parent.childCount
        for (i in getLoopStart() until getLoopEnd(childCount)) {
            val child = parent.getChildAt(i)
            (parent.getChildViewHolder(child) as? ISelectiveDivider)?.takeIf {
                it.shouldDrawDivider()
            }?.run {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = divider.intrinsicHeight + dividerTop
                divider.setBounds(left + vertMargin, dividerTop, right - vertMargin, dividerBottom)
                divider.draw(c)
            }
        }
    }

    private fun getLoopEnd(childCount: Int): Int {
        // With no children and drawLastDivider false this returns -1, which still gives an empty
        // loop range.
        return if (drawLastDivider) childCount else childCount - 1
    }

    private fun getLoopStart(): Int {
        return if (drawFirstDivider) 0 else 1
    }

    /**
     * The offset applies to every item, including items that draw no divider and the excluded
     * first or last child, so spacing stays uniform.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect[0, 0, 0] = divider.intrinsicHeight
        } else {
            outRect[0, 0, divider.intrinsicWidth] = 0
        }
    }

    /**
     * Runs after the children are drawn, so the divider paints on top of them; a vertical list
     * uses drawHorizontal because its dividers are horizontal lines.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent)
        } else {
            drawVertical(c, parent)
        }
    }
}
