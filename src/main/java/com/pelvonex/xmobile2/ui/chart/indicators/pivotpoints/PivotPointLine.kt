/*
 * Holds one pivot level: a value per chart index, which the chart series treats as absent when 0,
 * plus its color, type and time bounds.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

data class PivotPointLine(
    private val values: FloatArray,
    private val color: Int,
    private val lineType: PivotPointLineType,
    private val startTimestamp: Long,
    private val endTimestamp: Long,
    private val pivotCandleInterval: Long,
) {
    fun getColor() = color
    fun getEndTimestamp() = endTimestamp
    fun getLineType() = lineType
    fun getPivotCandleInterval() = pivotCandleInterval
    fun getStartTimestamp() = startTimestamp
    fun getValues() = values

}
