/*
 * Covers three parts of the order details screen. ToOpenPriceSection maps a price and an editable
 * flag to a section. MarketBarMapper maps a market state and a hide flag to a bar. Both are pure
 * and called through apply with a Pair. The view model test wires a calculator factory proxy whose
 * calculator's loadValueData yields an IValueCalculator that counts selectPrevious runs. It then
 * calls close twice before increaseOpenPrice, as a recreated fragment would, and expects exactly
 * one step.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculatorFactory
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorStateMapper
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.domain.usecase.pendingorders.TrackOrderEdit
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartScrollCalculator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order details screen: the open-price section shows only when the order's price can be
 * edited, the market bar of a closed market is hidden when the flag is set, and a "+" tap steps
 * the open price once, also after the screen is recreated.
 */
class OrderDetailsSectionsTest {

    @Test
    fun openPriceSectionFollowsTheEditableFlag() {
        // Both calls use the same price. Only the Pair's flag differs, so visibility follows that
        // flag alone.
        val price = OpenPrice(BigDecimal("1.2345"), true)

        val editable = ToOpenPriceSection.apply(price to true)
        val readOnly = ToOpenPriceSection.apply(price to false)

        assertTrue(editable.isVisible)
        // When visible, the section carries the price's value unchanged.
        assertEquals(BigDecimal("1.2345"), editable.value)
        assertFalse(readOnly.isVisible)
    }

    @Test
    fun marketBarOfAClosedMarketIsHiddenOnlyWithTheFlag() {
        // Both calls use a closed market and differ only in the hide flag. The bar text is the
        // same either way.
        val shown = MarketBarMapper.apply(MarketState.CLOSED to false)
        val hidden = MarketBarMapper.apply(MarketState.CLOSED to true)

        assertTrue(shown.isVisible)
        assertFalse(hidden.isVisible)
        assertEquals(shown.text, hidden.text)
    }

    /** An interface whose streams never emit, unless [answer] gives a value for the method. */
    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                // Completable is not among the fallbacks, so any Completable the view model needs
                // must be answered by name.
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                else -> null
            }
        } as T

    @Test
    fun onePlusTapStepsTheOpenPriceOnceAfterTheScreenIsRecreated() {
        // The delegate is set here instead of in a @Before method. It is cleared in finally, so a
        // failing assertion still restores the default executor.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            var steps = 0
            // steps grows only when the Completable returned by selectPrevious is subscribed.
            val openPrice = fake<IValueCalculator> { if (it == "selectPrevious") Completable.fromAction { steps++ } else null }
            // Every load returns the same counting calculator.
            val calculator = fake<IOrderDetailsCalculator> { if (it == "loadValueData") Single.just(openPrice) else null }
            // ChartScrollCalculator, DeleteOrdersByInstrumentId, TrackOrderEdit and
            // OrderDetailsCalculatorStateMapper are real objects. The rest are fakes.
            val viewModel = OrderDetailsViewModel(
                "1_EURUSD_5", 1, ChartScrollCalculator(800, 200, 100), fake(), XMobileApplication(),
                object : ISchedulersFacade {
                    override fun getIoScheduler(): Scheduler = Schedulers.trampoline()
                    override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
                },
                fake<IOrderDetailsCalculatorFactory> { calculator }, fake(), fake(), fake(), fake(), fake(), fake(), fake(),
                fake(), fake(), fake(), DeleteOrdersByInstrumentId(fake(), fake(), fake()), fake(), TrackOrderEdit(fake()),
                OrderDetailsCalculatorStateMapper(), fake(), fake(), fake(), fake(),
            )

            // The fragment's onCreate calls close(): on the first start and again when it is recreated
            // over the same view model.
            viewModel.close()
            // After two closes, a single increaseOpenPrice must still give exactly one step.
            viewModel.close()
            viewModel.increaseOpenPrice()

            assertEquals(1, steps)
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
