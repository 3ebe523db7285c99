/*
 * Computes Woodie pivot levels (a main pivot, four resistances and four supports) from a list of
 * higher-interval candles and spreads them over the candle timestamps shown on the chart. The
 * first pass builds one value per pivot candle into parallel lists, which share an index with the
 * pivot timestamps that addPivotTimestamp collects. The second pass maps each chart index from
 * getIndexRange to a pivot index through findPivotIndex. It then merges in the series from
 * previous, before or after the new values depending on which side the new timestamps extend. The
 * result holds nine lines, always in the same order.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import androidx.annotation.ColorInt
import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * The resistance and support of each level share one color, so four colors cover eight lines, and
 * the main pivot has its own.
 */
class PivotPointsWoodieStrategy(@ColorInt private val pivotPointLineColor: Int,
                                @ColorInt private val resistance1support1LineColor: Int,
                                @ColorInt private val resistance2support2LineColor: Int,
                                @ColorInt private val resistance3support3LineColor: Int,
                                @ColorInt private val resistance4support4LineColor: Int): PivotPointsStrategy() {
    override fun calculatePivotPoints(pivotCandles: List<Candle>, timestamps: LongArray, previous: Array<PivotPointLine>): Array<PivotPointLine> {
        // An empty input returns at once. The code below calls pivotCandles.first() for the
        // interval, which would throw on an empty list.
        if (pivotCandles.isEmpty()) {
            return emptyArray()
        }

        // These lists run in parallel: entry i of each belongs to pivot candle i, and
        // pivotTimestamps receives its entry for the same i through addPivotTimestamp.
        val pivotPoints = arrayListOf<Float>()
        val resistances1 = arrayListOf<Float>()
        val resistances2 = arrayListOf<Float>()
        val resistances3 = arrayListOf<Float>()
        val resistances4 = arrayListOf<Float>()
        val supports1 = arrayListOf<Float>()
        val supports2 = arrayListOf<Float>()
        val supports3 = arrayListOf<Float>()
        val supports4 = arrayListOf<Float>()
        val pivotTimestamps = arrayListOf<Long>()

        // Each pivot uses the next candle's open, so the last candle yields no pivot, and a single
        // candle yields none at all. Example: high 110, low 90, next open 100 gives P = 100, R1 =
        // 110, S1 = 90, R2 = 120, S2 = 80, R3 = 130, S3 = 70, R4 = 150, S4 = 50.
        for (i in 0 until pivotCandles.size - 1) {
            val currentCandle = pivotCandles[i]
            val pivotPoint = (currentCandle.high + currentCandle.low + 2f * pivotCandles[i + 1].open) / 4f
            pivotPoints.add(pivotPoint)
            resistances1.add(pivotPoint * 2f - currentCandle.low)
            resistances2.add(pivotPoint + (currentCandle.high - currentCandle.low))
            resistances3.add(currentCandle.high + 2f * (pivotPoint - currentCandle.low))
            // Reading resistances3[i] works because each list gains exactly one entry per
            // iteration, so index i is the value added just above. R4 is R3 plus the candle range.
            resistances4.add(resistances3[i] + (currentCandle.high - currentCandle.low))
            supports1.add(pivotPoint * 2f - currentCandle.high)
            supports2.add(pivotPoint - (currentCandle.high - currentCandle.low))
            supports3.add(currentCandle.low - 2f * (currentCandle.high - pivotPoint))
            // Same pattern as R4: S4 is S3, added just above at index i, minus the candle range.
            supports4.add(supports3[i] - (currentCandle.high - currentCandle.low))
            addPivotTimestamp(i, pivotCandles, pivotTimestamps)
        }

        // One output series per line, listed in the order of the returned array: pivot, R1 to R4,
        // then S1 to S4.
        val line1CandlePoints = arrayListOf<Float>()
        val line2CandlePoints = arrayListOf<Float>()
        val line3CandlePoints = arrayListOf<Float>()
        val line4CandlePoints = arrayListOf<Float>()
        val line5CandlePoints = arrayListOf<Float>()
        val line6CandlePoints = arrayListOf<Float>()
        val line7CandlePoints = arrayListOf<Float>()
        val line8CandlePoints = arrayListOf<Float>()
        val line9CandlePoints = arrayListOf<Float>()

        // Values are produced only for the candle indices that getIndexRange returns for these
        // timestamps and previous. The other values come from previous below.
        val indices = getIndexRange(previous, timestamps)

        for (candleIndex in indices) {
            val pivotsIndex = findPivotIndex(candleIndex, pivotTimestamps, pivotCandles, timestamps)
            // The value -1 means findPivotIndex matched no pivot candle for this chart index. A 0f
            // is still written to all nine series so they stay the same length and aligned with
            // the indices.
            if (pivotsIndex == -1) {
                line1CandlePoints.add(0f)
                line2CandlePoints.add(0f)
                line3CandlePoints.add(0f)
                line4CandlePoints.add(0f)
                line5CandlePoints.add(0f)
                line6CandlePoints.add(0f)
                line7CandlePoints.add(0f)
                line8CandlePoints.add(0f)
                line9CandlePoints.add(0f)
            } else {
                line1CandlePoints.add(pivotPoints[pivotsIndex])
                line2CandlePoints.add(resistances1[pivotsIndex])
                line3CandlePoints.add(resistances2[pivotsIndex])
                line4CandlePoints.add(resistances3[pivotsIndex])
                line5CandlePoints.add(resistances4[pivotsIndex])
                line6CandlePoints.add(supports1[pivotsIndex])
                line7CandlePoints.add(supports2[pivotsIndex])
                line8CandlePoints.add(supports3[pivotsIndex])
                line9CandlePoints.add(supports4[pivotsIndex])
            }
        }

        // If the new timestamps begin before the start of previous, the newly computed values lie
        // earlier in time, so the old values of previous are appended after them. This relies on
        // previous holding nine lines in the same order as the returned array.
        if (previous.isNotEmpty() && timestamps.first() < previous.last().getStartTimestamp()) {
            line1CandlePoints.addAll(previous[0].getValues().toList())
            line2CandlePoints.addAll(previous[1].getValues().toList())
            line3CandlePoints.addAll(previous[2].getValues().toList())
            line4CandlePoints.addAll(previous[3].getValues().toList())
            line5CandlePoints.addAll(previous[4].getValues().toList())
            line6CandlePoints.addAll(previous[5].getValues().toList())
            line7CandlePoints.addAll(previous[6].getValues().toList())
            line8CandlePoints.addAll(previous[7].getValues().toList())
            line9CandlePoints.addAll(previous[8].getValues().toList())
        } else if (previous.isNotEmpty() && previous.last().getEndTimestamp() < timestamps.last()) {
            line1CandlePoints.addAll(0, previous[0].getValues().toList())
            line2CandlePoints.addAll(0, previous[1].getValues().toList())
            line3CandlePoints.addAll(0, previous[2].getValues().toList())
            line4CandlePoints.addAll(0, previous[3].getValues().toList())
            line5CandlePoints.addAll(0, previous[4].getValues().toList())
            line6CandlePoints.addAll(0, previous[5].getValues().toList())
            line7CandlePoints.addAll(0, previous[6].getValues().toList())
            line8CandlePoints.addAll(0, previous[7].getValues().toList())
            line9CandlePoints.addAll(0, previous[8].getValues().toList())
        }

        // Every line gets the first and last chart timestamps as its span and the interval of the
        // first pivot candle. The support lines reuse the color of the matching resistance line.
        return arrayOf(
            PivotPointLine(line1CandlePoints.toFloatArray(),
                           pivotPointLineColor,
                           PivotPointLineType.MAIN_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line2CandlePoints.toFloatArray(),
                           resistance1support1LineColor,
                           PivotPointLineType.RESISTANCE1_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line3CandlePoints.toFloatArray(),
                           resistance2support2LineColor,
                           PivotPointLineType.RESISTANCE2_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line4CandlePoints.toFloatArray(),
                           resistance3support3LineColor,
                           PivotPointLineType.RESISTANCE3_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line5CandlePoints.toFloatArray(),
                           resistance4support4LineColor,
                           PivotPointLineType.RESISTANCE4_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line6CandlePoints.toFloatArray(),
                           resistance1support1LineColor,
                           PivotPointLineType.SUPPORT1_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line7CandlePoints.toFloatArray(),
                           resistance2support2LineColor,
                           PivotPointLineType.SUPPORT2_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line8CandlePoints.toFloatArray(),
                           resistance3support3LineColor,
                           PivotPointLineType.SUPPORT3_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
            PivotPointLine(line9CandlePoints.toFloatArray(),
                           resistance4support4LineColor,
                           PivotPointLineType.SUPPORT4_LINE,
                           startTimestamp = timestamps.first(),
                           endTimestamp = timestamps.last(),
                           pivotCandleInterval = pivotCandles.first().interval),
        )
    }
}
