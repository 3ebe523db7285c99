/*
 * Feeds the pending orders view model three orders from a proxy use case. It then checks that
 * checking and unchecking orders by number keeps the rows' isChecked flags equal to the content of
 * checkedOrdersStore. LiveData runs inline through the executor delegate. Every stream the fakes
 * do not answer never emits, so only the orders stream fills the rows.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.pendingorders.DeleteOrdersByInstrumentId
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItemFactory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The legacy new order's pending orders: several orders can be checked, and the rows shown checked
 * are always the ones in the selection.
 */
class PendingOrdersViewModelTest {

    /**
     * A null answer falls back by return type: false, 0 or the empty string, or an Observable,
     * Single or Completable that never terminates. Dependencies the test ignores therefore stay
     * silent.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                Observable::class.java -> Observable.never<Any>()
                Single::class.java -> Single.never<Any>()
                Completable::class.java -> Completable.never()
                else -> null
            }
        } as T

    /**
     * The order number fills the first field and, as a Long, the second. All other fields are
     * fixed.
     */
    private fun order(order: Int) = PendingOrder(
        order, order.toLong(), "1_EURUSD_5", AssetClass.FX, TradeTransactionType.LIMIT, Side.BUY, "FX",
        BigDecimal.ONE, BigDecimal.TEN, null, null, null, null, null, null, BigDecimal.ZERO, TradeOrigin.OTHER, null, true,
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
    fun reset() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun `the rows shown checked are the selected orders`() {
        // Only observePendingOrdersForInstrument answers, emitting orders 1 to 3 at once.
        val pendingOrdersUseCase = fake<IPendingOrdersUseCase> { name, _ ->
            if (name == "observePendingOrdersForInstrument") Observable.just(listOf(order(1), order(2), order(3))) else null
        }
        // PendingOrderItemFactory and DeleteOrdersByInstrumentId are real objects built from
        // fakes. Every other dependency is a proxy.
        val vm = PendingOrdersViewModel(
            "1_EURUSD_5", fake(), XMobileApplication(), fake { _, _ -> Schedulers.trampoline() }, pendingOrdersUseCase, fake(),
            fake(), PendingOrderItemFactory(fake(), fake(), fake()), fake(), fake(), fake(), DeleteOrdersByInstrumentId(fake(), fake(), fake()),
        )
        // After onRefresh, the orders LiveData must hold rows, because checked() dereferences it
        // with !!.
        vm.onRefresh()
        fun checked() = vm.orders.value!!.filter { it.isChecked }.map { it.order }

        // The third argument is true on every call. Checking 2 after 1 keeps both, giving [1, 2],
        // and unchecking 2 leaves [1].
        vm.onOrderCheckedChanged(1, true, true)
        vm.onOrderCheckedChanged(2, true, true)
        assertEquals(listOf(1, 2), checked())
        vm.onOrderCheckedChanged(2, false, true)
        assertEquals(listOf(1), checked())
        // The store and the rows flagged as checked must list the same orders in the same order.
        assertEquals(vm.checkedOrdersStore.getValue(), checked())
    }
}
