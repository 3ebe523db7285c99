/*
 * Computes Fibonacci pivot levels (a pivot plus three resistance and three support lines) from
 * period candles and spreads them over chart timestamps. Each candle after the first gives one set
 * of levels, keyed by its timestamp through addPivotTimestamp. Each chart index in the range from
 * getIndexRange is then matched by findPivotIndex to the period that contains it. Values from
 * previous are joined on the side that range leaves out, so previous must hold the seven lines in
 * the order this method returns them.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

class PivotPointsFibonacciStrategy(
    private val pivotPointLineColor: Int,
    private val resistance1support1LineColor: Int,
    private val resistance2support2LineColor: Int,
    private val resistance3support3LineColor: Int,
) : PivotPointsStrategy() {
    override fun calculatePivotPoints(
        pivotCandles: List<Candle>,
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ): Array<PivotPointLine> {
        // The first candle yields no levels, and fewer than two candles give an empty array. Past
        // this point timestamps must be non-empty, because first() and last() are called without a
        // guard.
        val candlesAfterFirst = pivotCandles.drop(1)
        if (candlesAfterFirst.isEmpty()) return emptyArray()
        val pivotLine = mutableListOf<Float>()
        val res1 = mutableListOf<Float>()
        val res2 = mutableListOf<Float>()
        val res3 = mutableListOf<Float>()
        val sup1 = mutableListOf<Float>()
        val sup2 = mutableListOf<Float>()
        val sup3 = mutableListOf<Float>()
        val pivotTimeStamps = mutableListOf<Long>()
        // Index i is the same position in every level list and in pivotTimeStamps, and
        // findPivotIndex depends on that alignment.
        for (i in candlesAfterFirst.indices) {
            with(candlesAfterFirst[i]) {
                // Example: high 110, low 90 and close 100 give pivot 100 and range 20, so R1 =
                // 107.64, R2 = 112.36, R3 = 120, S1 = 92.36, S2 = 87.64 and S3 = 80.
                val pLine = (high + low + close) / 3
                pivotLine.add(pLine)
                res1.add(pLine + (high - low) * 0.382f)
                res2.add(pLine + (high - low) * 0.618f)
                res3.add(pLine + (high - low))
                sup1.add(pLine - (high - low) * 0.382f)
                sup2.add(pLine - (high - low) * 0.618f)
                sup3.add(pLine - (high - low))
            }
            // Adds pivotCandles[i + 1].timestamp, which is candlesAfterFirst[i].timestamp, so each
            // timestamp lines up with the levels just stored.
            addPivotTimestamp(i, pivotCandles, pivotTimeStamps)
        }
        val resLines = mutableListOf<Float>()
        val pivotRes1s = mutableListOf<Float>()
        val pivotRes2s = mutableListOf<Float>()
        val pivotRes3s = mutableListOf<Float>()
        val pivotSup1s = mutableListOf<Float>()
        val pivotSup2s = mutableListOf<Float>()
        val pivotSup3s = mutableListOf<Float>()
        // Only chart indices not already covered by previous are computed; with no previous, every
        // index is computed.
        val indexRange = getIndexRange(previous, timestamps)
        for (i in indexRange) {
            // Because candlesAfterFirst is passed, the period length comes from its first candle's
            // interval.
            val pivotIndex = findPivotIndex(i, pivotTimeStamps, candlesAfterFirst, timestamps)
            // No period covers this timestamp, so zero goes into every line; this keeps all seven
            // lists the same length as the range.
            if (pivotIndex == -1) {
                resLines.add(0f)
                pivotRes1s.add(0f)
                pivotRes2s.add(0f)
                pivotRes3s.add(0f)
                pivotSup1s.add(0f)
                pivotSup2s.add(0f)
                pivotSup3s.add(0f)
            } else {
                resLines.add(pivotLine[pivotIndex])
                pivotRes1s.add(res1[pivotIndex])
                pivotRes2s.add(res2[pivotIndex])
                pivotRes3s.add(res3[pivotIndex])
                pivotSup1s.add(sup1[pivotIndex])
                pivotSup2s.add(sup2[pivotIndex])
                pivotSup3s.add(sup3[pivotIndex])
            }
        }
        // New data starts before the previous lines, so the fresh values fill the indices before
        // the previous start and the previous values follow them. previous[0] to previous[6] must
        // be the main, R1, R2, R3, S1, S2 and S3 lines.
        if (previous.isNotEmpty() && timestamps.first() < previous.last().getStartTimestamp()) {
            resLines.addAll(previous[0].getValues().toList())
            pivotRes1s.addAll(previous[1].getValues().toList())
            pivotRes2s.addAll(previous[2].getValues().toList())
            pivotRes3s.addAll(previous[3].getValues().toList())
            pivotSup1s.addAll(previous[4].getValues().toList())
            pivotSup2s.addAll(previous[5].getValues().toList())
            pivotSup3s.addAll(previous[6].getValues().toList())
        } else if (previous.isNotEmpty() && (previous.last().getEndTimestamp() < timestamps.last())) {
            resLines.addAll(0, previous[0].getValues().toList())
            pivotRes1s.addAll(0, previous[1].getValues().toList())
            pivotRes2s.addAll(0, previous[2].getValues().toList())
            pivotRes3s.addAll(0, previous[3].getValues().toList())
            pivotSup1s.addAll(0, previous[4].getValues().toList())
            pivotSup2s.addAll(0, previous[5].getValues().toList())
            pivotSup3s.addAll(0, previous[6].getValues().toList())
        }
        // All seven lines span the full timestamps range and take the interval of the first candle
        // used; each support line reuses the colour of its matching resistance line.
        return arrayOf(
            PivotPointLine(
                resLines.toFloatArray(),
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
                pivotRes3s.toFloatArray(),
                resistance3support3LineColor,
                PivotPointLineType.RESISTANCE3_LINE,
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
            PivotPointLine(
                pivotSup3s.toFloatArray(),
                resistance3support3LineColor,
                PivotPointLineType.SUPPORT3_LINE,
                timestamps.first(),
                timestamps.last(),
                candlesAfterFirst.first().interval,
            ),
        )
    }
}
