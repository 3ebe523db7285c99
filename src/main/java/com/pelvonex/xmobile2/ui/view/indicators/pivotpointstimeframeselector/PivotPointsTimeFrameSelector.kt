/*
 * Shows a six-segment picker (Auto, Hour, Day, Week, Month and Year) for the pivot-points time
 * frame under an editable title. Each click only assigns selectedPivotPointsTimeFrame. That setter
 * builds a TimeFrameSelectorContext, which picks the matching strategy to repaint the segments,
 * and then reports the choice through onPivotPointsTimeFrameChanged. The theme colours are
 * resolved once, at construction, and passed into every repaint.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelvonex.designsystem.profit.R
import com.pelvonex.xmobile2.databinding.IndicatorPivotPointsTimeFrameSelectorBinding
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xui.extensions.resolveThemeAttr

class PivotPointsTimeFrameSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflater by lazy { LayoutInflater.from(context) }
    private val binding = IndicatorPivotPointsTimeFrameSelectorBinding.inflate(layoutInflater, this, true)

    private val selectedColor: Int = context.resolveThemeAttr(R.attr.colorSegmentSelected)

    private val unselectedColor: Int = context.resolveThemeAttr(R.attr.colorSegmentUnselected)
    var onPivotPointsTimeFrameChanged: (PivotPointsTimeFrame) -> Unit = {}

    /**
     * AUTO is set as the default without running the setter, so nothing is styled or reported
     * until the first assignment. Every later assignment, even of the same value, repaints and
     * notifies.
     */
    var selectedPivotPointsTimeFrame: PivotPointsTimeFrame = PivotPointsTimeFrame.AUTO
        set(value) {
            field = value
            // A new context and strategy are created on each change. The view lookups start from
            // rootView, the topmost view of the hierarchy this selector is in, rather than from
            // this view.
            TimeFrameSelectorContext(field).applySelection(rootView, selectedColor, unselectedColor)
            onPivotPointsTimeFrameChanged(field)
        }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    init {
        binding.timeFrameAuto.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.AUTO
        }
        binding.timeFrameHour.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.HOUR
        }
        binding.timeFrameDay.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.DAY
        }
        binding.timeFrameWeek.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.WEEK
        }
        binding.timeFrameMonth.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.MONTH
        }
        binding.timeFrameYear.setOnClickListener {
            selectedPivotPointsTimeFrame = PivotPointsTimeFrame.YEAR
        }
    }
}
