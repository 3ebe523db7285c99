/*
 * Checks MapDeleteOrdersConfirmationToViewState with a formatter proxy that turns getString(Int)
 * into "str" plus the resource id, so each text is matched by its resource id rather than its
 * wording. It also runs DeleteOrdersConfirmationViewModel with a real repository, mapper and
 * confirm use case. The service proxy behind them fails on its first call and succeeds on every
 * later one. All the view model's dispatchers are Unconfined, so its coroutines start on the
 * calling thread.
 */
package com.pelvonex.trading.cashorderconfirmation

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.cashorderconfirmation.data.mapper.DeleteConfirmationMapper
import com.pelvonex.trading.cashorderconfirmation.data.mapper.DisplayAssetClassMapper
import com.pelvonex.trading.cashorderconfirmation.data.mapper.OrderNameMapper
import com.pelvonex.trading.cashorderconfirmation.data.mapper.SizeMapper
import com.pelvonex.trading.cashorderconfirmation.data.provider.OrderConfirmationDataProvider
import com.pelvonex.trading.cashorderconfirmation.data.repository.OrderConfirmationRepository
import com.pelvonex.trading.cashorderconfirmation.data.service.ICashOrderConfirmationServiceProvider
import com.pelvonex.trading.cashorderconfirmation.domain.usecase.confirm.ConfirmDeleteOrders
import com.pelvonex.trading.cashorderconfirmation.ui.analytics.CashOrderConfirmationAnalytics
import com.pelvonex.trading.cashorderconfirmation.domain.model.DeleteModel
import com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderType
import com.pelvonex.trading.cashorderconfirmation.domain.model.Size
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow
import com.pelvonex.trading.cashorderconfirmation.navigation.usecase.commands.IDeleteOrders
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationEffect
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationEvent
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationState
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationViewModel
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationViewState
import com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper.MapDeleteOrdersConfirmationToViewState
import com.pelvonex.trading.common.ITradingSubManager
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.AppTestRunner
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationResponse
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationUpdate

/**
 * The delete confirmation's view state: a warning when fewer orders came back than were asked
 * for, market orders priced by a label, volumes without currency, and the empty answer; and the
 * screen's Refresh after a failed load. (Robolectric's runner gives the view model's scope its
 * main dispatcher.)
 */
@RunWith(AppTestRunner::class)
class DeleteOrdersConfirmationMapperTest {

