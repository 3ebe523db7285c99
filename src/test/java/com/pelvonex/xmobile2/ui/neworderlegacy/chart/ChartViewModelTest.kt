/*
 * Builds a real ChartViewModel whose dependencies are null-answering proxies and whose schedulers
 * are trampolines. The view model is used only to turn a MainChartSerie into a chart whose
 * formatLabel maps a candle index to a time label. The serie helper loads candles with the given
 * open times, each lasting one period. The expected labels come from SimpleDateFormat with the
 * default time zone and locale, so the test passes only if the chart formats times with those same
 * defaults.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.app.Application
import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.calculator.domain.openPositions.IOpenPositionsRepository
import com.pelvonex.calculator.domain.pendingOrders.IPendingOrdersRepository
import com.pelvonex.instruments.IGetInstrumentTypeById
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.trading.cash.IAddCashOrderUseCase
import com.pelvonex.trading.cash.IManageCashOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdOrderUseCase
import com.pelvonex.trading.cfd.IManageCfdPositionUseCase
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.tradingAnalytics.order.IOrderAnalytics
import com.pelvonex.trading.tradingAnalytics.position.IPositionAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.data.candles.repo.ICandlesRepository
import com.pelvonex.xmobile2.data.chartsettings.repo.IChartSettingsRepository
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.type.ChartSerieData
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.IChartType
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The chart's time axis: a label shows the candle's open time in the format of its period (time
 * for minute candles, day and time for hour candles, the date for longer ones); past the newest
 * candle the time goes on by whole periods, before the oldest it stays at the oldest.
 */
class ChartViewModelTest {

    /**
     * A proxy for any interface whose every method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T

    /**
     * Shared by the view model and by each ChartSerieData that serie builds.
     */
    private val logger = proxy(ILogger::class.java)

    /**
     * Positional arguments: the instrument name, an empty map, false and a plain Application,
     * followed by one null-answering proxy per dependency. DeleteOrdersByInstrumentId is a real
     * object built on proxies.
     */
    private fun viewModel() = ChartViewModel(
        "EURUSD",
        emptyMap(),
        false,
        Application(),
        object : ISchedulersFacade {
            override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
            override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
        },
        proxy(ICandlesRepository::class.java),
        proxy(IInstrumentRepository::class.java),
        proxy(IChartSettingsRepository::class.java),
        proxy(IOpenPositionsRepository::class.java),
        proxy(IPendingOrdersRepository::class.java),
        proxy(IGetUserSettingsUseCase::class.java),
        proxy(IOpenPositionsUseCase::class.java),
        proxy(ILoginDataUseCase::class.java),
        proxy(IRolloverUseCase::class.java),
        proxy(IBigDecimalTranslationUseCase::class.java),
        proxy(IAddCashOrderUseCase::class.java),
        proxy(IManageCfdPositionUseCase::class.java),
        DeleteOrdersByInstrumentId(
            proxy(IGetInstrumentTypeById::class.java),
            proxy(IManageCashOrderUseCase::class.java),
            proxy(IManageCfdOrderUseCase::class.java),
        ),
        proxy(IPositionAnalytics::class.java),
        proxy(IOrderAnalytics::class.java),
        proxy(IOrdersUseCase::class.java),
        proxy(ICloseDeleteEventInterceptor::class.java),
        proxy(IReconnectDetector::class.java),
        logger,
    )

    /**
     * Each candle has all four prices at 1, its open time as both timestamp and update timestamp,
     * an interval of one period and zero volume. Only the times affect the labels.
     */
    private fun serie(period: CandlePeriod, vararg openTimes: Long) =
        MainChartSerie(ChartSerieData(logger), proxy(IChartType::class.java), period).apply {
            addCandles(openTimes.map { Candle(1f, 1f, 1f, 1f, true, it, it, period.toMillis(), 0f) })
        }

    @Test
    fun labelsFollowTheCandlesPeriodAndGoOnByWholePeriodsPastTheNewest() {
        // One hour in milliseconds, which is also the gap between the two candles.
        val hour = CandlePeriod.H1.toMillis()
        // A fixed open time keeps the expected labels reproducible.
        val first = 1_700_000_000_000L
        val chart = viewModel().createChart(serie(CandlePeriod.H1, first, first + hour))
        val dayAndTime = SimpleDateFormat("dd.MM HH:mm")

        // Index 1 is the second candle, which opened one hour after the first.
        assertEquals(dayAndTime.format(first + hour), chart.formatLabel(1))
        // Index 3 lies two periods past the newest candle: the newest time, first + hour, plus (3
        // - 1) hours gives first + 3 hours.
        assertEquals(dayAndTime.format(first + 3 * hour), chart.formatLabel(3))
        // A negative index stays at the oldest candle's time instead of stepping back by periods.
        assertEquals(dayAndTime.format(first), chart.formatLabel(-2))

        // A five-minute serie shows hours and minutes only.
        val minutes = viewModel().createChart(serie(CandlePeriod.M5, first))
        assertEquals(SimpleDateFormat("HH:mm").format(first), minutes.formatLabel(0))
        // A daily serie shows day, month and year.
        val days = viewModel().createChart(serie(CandlePeriod.D1, first))
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(first), days.formatLabel(0))
    }
}
