package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * A strategy whose lines each take one level computed from a single pivot candle, merged with the
 * previous lines the way the standard and Fibonacci strategies merge theirs: the first pivot
 * candle never contributes, candle times without a pivot get 0, and the previous values go after
 * new points that start before them or before new points that end after them.
 */
abstract class PivotPointsLevelsStrategy(
    private val lineTypes: List<PivotPointLineType>,
    private val lineColors: List<Int>,
) : PivotPointsStrategy() {

    /**
     * The levels of one pivot candle, in the order of lineTypes.
     */
    protected abstract fun levels(candle: Candle): FloatArray

    override fun calculatePivotPoints(
        pivotCandles: List<Candle>,
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ): Array<PivotPointLine> {
        val candlesAfterFirst = pivotCandles.drop(1)
        if (candlesAfterFirst.isEmpty()) return emptyArray()
        val pivotLevels = mutableListOf<FloatArray>()
        val pivotTimeStamps = mutableListOf<Long>()
        for (i in candlesAfterFirst.indices) {
            pivotLevels.add(levels(candlesAfterFirst[i]))
            addPivotTimestamp(i, pivotCandles, pivotTimeStamps)
        }
        val lines = List(lineTypes.size) { mutableListOf<Float>() }
        for (i in getIndexRange(previous, timestamps)) {
            val pivotIndex = findPivotIndex(i, pivotTimeStamps, candlesAfterFirst, timestamps)
            lines.forEachIndexed { line, values ->
                values.add(if (pivotIndex == -1) 0f else pivotLevels[pivotIndex][line])
            }
        }
        if (previous.isNotEmpty() && timestamps.first() < previous.last().getStartTimestamp()) {
            lines.forEachIndexed { line, values -> values.addAll(previous[line].getValues().toList()) }
        } else if (previous.isNotEmpty() && (previous.last().getEndTimestamp() < timestamps.last())) {
            lines.forEachIndexed { line, values -> values.addAll(0, previous[line].getValues().toList()) }
        }
        return Array(lineTypes.size) { line ->
            PivotPointLine(
                lines[line].toFloatArray(),
                lineColors[line],
                lineTypes[line],
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            )
        }
    }
}
