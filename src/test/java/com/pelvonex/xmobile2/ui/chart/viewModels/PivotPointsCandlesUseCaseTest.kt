/*
 * Checks that PivotPointsCandlesUseCase folds monthly candles into a yearly pivot candle. A proxy
 * repository serves twelve 2020 months, and trampoline schedulers keep the work on the test thread
 * so blockingGet reads the finished result.
 */
package com.pelvonex.xmobile2.ui.chart.viewModels

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Yearly pivot candles are built from the monthly candles of each full year.
 */
class PivotPointsCandlesUseCaseTest {

    /**
     * Epoch millis of the first day of a month at midnight in Europe/Warsaw.
     */
    private fun monthStart(year: Int, month: Int) =
        LocalDate.of(year, month, 1).atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant().toEpochMilli()

    @Test
    fun `a year's candle opens at its first month, closes at its last and spans their extremes`() {
        // month i opens at 100 + i, closes at 101 + i, with high 110 + i and low 90 - i
        val months = (0 until 12).map { i ->
            val timestamp = monthStart(2020, i + 1)
            // The positional order is close, high, low, open.
            Candle(101f + i, 110f + i, 90f - i, 100f + i, true, timestamp, timestamp, 2_592_000_000L, 1f)
        }
        // Answers every call with the same twelve months, whatever period or range is asked for.
        val repository = Proxy.newProxyInstance(ICandlesRepository::class.java.classLoader, arrayOf(ICandlesRepository::class.java)) { _, _, _ ->
            Single.just(months)
        } as ICandlesRepository
        val schedulers = object : ISchedulersFacade {
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = Schedulers.trampoline()
        }

        // Chart timestamps in January and February 2021 give one candle for 2020. It opens at 100
        // from January, closes at 112 from December (101 + 11), with high 121 (110 + 11) and low
        // 79 (90 - 11).
        val years = PivotPointsCandlesUseCase(repository, schedulers).getPivotPointsCandles(
            longArrayOf(monthStart(2021, 1), monthStart(2021, 2)), CandlePeriod.W1, "EURUSD", PivotPointsTimeFrame.YEAR,
        ).blockingGet()

        // open, high, low, close
        assertEquals(listOf(listOf(100f, 121f, 79f, 112f)), years.map { listOf(it.open, it.high, it.low, it.close) })
    }
}
