/*
 * Builds a horizontal strip with one square image view for each NamedColors entry. Each view shows
 * the drawable that the base class creates for its index, and tapping it selects that index.
 * Scrolling to an item is deferred with post, and it then tries to centre that child against the
 * full screen width.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.pelvonex.utils.android.extensions.dpToPx
import com.pelvonex.xmobile2.databinding.IndicatorColorSelectorHorizontalBinding

class HorizontalColorSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorSelectorBase(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val binding = IndicatorColorSelectorHorizontalBinding.inflate(layoutInflater, this, true)

    init {
        // This is assigned before the loop, so the base class's colorListLay points at the
        // inflated list that the swatches are added to.
        colorListLay = binding.colorList

        for(i in 0 until NamedColors.entries.size) {
            colorListLay.addView(createColorView(i))
        }
        // Once every swatch exists, this applies the style for the index that the base class
        // already holds as selected.
        applySelectionStyle(selectedColorIndex)
    }

    private fun createColorView(index: Int): AppCompatImageView {
        val colorView = AppCompatImageView(context)
        // Both sides use the same dp size converted to pixels, so each swatch is square.
        val layoutParams = LinearLayout.LayoutParams(
            COLOR_VIEW_SIZE_DP.dpToPx(context),
            COLOR_VIEW_SIZE_DP.dpToPx(context)
        )
        val scaleType = ImageView.ScaleType.CENTER
        val colorDraw = createColorDrawable(index)
        colorView.layoutParams = layoutParams
        colorView.scaleType = scaleType
        colorView.setImageDrawable(colorDraw)
        colorView.setOnClickListener { onColorClick(index, it) }
        return colorView
    }

    private fun onColorClick(index: Int, v: View) {
        setSelected(index)
    }

    private fun scrollToColor(index: Int) {
        val width = context.resources.displayMetrics.widthPixels
        val child = colorListLay.getChildAt(index)
        // The expression width / w * w / 2 comes to about half the screen width, so the target is
        // the child's centre minus half the screen. For example, with a screen width of 1080 and a
        // child of width 96 at left 480, the target is 480 - 540 + 48 = -12.
        val target = child.left - (width / child.width.toFloat() * child.width / 2).toInt() + (child.width / 2)
        binding.scrollView.scrollTo(target, 0)
    }

    override fun scrollToItem(index: Int) {
        // The work is posted so that the child's left and width are read after the queued layout
        // has run, not while they may still be zero.
        binding.scrollView.post { scrollToColor(index) }
    }
}
