/*
 * Shows a four-segment picker for choosing a chart price type (close, open, high or low) under an
 * editable title, and reports each pick through onPriceTypeChanged. Clicks on the segments only
 * assign selectedPriceType. That setter does all of the restyling and then sends the notification.
 * Every apply*Style method first calls resetAll to paint all segments, backgrounds and separators
 * as unselected. It then highlights the chosen segment and the separators touching it, so only one
 * segment looks selected at a time.
 */
package com.pelvonex.xmobile2.ui.view.indicators

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvonex.xmobile2.databinding.IndicatorPriceTypeSelectorBinding
import com.pelvonex.xmobile2.ui.chart.indicators.PriceType
import com.pelvonex.xui.R
import com.pelvonex.xui.extensions.resolveThemeAttr

class PriceTypeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Inflated and attached to this layout during construction, which is when the lazy inflater is
     * first resolved.
     */
    private val binding = IndicatorPriceTypeSelectorBinding.inflate(layoutInflater, this, true)
    /**
     * Runs after the restyling on every assignment to selectedPriceType, including one that
     * repeats the current value.
     */
    var onPriceTypeChanged: (PriceType) -> Unit = {}
    /**
     * The CLOSE default is set without running the setter, so no segment is styled and no callback
     * fires until the first assignment.
     */
    var selectedPriceType: PriceType = PriceType.CLOSE
        set(value) {
            field = value
            // A price type outside these four keeps the previous styling but still reaches the
            // callback below.
            when (field) {
                PriceType.HIGH -> applyHighStyle()
                PriceType.LOW -> applyLowStyle()
                PriceType.OPEN -> applyOpenStyle()
                PriceType.CLOSE -> applyCloseStyle()
                else -> {}
            }
            onPriceTypeChanged(field)
        }

    /**
     * Resolved from the theme once, at construction, and stored in a val, so a later theme change
     * does not update it.
     */
    private val selectedColor: Int = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.colorSegmentSelected)

    private val unselectedColor: Int = context.resolveThemeAttr(com.pelvonex.designsystem.profit.R.attr.colorSegmentUnselected)

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    init {
        binding.priceTypeClose.setOnClickListener {
            selectedPriceType = PriceType.CLOSE
        }
        binding.priceTypeOpen.setOnClickListener {
            selectedPriceType = PriceType.OPEN
        }
        binding.priceTypeLow.setOnClickListener {
            selectedPriceType = PriceType.LOW
        }
        binding.priceTypeHigh.setOnClickListener {
            selectedPriceType = PriceType.HIGH
        }
    }

    /**
     * Left to right, the segments are Close, Open, High and Low. Close gets the start shape, Low
     * gets the end shape, and the two between get the middle shape.
     */
    private fun resetBackgrounds() {
        binding.priceTypeClose.setBackgroundResource(R.drawable.bg_segment_start)
        listOf(
            binding.priceTypeOpen,
            binding.priceTypeHigh
        ).forEach { it.setBackgroundResource(R.drawable.bg_segment_middle) }
        binding.priceTypeLow.setBackgroundResource(R.drawable.bg_segment_end)
    }

    private fun resetTextColors() {
        listOf(
            binding.priceTypeClose,
            binding.priceTypeOpen,
            binding.priceTypeHigh,
            binding.priceTypeLow
        ).forEach {
            it.setTextColor(unselectedColor)
        }
    }

    /**
     * The three separators sit between neighbouring segments, and each apply method lights the
     * ones that border the selected segment.
     */
    private fun resetIndicatorColors() {
        listOf(
            binding.separatorCloseOpen,
            binding.separatorOpenHigh,
            binding.separatorHighLow
        ).forEach { it.setBackgroundColor(unselectedColor) }
    }

    private fun resetAll() {
        resetTextColors()
        resetBackgrounds()
        resetIndicatorColors()
    }

    private fun applyCloseStyle() {
        resetAll()
        binding.priceTypeClose.apply {
            setTextColor(selectedColor)
            setBackgroundResource(R.drawable.bg_segment_start_selected)
        }
        binding.separatorCloseOpen.setBackgroundColor(selectedColor)
    }

    /**
     * High is a middle segment, so both of its bordering separators (OpenHigh and HighLow) turn
     * selectedColor. Close and Low light only one separator each because they sit at the ends.
     */
    private fun applyHighStyle() {
        resetAll()
        binding.priceTypeHigh.apply {
            setTextColor(selectedColor)
            setBackgroundResource(R.drawable.bg_segment_middle_selected)
        }
        listOf(
            binding.separatorOpenHigh,
            binding.separatorHighLow
        ).forEach { it.setBackgroundColor(selectedColor) }
    }

    private fun applyLowStyle() {
        resetAll()
        binding.priceTypeLow.apply {
            setTextColor(selectedColor)
            setBackgroundResource(R.drawable.bg_segment_end_selected)
        }
        binding.separatorHighLow.setBackgroundColor(selectedColor)
    }

    private fun applyOpenStyle() {
        resetAll()
        binding.priceTypeOpen.apply {
            setTextColor(selectedColor)
            setBackgroundResource(R.drawable.bg_segment_middle_selected)
        }
        listOf(
            binding.separatorCloseOpen,
            binding.separatorOpenHigh
        ).forEach { it.setBackgroundColor(selectedColor) }
    }
}
