package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicator
import com.pelvonex.xmobile2.ui.chart.indicators.mapper.toIndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotCandlePeriod
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import java.lang.reflect.Proxy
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

    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, method, args ->
        if (method.name == "logErrorMessage") logged.add(args[1] as String)
        null
    } as ILogger

    private val schedulers = Proxy.newProxyInstance(
        ISchedulersFacade::class.java.classLoader, arrayOf(ISchedulersFacade::class.java)
    ) { _, _, _ -> null } as ISchedulersFacade

    @Test
    fun `a saved indicator is rebuilt with its parameters and levels`() {
        val rsi = RsiChart(id = 7, color = 0x112233, period = 9, levels = listOf(30, 70), lineWidth = ChartLineWidth.L)
        val stored = rsi.toIndicator()
        assertEquals("RELATIVE_STRENGTH_INDEX::${0x112233};9;30,70;8.0", stored.representation)

        val rebuilt = stored.toIndicatorView(schedulers, logger)!!
        assertEquals(7, rebuilt.id)
        assertEquals(stored.representation, rebuilt.toIndicator().representation)
        assertEquals(listOf(30f, 70f), rebuilt.toParameterMap().levels)
    }

    @Test
    fun `an unknown type or bad parameters give no indicator`() {
        assertNull(Indicator(1, "FOO::1;2", "FOO").toIndicatorView(schedulers, logger))
        assertTrue(logged.isEmpty())

        assertNull(Indicator(2, "SIMPLE_MOVING_AVERAGE::red;12", "SIMPLE_MOVING_AVERAGE").toIndicatorView(schedulers, logger))
        assertEquals(listOf("Wrong argument for indicator: SIMPLE_MOVING_AVERAGE"), logged)
    }

    @Test
    fun `pivot candles follow the chosen time frame or the next longer one for the chart`() {
        assertEquals(PivotCandlePeriod.H1, PivotCandlePeriod.from(CandlePeriod.D1, PivotPointsTimeFrame.HOUR))
        assertEquals(PivotCandlePeriod.D1, PivotCandlePeriod.from(CandlePeriod.M15, PivotPointsTimeFrame.AUTO))
        assertEquals(PivotCandlePeriod.W1, PivotCandlePeriod.from(CandlePeriod.H4, PivotPointsTimeFrame.AUTO))
        assertEquals(PivotCandlePeriod.Y1, PivotCandlePeriod.from(CandlePeriod.W1, PivotPointsTimeFrame.AUTO))
        // a year is fetched as monthly candles
        assertEquals(CandlePeriod.MN1, PivotCandlePeriod.Y1.candlePeriod)
    }
}
