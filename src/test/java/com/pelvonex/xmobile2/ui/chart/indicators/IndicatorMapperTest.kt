/*
 * Checks indicator storage, indicator math and pivot candle periods. Indicators turn into stored
 * Indicator rows through toIndicator and back through toIndicatorView, which reports bad
 * parameters to the recording logger. Candle series are built through ChartSerieData and
 * MainChartSerie, and each indicator's calculate fills its series from them. Logged messages pile
 * up in one list within a test, so later checks read the list's last entry.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.designsystem.profit.R
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicator
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotCandlePeriod
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.type.ChartSerieData
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.LineChartType
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * A saved indicator is rebuilt from its stored text (levels included); an unknown type or bad
 * parameters give no indicator and are logged; pivot candles follow the chosen or automatic time
 * frame.
 */
@RunWith(AppTestRunner::class)
class IndicatorMapperTest {

    private val logged = mutableListOf<String>()

    /**
     * Keeps only the second argument of logErrorMessage calls; every call returns null.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logErrorMessage") logged.add(args[1] as String)
        null
    } as ILogger

    /**
     * Answers null to every call.
     */
    private val schedulers = Proxy.newProxyInstance(
        ISchedulersFacade::class.java.classLoader, arrayOf(ISchedulersFacade::class.java)
    ) { _, _, _ -> null } as ISchedulersFacade

    @Test
    fun `a saved indicator is rebuilt with its parameters and levels`() {
        val rsi = RsiChart(id = 7, color = 0x112233, period = 9, levels = listOf(30, 70), lineWidth = ChartLineWidth.L)
        val stored = rsi.toIndicator()
        // The stored text is the type name and "::", then, separated by semicolons, the color as a
        // decimal int, the period, the levels joined by commas, and 8.0 for ChartLineWidth.L.
        assertEquals("RELATIVE_STRENGTH_INDEX::${0x112233};9;30,70;8.0", stored.representation)

        val rebuilt = stored.toIndicatorView(schedulers, logger)!!
        assertEquals(7, rebuilt.id)
        // Storing the rebuilt indicator again gives the same text, so a save and load round trip
        // keeps every parameter.
        assertEquals(stored.representation, rebuilt.toIndicator().representation)
        // Levels come back as floats.
        assertEquals(listOf(30f, 70f), rebuilt.toParameterMap().levels)
    }

    @Test
    fun `an unknown type or bad parameters give no indicator`() {
        // An unknown type name gives null and logs nothing.
        assertNull(Indicator(1, "FOO::1;2", "FOO").toIndicatorView(schedulers, logger))
        assertTrue(logged.isEmpty())

        // A known type with an unparseable color ("red") gives null and logs the type name.
        assertNull(Indicator(2, "SIMPLE_MOVING_AVERAGE::red;12", "SIMPLE_MOVING_AVERAGE").toIndicatorView(schedulers, logger))
        assertEquals(listOf("Wrong argument for indicator: SIMPLE_MOVING_AVERAGE"), logged)

        // a stored row without "::" has no parameters
        assertNull(Indicator(3, "RELATIVE_STRENGTH_INDEX", "RELATIVE_STRENGTH_INDEX").toIndicatorView(schedulers, logger))
        assertEquals("Wrong argument for indicator: RELATIVE_STRENGTH_INDEX", logged.last())
    }

    @Test
    fun `indicators are computed from the chart's candles`() {
        // closes rise 8, 11, 12.5; the second candle gaps up above the first close
        val data = ChartSerieData(logger).apply {
            loadCandles(listOf(
                Candle(close = 8f, high = 9f, low = 7f, open = 7f, isComplete = true, timestamp = 0, updateTimestamp = 0, interval = 60_000, volume = 0f),
                Candle(close = 11f, high = 12f, low = 10f, open = 10f, isComplete = true, timestamp = 60_000, updateTimestamp = 60_000, interval = 60_000, volume = 0f),
                Candle(close = 12.5f, high = 13f, low = 11f, open = 11.5f, isComplete = true, timestamp = 120_000, updateTimestamp = 120_000, interval = 60_000, volume = 0f),
            ))
        }
        // Wraps the loaded candles as the main series on the M1 period, which the indicators below
        // read.
        val candles = MainChartSerie(data, LineChartType(R.attr.Z0), CandlePeriod.M1)

        // a series that only rises has no loss: RSI 100
        val rsi = RsiChart(color = 0, period = 2, lineWidth = ChartLineWidth.L).apply { calculate(candles) }
        // The first value is 0, since there is no earlier close to compare with.
        assertArrayEquals(floatArrayOf(0f, 100f, 100f), (rsi.series.single() as LineChartSerie).values, 0.001f)
        // true range: max(H - L, |H - previous C|, |L - previous C|), 4 across the gap (ATR over one candle)
        val atr = AtrChart(color = 0, period = 1, lineWidth = ChartLineWidth.L).apply { calculate(candles) }
        // The first candle has no previous close, so only H - L = 2 counts. The third gives max(2,
        // |13 - 11|, |11 - 11|) = 2.
        assertArrayEquals(floatArrayOf(2f, 4f, 2f), (atr.series.single() as LineChartSerie).values, 0.001f)
        // an EMA of the opens starts from the first open: 7, then 10 * 2/3 + 7/3 = 9, 11.5 * 2/3 + 9/3
        val ema = EmaChartSerie(color = 0, period = 2, priceType = PriceType.OPEN, lineWidth = ChartLineWidth.L).apply { calculate(candles) }
        assertArrayEquals(floatArrayOf(7f, 9f, 10.667f), ema.values, 0.001f)
    }

    @Test
    fun `pivot candles follow the chosen time frame or the next longer one for the chart`() {
        // A chosen time frame is used as it is, even when it is shorter than the chart's D1
        // period.
        assertEquals(PivotCandlePeriod.H1, PivotCandlePeriod.from(CandlePeriod.D1, PivotPointsTimeFrame.HOUR))
        // With AUTO, each chart period maps to a longer pivot period: M15 to D1, H4 to W1, W1 to
        // Y1.
        assertEquals(PivotCandlePeriod.D1, PivotCandlePeriod.from(CandlePeriod.M15, PivotPointsTimeFrame.AUTO))
        assertEquals(PivotCandlePeriod.W1, PivotCandlePeriod.from(CandlePeriod.H4, PivotPointsTimeFrame.AUTO))
        assertEquals(PivotCandlePeriod.Y1, PivotCandlePeriod.from(CandlePeriod.W1, PivotPointsTimeFrame.AUTO))
        // a year is fetched as monthly candles
        assertEquals(CandlePeriod.MN1, PivotCandlePeriod.Y1.candlePeriod)
    }
}
