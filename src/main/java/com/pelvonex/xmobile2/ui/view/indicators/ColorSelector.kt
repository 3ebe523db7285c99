/*
 * Shows every NamedColors entry as a tappable 32dp circle in a scrollable row and highlights one
 * of them. During construction the binding inflates the layout, hands its list container to the
 * base class, adds one image view per entry in entry order and styles index 0 as selected. A tap
 * goes through the base class's setSelected, which may call scrollToItem to center the chosen
 * circle on screen.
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
import com.pelvonex.xmobile2.databinding.IndicatorColorSelectorBinding
import kotlin.jvm.JvmOverloads

/**
 * Color selector constructed from List of palette colors.
 */
class ColorSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ColorSelectorBase(context, attrs, defStyleAttr) {

    val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * This runs after the base class fields are set up, so colorListLay is assigned before
     * applySelectionStyle reads its children. Each child's position equals its NamedColors index.
     */
    private val binding = IndicatorColorSelectorBinding.inflate(layoutInflater, this, true).apply {
        colorListLay = colorList
        for (i in NamedColors.entries.indices) {
            colorListLay.addView(createColorView(i))
        }
        applySelectionStyle(selectedColorIndex)
    }

    private fun createColorView(colorIndex: Int): AppCompatImageView {
        return AppCompatImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    COLOR_VIEW_SIZE_DP.dpToPx(context), COLOR_VIEW_SIZE_DP.dpToPx(context)
                )
            val colorDraw = createColorDrawable(colorIndex)
            scaleType = ImageView.ScaleType.CENTER
            setImageDrawable(colorDraw)
            setOnClickListener { onColorViewClick(colorIndex, it) }
        }
    }

    private fun onColorViewClick(colorIndex: Int, v: View) {
        setSelected(colorIndex)
    }

    // Scrolls the list so that the given color view sits around the middle of the screen
    private fun centerColorView(colorIndex: Int) {
        val innerView = colorListLay.getChildAt(colorIndex)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val singleColorSize = innerView.width
        // With a 1080px screen, 96px views and left 960: 1080/96*96/2 = 540, so scrollX = 960 -
        // 540 + 48 = 468, which puts the view's center at the screen's center.
        val scrollX = innerView.left - (screenWidth / singleColorSize.toFloat() * singleColorSize.toFloat() / 2).toInt() + singleColorSize / 2

        binding.colorScroll.scrollTo(scrollX, 0)
    }

    override fun scrollToItem(colorIndex: Int) {
        // Posting delays the width math until after the current call, because views report zero
        // width before layout.
        binding.colorScroll.post { centerColorView(colorIndex) }
    }
}
