package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import android.graphics.Canvas
import android.graphics.Paint
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.pelvonex.designsystem.profit.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.chart.type.ChartSerieData
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Each chart type draws a rising and a falling candle from their own prices: candles with the
 * shadow from high to low and the body from open to close, OHLC bars with the ticks at open and
 * close, the line through the closes; rising in the rising colour, falling in the falling one.
 */
@RunWith(AppTestRunner::class)
class ChartTypesTest {

    /** Records each rect's top and bottom, or each line's start and stop y, with the paint's colour. */
    private class RecordingCanvas : Canvas() {
        val drawn = mutableListOf<Triple<Float, Float, Int>>()
        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            drawn += Triple(top, bottom, paint.color)
        }
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            drawn += Triple(startY, stopY, paint.color)
        }
    }

    @Test
    fun `each type draws candles from their open, high, low and close`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.pelvonex.xmobile2.R.style.AppTheme)
        val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger
        val data = ChartSerieData(logger).apply {
            loadCandles(listOf(
                Candle(close = 1.5f, high = 2f, low = 0.5f, open = 1f, isComplete = true, timestamp = 0, updateTimestamp = 0, interval = 60_000, volume = 0f),
                Candle(close = 1.25f, high = 1.75f, low = 0.75f, open = 1.5f, isComplete = true, timestamp = 60_000, updateTimestamp = 60_000, interval = 60_000, volume = 0f),
            ))
        }
        fun drawn(type: IChartType) = RecordingCanvas().also {
            // an identity matrix: one unit per index and per price
            type.draw(context, it, floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f), 0, 1, 0, 1, 0f, 2f, data)
        }.drawn
        val rising = 0xFF2E9E5B.toInt()
        val falling = 0xFFD64545.toInt()

        assertEquals(listOf(
            Triple(2f, 0.5f, rising), Triple(1f, 1.5f, rising),
            Triple(1.75f, 0.75f, falling), Triple(1.5f, 1.25f, falling),
        ), drawn(CandlesChartType(R.attr.Z0, R.attr.K4)))
        assertEquals(listOf(
            Triple(1f - 2, 1f + 2, rising), Triple(2f - 1, 0.5f + 1, rising), Triple(1.5f - 2, 1.5f + 2, rising),
            Triple(1.5f - 2, 1.5f + 2, falling), Triple(1.75f - 1, 0.75f + 1, falling), Triple(1.25f - 2, 1.25f + 2, falling),
        ), drawn(OhlcChartType(R.attr.Z0, R.attr.K4)))
        assertEquals(listOf(Triple(1.5f, 1.5f, rising), Triple(1.5f, 1.25f, rising)), drawn(LineChartType(R.attr.Z0)))
    }

    @Test
    fun `a late older tick leaves the close of the newer one`() {
        val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger
        fun tick(bid: Int, time: Long) =
            Tick("EURUSD", BigDecimal(bid), BigDecimal(bid), Date(time), BigDecimal.ZERO, BigDecimal.ZERO, emptyList(), emptyList())
        val data = ChartSerieData(logger).apply {
            loadCandles(listOf(
                Candle(close = 1f, high = 1f, low = 1f, open = 1f, isComplete = false, timestamp = 0, updateTimestamp = 0, interval = 60_000, volume = 0f),
            ))
            addTick(tick(2, 30_000))
            addTick(tick(1, 20_000))
        }

        assertEquals(2f, data.getClose(0), 0f)
    }
}
