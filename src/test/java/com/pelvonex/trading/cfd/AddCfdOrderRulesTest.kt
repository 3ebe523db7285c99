/*
 * Checks AddCfdOrderUseCase with real command classes and mappers. Every interface collaborator is
 * a proxy that records each call's method name and arguments in the shared calls list, then
 * answers with a given value, by default a completed Completable. The confirmation lookup answers
 * with the required flag, or fails when required is null. Each test reads calls afterwards to see
 * which path ran and with which arguments.
 */
package com.pelvonex.trading.cfd

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.cfd.data.repository.ITradingAddOrderRepository
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResponse
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResult
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.usecase.AddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.usecase.GetVolumeBySize
import com.pelvonex.trading.cfd.domain.usecase.commands.AddLimitOrder
import com.pelvonex.trading.cfd.domain.usecase.commands.AddMarketOrder
import com.pelvonex.trading.cfd.domain.usecase.commands.AddStopOrder
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapSideToOperationCode
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapStopLossToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTakeProfitToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTrailingStopToBigDecimal
import com.pelvonex.trading.common.IGetConfirmTransactionsByInstrumentId
import com.pelvonex.trading.common.IHandleInternalError
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import com.pelvonex.trading.common.confirmtransactions.ConfirmTransactions
import com.pelvonex.trading.legacy.IOpenNewOrder
import com.pelvonex.trading.legacy.IOrdersInternalInAppUseCase
import com.pelvonex.trading.orderconfirmation.domain.confirmorder.model.ConfirmType
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.limit.IRedirectToConfirmationAddLimitOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.market.IRedirectToConfirmationAddMarketOrder
import com.pelvonex.trading.orderconfirmation.navigation.usecase.addorder.stop.IRedirectToConfirmationAddStopOrder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A CFD order goes to the confirmation screen when the instrument's transactions need confirming,
 * else it is placed at once (market orders by the instrument id, pending ones by the legacy id);
 * a failure ends in the internal error handler.
 */
class AddCfdOrderRulesTest {

    /**
     * Calls from all fakes, in the order they happened; scenarios in one test clear it between
     * runs.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The answer sees only the method name. The default completed Completable fits methods
     * returning Completable, and any other return type needs its own answer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String) -> Any? = { Completable.complete() }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls += method.name to (args?.toList() ?: emptyList())
            // The call is recorded before answering, so a call whose answer is an error still
            // shows up.
            answer(method.name)
        } as T

    /**
     * A null required makes the lookup Single fail; handled is what the error handler returns for
     * that failure.
     */
    private fun useCase(required: Boolean?, handled: Completable = Completable.complete()): AddCfdOrderUseCase {
        // The limit and stop commands share this fake, so both show up in calls as openNewOrder.
        val openNewOrder = fake(IOpenNewOrder::class.java)
        val volumeBySize = GetVolumeBySize(fake(IGetCalculatedVolume::class.java))
        // For the market command, the in-app fake completes fetchInAppMessages and returns Unit
        // for anything else. The repository fake answers Success(7).
        return AddCfdOrderUseCase(
            getConfirmTransactionsByInstrumentId = fake(IGetConfirmTransactionsByInstrumentId::class.java) {
                // The lookup answers with the same id string in both cases; the tests expect that
                // string in the redirect and openNewOrder arguments.
                if (required == null) Single.error(IllegalStateException()) else Single.just(ConfirmTransactions("1_EURUSD_5", required))
            },
            redirectToConfirmationAddMarketOrder = fake(IRedirectToConfirmationAddMarketOrder::class.java),
            redirectToConfirmationAddLimitOrder = fake(IRedirectToConfirmationAddLimitOrder::class.java),
            redirectToConfirmationAddStopOrder = fake(IRedirectToConfirmationAddStopOrder::class.java),
            addMarketOrder = AddMarketOrder(
                fake(IOrdersInternalInAppUseCase::class.java) { if (it == "fetchInAppMessages") Completable.complete() else Unit },
                fake(ITradingAddOrderRepository::class.java) { Single.just(MarketOrderResponse("t", MarketOrderResult.Success(7))) },
            ),
            addLimitOrder = AddLimitOrder(openNewOrder, volumeBySize, MapSideToOperationCode(), MapTakeProfitToBigDecimal(), MapStopLossToBigDecimal(), MapTrailingStopToBigDecimal()),
            addStopOrder = AddStopOrder(openNewOrder, volumeBySize, MapSideToOperationCode(), MapTakeProfitToBigDecimal(), MapStopLossToBigDecimal(), MapTrailingStopToBigDecimal()),
            mapSideToOperationCode = MapSideToOperationCode(),
            mapTakeProfitToBigDecimal = MapTakeProfitToBigDecimal(),
            mapStopLossToBigDecimal = MapStopLossToBigDecimal(),
            mapTrailingStopToBigDecimal = MapTrailingStopToBigDecimal(),
            handleInternalError = fake(IHandleInternalError::class.java) { handled },
        )
    }

    /**
     * Drops the lookup call, so assertions see only what the use case did after it.
     */
    private fun names() = calls.map { it.first }.filter { it != "getConfirmTransactions" }

    @Test
    fun `orders needing confirmation go to the confirmation screen as CFD orders, the others are placed at once`() {
        useCase(required = true).addOrder(3, Size.Volume(BigDecimal("2")), Side.BUY, null, null).test().assertComplete()
        val redirect = calls.single { it.first == "redirect" }.second
        // Traced: BUY with volume 2 redirects with the looked-up id, Input.Volume(2),
        // OperationCode.BUY and ConfirmType.CFD.
        assertEquals(listOf("1_EURUSD_5", Input.Volume(BigDecimal("2")), OperationCode.BUY, ConfirmType.CFD), redirect.take(4))
        // The redirect is the only call after the lookup, so no order was placed.
        assertEquals(listOf("redirect"), names())

        calls.clear()
        useCase(required = false).addOrder(3, Size.Volume(BigDecimal("2")), Side.SELL, null, null).test().assertComplete()
        val added = calls.single { it.first == "add" }.second
        // Without confirmation, the market order is added with the instrument id 3, the size and
        // the side as given, not with the looked-up id.
        assertEquals(listOf(3, Size.Volume(BigDecimal("2")), Side.SELL), added.take(3))

        calls.clear()
        useCase(required = false).addLimitOrder(3, BigDecimal("1.1"), Size.Volume(BigDecimal("2")), Side.BUY, null, null, null)
            .test().assertComplete()
        val opened = calls.single { it.first == "openNewOrder" }.second
        // A limit order opens with the looked-up id, the price 1.1, and the volume 2 as a
        // BigDecimal taken from Size.Volume.
        assertEquals(listOf("1_EURUSD_5", BigDecimal("1.1"), BigDecimal("2")), opened.take(3))
    }

    @Test
    fun `a failed lookup ends in the internal error handler`() {
        val handled = Completable.error(IllegalArgumentException("shown"))
        // The handler's IllegalArgumentException, not the lookup's IllegalStateException, is the
        // error the observer receives.
        useCase(required = null, handled = handled).addStopOrder(3, BigDecimal.ONE, Size.Volume(BigDecimal.ONE), Side.SELL, null, null, null)
            .test().assertError(IllegalArgumentException::class.java)
        // handleError is the only call after the failed lookup: nothing was redirected or placed.
        assertEquals(listOf("handleError"), names())
    }
}
