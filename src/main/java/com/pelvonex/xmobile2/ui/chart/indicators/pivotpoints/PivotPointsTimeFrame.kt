/*
 * Period choices for pivot points, from automatic through hour up to year.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

enum class PivotPointsTimeFrame {
    AUTO,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