    /**
     * Any other formatter call, or getString without an Int first argument, yields an empty
     * string.
     */
    private val formatter = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader,
        arrayOf(IStringFormatter::class.java),
    ) { _, method, args ->
        if (method.name == "getString" && args?.get(0) is Int) "str${args[0]}" else ""
    } as IStringFormatter

    private val mapper = MapDeleteOrdersConfirmationToViewState(formatter)

    private val instrument = DeleteModel.Instrument(
        name = "ABC.US",
        logoUrl = "",
        assetClass = DisplayAssetClass.STOCK,
        description = "Abc",
        price = BigDecimal("10.50"),
        currency = "USD",
    )

    /**
     * The first order is a BUY market order sized by volume. The second has no name and is a
     * stop-limit order sized by a USD amount.
     */
    private val orders = listOf(
        DeleteModel.Order(1, OrderName.BUY, Size.Volume(BigDecimal("5.000")), OrderType.Market),
        DeleteModel.Order(2, null, Size.Amount(BigDecimal("100"), "USD"), OrderType.StopLimit(BigDecimal("9.5"))),
    )

    @Test
    fun `orders map to rows and a missing order gives a warning`() {
        // Two ids asked for and two orders returned, so no warning is expected.
        val all = mapper.map(setOf(1L, 2L), DeleteModel.Success(instrument, orders))
            as DeleteOrdersConfirmationViewState.Content
        assertNull(all.warning)
        // The STOCK asset class is expected to badge with R.string.a0.
        assertEquals("str${R.string.a0}", all.instrument.badge)
        val (market, stop) = all.orders
        assertEquals(ConfirmationSectionRow.Type.BUY, market.type)
        // A market order's price is a label, not a number, and a volume size carries no currency.
        assertEquals("str${R.string.sz}", market.price)
        assertNull(market.currency)
        // A null order name maps to a null row type, and an amount size carries its currency to
        // the row.
        assertNull(stop.type)
        assertEquals("USD", stop.currency)

        // Three ids asked for but only two orders returned, so the warning from R.string.L5 is
        // expected.
        val fewer = mapper.map(setOf(1L, 2L, 3L), DeleteModel.Success(instrument, orders))
            as DeleteOrdersConfirmationViewState.Content
        assertEquals("str${R.string.L5}", fewer.warning?.description)
    }

    @Test
    fun `an empty answer maps to the empty state`() {
        // DeleteModel.Error.Empty maps to the Empty state, with R.string.J5 as its text.
        assertEquals(
            DeleteOrdersConfirmationViewState.Empty("str${R.string.J5}"),
            mapper.map(setOf(1L), DeleteModel.Error.Empty),
        )
    }

    /**
     * Each call goes to answer with its method name and arguments, and the default answer is null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun `after a failed load Refresh loads the orders again and Confirm deletes them and leaves`() = runBlocking {
        // success { instrument {}, orders { orderId 7, volume { value 1 }, market order } }
        val update = DeleteOrdersConfirmationUpdate.newBuilder().setResponse(
            DeleteOrdersConfirmationResponse.parseFrom(
                byteArrayOf(0x0A, 0x0E, 0x0A, 0x00, 0x12, 0x0A, 0x08, 0x07, 0x1A, 0x04, 0x12, 0x02, 0x08, 0x01, 0x22, 0x00),
            ),
        ).build()
        // Post-increment makes the first service call see 0. That call returns a flow that throws
        // IOException when collected, and every later call returns the single update.
        var subscriptions = 0
        val service = fake<ICashOrderConfirmationServiceProvider> { _, _ ->
            if (subscriptions++ == 0) flow<DeleteOrdersConfirmationUpdate> { throw IOException("offline") } else flowOf(update)
        }
        val deleted = mutableListOf<Any?>()
        // Unconfined runs each resumed coroutine in the thread that resumes it, so no separate
        // dispatcher thread is involved.
        val unconfined = object : DispatcherProvider {
            override val io = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
        }
        // The view model is asked to delete order 7. The request-building fake returns the default
        // request for any call, so request contents are not checked. The ITradingSubManager fake
        // passes its first argument straight back. The IDeleteOrders fake records its first
        // argument and completes.
        val viewModel = DeleteOrdersConfirmationViewModel(
            fake(), unconfined, IpaxExecutor.Default, setOf(7L),
            CashOrderConfirmationAnalytics(fake()),
            OrderConfirmationRepository(
                OrderConfirmationDataProvider(service, fake { _, _ -> DeleteOrdersConfirmationRequest.getDefaultInstance() }),
                DeleteConfirmationMapper(DisplayAssetClassMapper(), OrderNameMapper(), SizeMapper()),
            ),
            mapper,
            ConfirmDeleteOrders(
                fake<ITradingSubManager> { _, args -> args[0] },
                fake<IDeleteOrders> { _, args -> deleted += args[0]; Completable.complete() },
            ),
        )
        // Holds the first effect, read after Confirm with a 5-second limit.
        val effect = async { viewModel.effectFlow.first() }

        // The first load fails through the service's IOException flow and is expected to settle in
        // Error.
        withTimeout(5_000) { viewModel.stateFlow.first { it is DeleteOrdersConfirmationState.Error } }
        // Refresh makes the second service call, which returns the update and is expected to lead
        // to Content.
        viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnRefreshClick)
        withTimeout(5_000) { viewModel.stateFlow.first { it is DeleteOrdersConfirmationState.Content } }
        viewModel.onNewEvent(DeleteOrdersConfirmationEvent.OnConfirmClick)

        assertEquals(DeleteOrdersConfirmationEffect.LeaveConfirmation, withTimeout(5_000) { effect.await() })
        // Delete ran once, with the same id set the view model was given.
        assertEquals(listOf(setOf(7L)), deleted)
    }
}
