/*
 * Maps a vertical scroll amount to two layout positions for the new-order chart screen. The chart
 * offset comes from ChartScrollCalculator, built from the same max, min and header heights. The
 * guideline offset is computed here, and guidelineState returns both together.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

internal class NewOrderLegacyScrollCalculator(
    private val maxChartHeight: Int,
    private val minChartHeight: Int,
    private val headerHeight: Int,
    private val marketButtonsHeight: Int,
    private val fractionalsInfoHeight: Int
) {

    private val chartScrollCalculator: ChartScrollCalculator = ChartScrollCalculator(maxChartHeight, minChartHeight, headerHeight)

    private fun fractionalsOffset(isFractionalsInfoVisible: Boolean): Int {
        return if (isFractionalsInfoVisible) fractionalsInfoHeight else 0
    }

    private fun clamp(diff: Int, min: Int, max: Int): Int {
        return when {
            diff < min -> min
            diff > max -> max
            else -> diff
        }
    }

    /**
     * A null scroll counts as 0. With max 400, header 50, min 100, buttons 60 and fractionals 30
     * shown, the bounds are 60 to 450. A scroll of 100 then gives 350, and a scroll of 500 stops
     * at 60.
     */
    private fun guidelineOffset(scrollBy: Int?, isFractionalsInfoVisible: Boolean): Int {
        return clamp(maxChartHeight + headerHeight - (scrollBy ?: 0), minChartHeight + headerHeight - marketButtonsHeight - fractionalsOffset(isFractionalsInfoVisible), maxChartHeight + headerHeight)
    }

    fun totalHeight() = chartScrollCalculator.getTotalHeight()

    fun guidelineState(scrollBy: Int?, isFractionalsInfoVisible: Boolean): GuidelineState {
        return GuidelineState(
            chartOffset = chartScrollCalculator.computeOffset(scrollBy),
            guidelineOffset = guidelineOffset(scrollBy, isFractionalsInfoVisible)
        )
    }

}
