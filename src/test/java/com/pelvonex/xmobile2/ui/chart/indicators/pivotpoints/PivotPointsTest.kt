package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Pivot points of the chart's indicator: each type draws its lines from the previous period's
 * candle (the first pivot candle only opens the range), chart candles outside every pivot period
 * get 0, and a pivot candle's period is read from its interval.
 */
class PivotPointsTest {

    private val day = 86_400_000L
    // 2024-03-05 00:00 in Warsaw (UTC+1)
    private val dayStart = 1_709_593_200_000L

    private fun candle(open: Float, high: Float, low: Float, close: Float, timestamp: Long) =
        Candle(close, high, low, open, true, timestamp, timestamp, day, 0f)

    private val pivotCandles = listOf(
        candle(open = 1f, high = 2f, low = 0.5f, close = 1.5f, timestamp = dayStart - day),
        candle(open = 100f, high = 110f, low = 90f, close = 105f, timestamp = dayStart),
    )
    private val timestamps = longArrayOf(dayStart + 3_600_000L, dayStart + 7_200_000L, dayStart + 2 * day)

    private fun calculate(type: PivotPointsType) =
        type.calculate(pivotCandles, 1, 2, 3, 4, 5, timestamps, emptyArray())

    @Test
    fun `each type draws its lines from the period's pivot candle and 0 outside it`() {
        val demark = calculate(PivotPointsType.DEMARK)
        // close above open: X = 2H + L + C = 415
        assertEquals(
            listOf(PivotPointLineType.MAIN_LINE, PivotPointLineType.DEMARK_MAX_LINE, PivotPointLineType.DEMARK_MIN_LINE),
            demark.map { it.getLineType() },
        )
        assertArrayEquals(floatArrayOf(103.75f, 103.75f, 0f), demark[0].getValues(), 0.001f)
        assertArrayEquals(floatArrayOf(117.5f, 117.5f, 0f), demark[1].getValues(), 0.001f)
        assertArrayEquals(floatArrayOf(97.5f, 97.5f, 0f), demark[2].getValues(), 0.001f)
        assertEquals(listOf(1, 2, 2), demark.map { it.getColor() })

        val classic = calculate(PivotPointsType.CLASSIC)
        assertEquals(9, classic.size)
        assertArrayEquals(
            floatArrayOf(101.667f, 113.333f, 121.667f, 133.333f, 161.667f, 93.333f, 81.667f, 73.333f, 41.667f),
            classic.map { it.getValues()[0] }.toFloatArray(),
            0.001f,
        )
        assertEquals(listOf(1, 2, 3, 4, 5, 2, 3, 4, 5), classic.map { it.getColor() })

        val camarilla = calculate(PivotPointsType.CAMARILLA)
        assertArrayEquals(
            floatArrayOf(101.667f, 106.833f, 108.667f, 110.5f, 116f, 103.167f, 101.333f, 99.5f, 94f),
            camarilla.map { it.getValues()[0] }.toFloatArray(),
            0.001f,
        )
        // the standard strategy keeps its own five lines
        assertEquals(5, calculate(PivotPointsType.STANDARD).size)
        assertEquals(0, PivotPointsType.CLASSIC.calculate(pivotCandles.take(1), 1, 2, 3, 4, 5, timestamps, emptyArray()).size)
    }

    @Test
    fun `woodie supports mirror its resistances and a recompute with the same candles keeps every value`() {
        // high 110, low 90, next open 100: P = 100, S3 = L - 2(H - P) = 70, S4 = S3 - (H - L) = 50
        val woodieCandles = listOf(
            candle(open = 95f, high = 110f, low = 90f, close = 105f, timestamp = dayStart - day),
            candle(open = 100f, high = 100f, low = 100f, close = 100f, timestamp = dayStart),
        )
        assertArrayEquals(
            floatArrayOf(100f, 110f, 120f, 130f, 150f, 90f, 80f, 70f, 50f),
            PivotPointsType.WOODIE.calculate(woodieCandles, 1, 2, 3, 4, 5, timestamps, emptyArray())
                .map { it.getValues()[0] }.toFloatArray(),
            0.001f,
        )

        // the chart's timestamps lie inside the previous lines' range
        val recomputed = PivotPointsType.CLASSIC.calculate(pivotCandles, 1, 2, 3, 4, 5, timestamps, calculate(PivotPointsType.CLASSIC))
        assertArrayEquals(floatArrayOf(101.667f, 101.667f, 0f), recomputed[0].getValues(), 0.001f)
    }

    @Test
    fun `a pivot candle's period comes from its interval`() {
        assertEquals(PivotCandlePeriod.D1, PivotCandlePeriod.fromInterval(day))
        assertEquals(PivotCandlePeriod.W1, PivotCandlePeriod.fromInterval(7 * day))
        assertEquals(PivotCandlePeriod.UNDEFINED, PivotCandlePeriod.fromInterval(123L))
        assertEquals(PivotCandlePeriod.UNDEFINED, PivotCandlePeriod.fromInterval(0L))
    }
}
