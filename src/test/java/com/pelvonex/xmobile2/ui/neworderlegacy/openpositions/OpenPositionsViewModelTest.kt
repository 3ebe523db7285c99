/*
 * Checks row selection and closing in the open positions view model. Each test builds a fresh view
 * model through viewModel(). Its use-case proxies answer by method name, and its rows are either
 * set straight into openPositionRows or arrive through a positions stream. Closing records the
 * first argument of the close call in closed. Most tests run LiveData inline through the delegate
 * set in mainThread. The later-position test removes that delegate, so posted values queue on the
 * Robolectric main looper until idle() drains it.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.openpositions

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.IOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.common.app.XMobileApplication
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The legacy new order's open positions: cash rows are selected all together, stock rows one at a
 * time, other rows each on their own; a cash selection takes in the positions opened later; closing
 * without confirmation closes the selected positions.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class OpenPositionsViewModelTest {

    /**
     * A non-null answer wins. Otherwise boolean, int and String methods get false, 0 and the empty
     * string, so primitive returns are never null. Everything else, streams included, gets null.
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
     * Grows only when the Completable returned by closeOpenPositions is subscribed, not when the
     * method is merely called.
     */
    private val closed = mutableListOf<Any?>()

    /**
     * The id is "id" followed by the position number, and every other field is fixed. Rows
     * therefore differ only in position and asset class.
     */
    private fun row(position: Long, assetClass: AssetClass) = OpenPositionRow(
        "id$position", position, null, false, "1", "1", null, 0, Side.BUY, assetClass, "", 0, 0, {}, {},
    )

    /**
     * By default the positions stream never emits, so the rows given here are the only data.
     */
    private fun viewModel(vararg rows: OpenPositionRow, positions: Observable<List<OpenPosition>> = Observable.never()): OpenPositionsViewModel {
        val openPositionsUseCase = fake<IOpenPositionsUseCase> { name, _ ->
            when (name) {
                "observeCurrency" -> Single.never<String>()
                "observeInstrumentOrders" -> positions
                "observeInstrumentPositions" -> Observable.just(emptyList<Profit>())
                else -> null
            }
        }
        // observeOrdersForInstrument answers false. closeOpenPositions defers recording to its
        // Completable, so a close that is never subscribed leaves closed empty.
        val ordersUseCase = fake<IOrdersUseCase> { name, args ->
            when (name) {
                "observeOrdersForInstrument" -> Observable.just(false)
                "closeOpenPositions" -> Completable.fromAction { closed.add(args[0]) }
                else -> null
            }
        }
        // Rows are written after construction, so each test starts from exactly the rows it passes
        // in.
        return OpenPositionsViewModel(
            "1_EURUSD_5", RuntimeEnvironment.getApplication() as XMobileApplication, fake { _, _ -> Schedulers.trampoline() }, fake(), openPositionsUseCase,
            fake(), ordersUseCase, fake(), fake(), fake(), fake(), fake(),
        ).apply { openPositionRows.value = rows.toList() }
    }

    @Before
    fun mainThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    /**
     * Returns the position numbers of the checked rows, in row order. The !! throws if
     * openPositionRows holds null.
     */
    private fun OpenPositionsViewModel.checked() = openPositionRows.value!!.filter { it.isChecked }.map { it.position }

    @Test
    fun `selection follows the asset class of the rows`() {
        // STC rows move together. Checking row 1 checks both rows, and unchecking row 2 clears
        // both. With two rows checked, anySelected is true and singlePositionSelected is false.
        val cash = viewModel(row(1, AssetClass.STC), row(2, AssetClass.STC))
        cash.onPositionCheckedChanged(1, true)
        assertEquals(listOf(1L, 2L), cash.checked())
        assertEquals(true to false, cash.anySelected.value to cash.singlePositionSelected.value)
        cash.onPositionCheckedChanged(2, false)
        assertEquals(emptyList<Long>(), cash.checked())

        // STK allows one row at a time, so checking row 2 after row 1 leaves only row 2 checked.
        val stock = viewModel(row(1, AssetClass.STK), row(2, AssetClass.STK))
        stock.onPositionCheckedChanged(1, true)
        stock.onPositionCheckedChanged(2, true)
        assertEquals(listOf(2L), stock.checked())
        assertEquals(true, stock.singlePositionSelected.value)

        // FX rows are independent: each check or uncheck touches only its own row.
        val fx = viewModel(row(1, AssetClass.FX), row(2, AssetClass.FX))
        fx.onPositionCheckedChanged(1, true)
        fx.onPositionCheckedChanged(2, true)
        assertEquals(listOf(1L, 2L), fx.checked())
        fx.onPositionCheckedChanged(1, false)
        assertEquals(listOf(2L), fx.checked())
    }

    @Test
    fun `a cash selection stays checked and takes in a position opened later`() {
        // Posted values wait on the main looper, as on a device.
        ArchTaskExecutor.getInstance().setDelegate(null)
        // Only the position number varies. It also fills the fifth argument as an Int.
        fun position(number: Long) = OpenPosition(
            "9_AAPL.US_9", number, null, 0, number.toInt(), "", Side.BUY, TradeTransactionType.MARKET,
            BigDecimal.ONE, BigDecimal.ONE, null, null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, Date(0), null, BigDecimal.ZERO, null, TradeOrigin.OTHER,
            BigDecimal.ONE, BigDecimal.ZERO,
        )
        // The BehaviorSubject gives the current list to a new subscriber, and it lets the test
        // push a longer list later.
        val positions = BehaviorSubject.createDefault(listOf(position(1)))
        val vm = viewModel(positions = positions)
        // After refresh, idle() delivers the first list, so row 1 exists before it is checked.
        vm.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        vm.onPositionCheckedChanged(1, true)

        // Position 2 arrives after row 1 was checked. Once idle() runs, both rows must be checked.
        positions.onNext(listOf(position(1), position(2)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L, 2L), vm.checked())
    }

    @Test
    fun `closing without confirmation closes the selected positions`() {
        // With three FX rows checked independently, rows 1 and 3 are selected and row 2 is left
        // out of the close.
        val vm = viewModel(row(1, AssetClass.FX), row(2, AssetClass.FX), row(3, AssetClass.FX))
        vm.onPositionCheckedChanged(1, true)
        vm.onPositionCheckedChanged(3, true)
        vm.onCloseButtonClicked()
        // Expects exactly one close call, carrying the ids of the checked rows in row order.
        // navigationEvent stays null, so no confirmation is asked for.
        assertEquals(listOf<Any?>(listOf("id1", "id3")), closed)
        assertEquals(null, vm.navigationEvent.value)
    }
}
