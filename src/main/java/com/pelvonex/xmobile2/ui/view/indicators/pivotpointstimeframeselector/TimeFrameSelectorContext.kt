/*
 * Maps a pivot-points time frame to the strategy that paints it as selected, then runs that
 * strategy once on the given view.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame

class TimeFrameSelectorContext(private val pivotPointsTimeFrame: PivotPointsTimeFrame) {

    fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        // This when has no else branch, so it must stay exhaustive. Adding a PivotPointsTimeFrame
        // constant will fail to compile until that constant gets a strategy here.
        val strategy = when (pivotPointsTimeFrame) {
            PivotPointsTimeFrame.AUTO -> AutoSelectedStrategy()
            PivotPointsTimeFrame.HOUR -> HourSelectedStrategy()
            PivotPointsTimeFrame.DAY -> DaySelectedStrategy()
            PivotPointsTimeFrame.WEEK -> WeekSelectedStrategy()
            PivotPointsTimeFrame.MONTH -> MonthSelectedStrategy()
            PivotPointsTimeFrame.YEAR -> YearSelectedStrategy()
        }
        strategy.applyStyle(view, selectedColor, unselectedColor)
    }
}
