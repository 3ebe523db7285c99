/*
 * Keeps a NestedScrollView no taller than maxHeight by swapping the parent's height spec during
 * measuring for a capped one.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.pelvonex.xui.R

class CustomHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Held in pixels: 250 is used as a raw pixel count, while an XML value is converted to pixels
     * by getDimensionPixelSize.
     */
    private var maxHeight: Int = 250 // Default value

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.CustomHeightScrollView).apply {
                maxHeight = getDimensionPixelSize(R.styleable.CustomHeightScrollView_maxHeight, maxHeight)
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Example: with maxHeight 250, a parent offering 600 gets AT_MOST 250, even if it said
        // EXACTLY; an offer of 200 passes through unchanged.
        val newHeightSpec = if (height > maxHeight) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
