/*
 * Builds PriceAlertViewModel with a calculator factory proxy that keeps the side stream it
 * receives. The factory returns a calculator whose save answers with the Single given to
 * viewModel(). An analytics proxy records the name of every method called. Schedulers are
 * trampoline and LiveData runs inline, so each action finishes before it returns. The tests read
 * navigationEvent, loadingLiveData and errorLiveData after confirming, and compare the emitted
 * sides with the tracked calls.
 */
package com.pelvonex.xmobile2.ui.pricealert

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculator
import com.pelvonex.xmobile2.domain.usecase.calculator.pricealert.IPriceAlertDetailsCalculatorFactory
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import com.pelvonex.xmobile2.ui.pricealert.analytics.IPriceAlertAnalytics
import com.pelvonex.xui.header.IHeaderAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Saving a price alert: a new alert is tracked as added, saved and the screen closed; a failed
 * save stays on the screen with the error; the side goes to the calculator and is tracked only
 * when it changes.
 */
class PriceAlertViewModelTest {

    /**
     * Holds the names of the analytics methods called, in order.
     */
    private val tracked = mutableListOf<String>()
    /**
     * Holds the side stream given to the factory. It stays null until the factory proxy is called.
     */
    private var sides: Observable<Side>? = null

    /**
     * This proxy has no fallback, so any method without an answer returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun viewModel(save: Single<*>) = PriceAlertViewModel(
        ChartScrollCalculator(800, 200, 100),
        "EURUSD",
        null,
        Application(),
        object : ISchedulersFacade {
            override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
            override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
        },
        proxy(ILogger::class.java),
        proxy(IPriceAlertDetailsCalculatorFactory::class.java) { _, args ->
            @Suppress("UNCHECKED_CAST")
            sides = args[2] as Observable<Side>
            // The side Observable is the factory's third argument. The calculator answers save
            // with the given Single, getState with a stream that never emits, and everything else
            // with null.
            proxy(IPriceAlertDetailsCalculator::class.java) { name, _ ->
                when (name) {
                    "save" -> save
                    "getState" -> Observable.never<Any>()
                    else -> null
                }
            }
        },
        proxy(IChartProxy::class.java),
        proxy(IPriceAlertAnalytics::class.java) { name, _ -> tracked += name; null },
        proxy(IHeaderAnalytics::class.java),
    )

    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun `a new alert is saved and the screen closes, a failed save keeps it with the error`() {
        // A successful save tracks the add once, navigates Back and leaves loading false.
        val saved = viewModel(Single.just(Unit))
        saved.onConfirm()
        assertEquals(listOf("trackAddPriceAlert"), tracked)
        assertEquals(Back, saved.navigationEvent.value)
        assertEquals(false, saved.loadingLiveData.value)

        // A failing Single leaves navigation null, puts the exception's message into errorLiveData
        // and ends loading.
        val failed = viewModel(Single.error<Unit>(IllegalStateException("offline")))
        failed.onConfirm()
        assertEquals(null, failed.navigationEvent.value)
        assertEquals("offline", failed.errorLiveData.value)
        assertEquals(false, failed.loadingLiveData.value)
    }

    @Test
    fun `the chosen side reaches the calculator and only a change is tracked`() {
        val viewModel = viewModel(Single.just(Unit))
        // The !! requires the factory to have been called during construction. The test observer
        // records every side emitted from here on.
        val seen = sides!!.test()
        viewModel.onSelectBuy()
        viewModel.onSelectSell()
        // The buy pick emits BUY but is not tracked. The second sell pick neither emits nor is
        // tracked.
        viewModel.onSelectSell()
        seen.assertValues(Side.BUY, Side.SELL)
        assertEquals(listOf("trackSelectSellPrice"), tracked)
    }
}
