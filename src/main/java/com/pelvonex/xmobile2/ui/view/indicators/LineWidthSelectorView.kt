/*
 * Lets the user pick a chart line width from five buttons and shows a title next to them. Tapping
 * a button maps it to a ChartLineWidth, stores it in width, then calls onLineWidthChanged. The
 * width setter re-tints the buttons so only the selected one looks enabled. Assigning width from
 * code re-tints the buttons but does not call onLineWidthChanged. The initial S value does not
 * pass through the setter, so the buttons are not tinted until width is first assigned.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvonex.xmobile2.databinding.IndicatorLineWidthEditBinding
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xui.extensions.applyDisabledTint

class LineWidthSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = IndicatorLineWidthEditBinding.inflate(layoutInflater, this, true)

    /**
     * Builds a new list on each access, ordered b to f, which matches the widths XS to XL used
     * below.
     */
    private val allButtons get() = binding.b.run { listOf(b, c, d, e, f) }

    var width: ChartLineWidth = ChartLineWidth.S
        set(value) {
            field = value
            highlightWidth(value)
        }
    var title: String
        get() = binding.c.text.toString()
        set(value) { binding.c.text = value }
    var onLineWidthChanged: (ChartLineWidth) -> Unit = {}

    init {
        allButtons.forEach { button ->
            button.setOnClickListener { setSelectedLineWidth(button) }
        }
    }

    // Every button except the one matching the selected width gets the disabled tint
    private fun highlightWidth(width: ChartLineWidth) {
        with(binding.b) {
            b.applyDisabledTint(context, width != ChartLineWidth.XS)
            c.applyDisabledTint(context, width != ChartLineWidth.S)
            d.applyDisabledTint(context, width != ChartLineWidth.M)
            e.applyDisabledTint(context, width != ChartLineWidth.L)
            f.applyDisabledTint(context, width != ChartLineWidth.XL)
        }
    }

    private fun setSelectedLineWidth(view: View) {
        if (context == null) return
        // Matches the tapped view by identity against the same five buttons. The S fallback can
        // only be reached if this listener is attached to some other view.
        width = when (view) {
            binding.b.b -> ChartLineWidth.XS
            binding.b.c -> ChartLineWidth.S
            binding.b.d -> ChartLineWidth.M
            binding.b.e -> ChartLineWidth.L
            binding.b.f -> ChartLineWidth.XL
            else -> ChartLineWidth.S
        }
        // Called after the assignment, so the button tint is already updated when listeners run.
        onLineWidthChanged(width)
    }
}
