/*
 * Computes standard pivot levels (a pivot, two resistance lines and two support lines) from period
 * candles and maps them onto chart timestamps. The steps follow the Fibonacci strategy: one set of
 * levels per candle after the first, then a lookup of the containing period through findPivotIndex
 * for each index in the range from getIndexRange, then a merge with previous on the side that
 * range leaves out. previous must hold five lines, ordered main, R1, R2, S1, S2.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

class PivotPointsStandardStrategy(private val pivotPointLineColor: Int,
                                  private val resistance1support1LineColor: Int,
                                  private val resistance2support2LineColor: Int) : PivotPointsStrategy() {
    override fun calculatePivotPoints(
        pivotCandles: List<Candle>,
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ): Array<PivotPointLine> {
        // Fewer than two candles give an empty array, and the first candle contributes no levels.
        val candlesAfterFirst = pivotCandles.drop(1)
        if (candlesAfterFirst.isEmpty()) return emptyArray()
        val pivotLine = mutableListOf<Float>()
        val res1 = mutableListOf<Float>()
        val res2 = mutableListOf<Float>()
        val sup1 = mutableListOf<Float>()
        val sup2 = mutableListOf<Float>()
        val pivotTimeStamps = mutableListOf<Long>()
        for (i in candlesAfterFirst.indices) {
            with(candlesAfterFirst[i]) {
                // Example: high 110, low 90 and close 106 give pivot 102, R1 = 2·102 − 90 = 114,
                // S1 = 204 − 110 = 94, R2 = 102 + 20 = 122 and S2 = 102 − 20 = 82.
                val pLine = (high + low + close) / 3
                pivotLine.add(pLine)
                res1.add(2 * pLine - low)
                res2.add(pLine + (high - low))
                sup1.add(2 * pLine - high)
                sup2.add(pLine - (high - low))
            }
            // Stores candlesAfterFirst[i].timestamp, so pivotTimeStamps[i] names the period whose
            // levels sit at index i.
            addPivotTimestamp(i, pivotCandles, pivotTimeStamps)
        }
        val pivotLines = mutableListOf<Float>()
        val pivotRes1s = mutableListOf<Float>()
        val pivotRes2s = mutableListOf<Float>()
        val pivotSup1s = mutableListOf<Float>()
        val pivotSup2s = mutableListOf<Float>()
        // Restricts computation to the indices that previous does not already cover.
        val indexRange = getIndexRange(previous, timestamps)
        for (i in indexRange) {
            val pivotIndex = findPivotIndex(i, pivotTimeStamps, candlesAfterFirst, timestamps)
            // Zeros mark timestamps that no period covers and keep the five lists equal in length.
            if (pivotIndex == -1) {
                pivotLines.add(0f)
                pivotRes1s.add(0f)
                pivotRes2s.add(0f)
                pivotSup1s.add(0f)
                pivotSup2s.add(0f)
            } else {
                pivotLines.add(pivotLine[pivotIndex])
                pivotRes1s.add(res1[pivotIndex])
                pivotRes2s.add(res2[pivotIndex])
                pivotSup1s.add(sup1[pivotIndex])
                pivotSup2s.add(sup2[pivotIndex])
            }
        }
        // Previous values follow the fresh ones when the new data starts earlier and come before
        // them when it ends later. When neither holds, the whole range was recomputed and previous
        // is not merged.
        if (previous.isNotEmpty() && timestamps.first() < previous.last().getStartTimestamp()) {
            pivotLines.addAll(previous[0].getValues().toList())
            pivotRes1s.addAll(previous[1].getValues().toList())
            pivotRes2s.addAll(previous[2].getValues().toList())
            pivotSup1s.addAll(previous[3].getValues().toList())
            pivotSup2s.addAll(previous[4].getValues().toList())
        } else if (previous.isNotEmpty() && (previous.last().getEndTimestamp() < timestamps.last())) {
            pivotLines.addAll(0, previous[0].getValues().toList())
            pivotRes1s.addAll(0, previous[1].getValues().toList())
            pivotRes2s.addAll(0, previous[2].getValues().toList())
            pivotSup1s.addAll(0, previous[3].getValues().toList())
            pivotSup2s.addAll(0, previous[4].getValues().toList())
        }
        // timestamps must be non-empty here; each line runs from its first to its last value and
        // takes the interval of the first candle used.
        return arrayOf(
            PivotPointLine(
                pivotLines.toFloatArray(),
                pivotPointLineColor,
                PivotPointLineType.MAIN_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
            PivotPointLine(
                pivotRes1s.toFloatArray(),
                resistance1support1LineColor,
                PivotPointLineType.RESISTANCE1_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
            PivotPointLine(
                pivotRes2s.toFloatArray(),
                resistance2support2LineColor,
                PivotPointLineType.RESISTANCE2_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
            PivotPointLine(
                pivotSup1s.toFloatArray(),
                resistance1support1LineColor,
                PivotPointLineType.SUPPORT1_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
            PivotPointLine(
                pivotSup2s.toFloatArray(),
                resistance2support2LineColor,
                PivotPointLineType.SUPPORT2_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
        )
    }
}
