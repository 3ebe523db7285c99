/*
 * Builds the pending orders view model over interface proxies that answer only the calls the tests
 * need. It then drives the model through header toggles and order picks, reading its item list
 * after each step. `fake` routes every interface call to a lambda by method name and falls back to
 * a default by return type. `viewModel` feeds in three orders across two instruments, one in an
 * open session and one in a closed one. Immediate schedulers and an immediate main-thread executor
 * make every update land before the next line, so each assert reads the state the last call left.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISessionTypeUseCase
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.GetPendingOperationsArgsForTradeTransactionTypes
import com.pelvonex.xmobile2.domain.usecase.tradingoperations.ITradingOperationsUseCase
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory
import com.pelvonex.xmobile2.ui.wallet.MapToClosedMarketBarText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The wallet's pending orders: one group per instrument with its orders in order; the closed-market
 * bar shows outside a trading session only; toggling a group expands it (the others are overlaid)
 * and a second toggle collapses it; a single-select pick replaces the selection, a multi-select
 * pick adds to it, and checking the group checks all its orders.
 */
class PendingOrdersViewModelTest {

    /**
     * Implements T with a JDK dynamic proxy. Each call passes the method name and its arguments
     * (an empty array when there are none) to answer. A null answer falls back by return type:
     * false for a primitive boolean, 0 for a primitive int, an empty string for String, and null
     * for anything else.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                else -> null
            }
        } as T

    /**
     * The name fills all three name positions and the one session fills both slots of
     * SessionTypes, so whichever slot the view model reads, it sees the same session.
     */
    private fun instrument(code: String, name: String, session: SessionType) = Instrument(
        code, 1, name, name, name, "FX", SubAssetClass("FX"), AssetClass.FX,
        PipsSettings(5, 4), LotsSettings(VOLUME, VOLUME, BigDecimal.ONE), false, "", "", "",
        SessionTypes(session, session), BigDecimal.ONE, BigDecimal.ZERO, false, "USD",
        ProfitMode(5, "STANDARD"), 0, "", false, "", "", true, true, false, SwapType.UNKNOWN, false, false,
    )

    /**
     * The one number goes in as an Int and as a Long in the first two positions, and it is what
     * the items' `order` reads back in the asserts.
     */
    private fun order(order: Int, instrumentId: String) = PendingOrder(
        order, order.toLong(), instrumentId, AssetClass.FX, TradeTransactionType.LIMIT, Side.BUY, "FX",
        BigDecimal.ONE, BigDecimal.TEN, null, null, null, null, null, null, BigDecimal.ZERO, TradeOrigin.OTHER, null, true,
    )

    private fun viewModel(): PendingOrdersViewModel {
        // EURUSD is OPEN and US500 is CLOSED, which is what gives the two groups different
        // closed-market flags.
        val instruments = listOf(instrument("1_EURUSD_5", "EURUSD", SessionType.OPEN), instrument("1_US500_5", "US500", SessionType.CLOSED))
        // Orders 3 and 1 belong to EURUSD and order 2 to US500. Listing 3 before 1 shows that a
        // group sorts its orders, since the first test expects 1 then 3.
        val pendingOrdersUseCase = fake<IPendingOrdersUseCase> { name, _ ->
            if (name == "observeAllPendingOrders") Observable.just(listOf(order(3, "1_EURUSD_5"), order(1, "1_EURUSD_5"), order(2, "1_US500_5"))) else null
        }
        val instrumentRepository = fake<IInstrumentRepository> { name, _ ->
            if (name == "getInstrumentsByIds") Observable.just(instruments) else null
        }
        // Answers with a Pending value whose three flags are all true; every other method gets the
        // defaults of fake.
        val tradingOperations = fake<ITradingOperationsUseCase> { name, _ ->
            if (name == "getTradingOperations") TradingOperations.Pending(true, true, true) else null
        }
        // Answers true only for SessionType.OPEN, so EURUSD counts as in session and US500 does
        // not.
        val sessions = fake<ISessionTypeUseCase> { name, args ->
            if (name == "isTradingSession") args[0] == SessionType.OPEN else null
        }
        // The schedulers facade answers every call with the trampoline scheduler, which runs Rx
        // work on the calling thread, so the items are already built when the constructor returns.
        return PendingOrdersViewModel(
            XMobileApplication(), fake { _, _ -> Schedulers.trampoline() }, fake(), pendingOrdersUseCase, instrumentRepository,
            tradingOperations, fake(), fake(), PendingOrderItemFactory(fake(), fake(), fake()), sessions,
            MapToClosedMarketBarText(fake()), GetPendingOperationsArgsForTradeTransactionTypes(), fake(), fake(), fake(),
            DeleteOrdersByInstrumentId(fake(), fake(), fake()),
        )
    }

    @Before
    fun mainThread() {
        // Running every task at once on the test thread, and claiming to be the main thread, lets
        // the view model set values from the test and makes posted values readable right away.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `groups, the closed-market bar and expanding`() {
        val vm = viewModel()
        // The destructuring relies on the EURUSD group coming first and US500 second.
        val (eurusd, us500) = vm.items.value!!
        assertEquals(listOf(1, 3), eurusd.pendingOrderItems.map { it.order })
        assertEquals(false, eurusd.isSessionPreOpenOrClosed)
        assertEquals(true, us500.isSessionPreOpenOrClosed)
        // With three orders loaded, the empty state stays off.
        assertEquals(false, vm.emptyState.value)

        vm.onHeaderToggled(eurusd)
        // Reads the list again because the toggle emits new items rather than changing the old
        // ones.
        val (expanded, other) = vm.items.value!!
        assertEquals(true to false, expanded.isExpanded to expanded.isOverlaid)
        assertEquals(false to true, other.isExpanded to other.isOverlaid)
        // Passing the new, expanded item collapses that group again, and neither group is left
        // expanded.
        vm.onHeaderToggled(expanded)
        assertEquals(listOf(false, false), vm.items.value!!.map { it.isExpanded })
    }

    @Test
    fun `single and multi select, and the group check`() {
        val vm = viewModel()
        // Expands the EURUSD group first; its orders 1 and 3 are then picked.
        vm.onHeaderToggled(vm.items.value!![0])
        val (first, second) = vm.items.value!![0].pendingOrderItems
        // Two picks with false leave both orders checked, so this mode adds to the selection.
        vm.selectOrder(first, false)
        vm.selectOrder(second, false)
        assertEquals(listOf(true, true), vm.items.value!![0].pendingOrderItems.map { it.isChecked })
        // Picking the already-checked first order with true unchecks it and keeps the second one
        // checked.
        vm.selectOrder(vm.items.value!![0].pendingOrderItems[0], true)
        assertEquals(listOf(false, true), vm.items.value!![0].pendingOrderItems.map { it.isChecked })
        val header = vm.items.value!![0]
        vm.onHeaderSelected(header)
        // Selecting the header while only one of its two orders is checked checks both and marks
        // the header itself as checked.
        assertEquals(listOf(true, true), vm.items.value!![0].pendingOrderItems.map { it.isChecked })
        assertEquals(true, vm.items.value!![0].isChecked)
    }

    private companion object {
        val VOLUME = VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0)
    }
}
