/*
 * Builds the CFD market and stop-limit tab handlers without their constructors, sets only the
 * fields an order reads, and records the side each placed order carries. The market handler's
 * orders go through a hand-written IAddCfdMarketOrder. Stop-limit orders pass through a real
 * AddCfdStopLimitOrder into a proxied IAddCfdOrderUseCase. Each recorder returns a Completable
 * that appends the side only when it is subscribed to, so a recorded side shows that the handler
 * actually ran the order.
 */
package com.pelvonex.neworder.cfd.domain

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.neworder.cfd.domain.model.stoploss.StopLossInputState
import com.pelvonex.neworder.cfd.domain.model.takeprofit.TakeProfitInputState
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.MarketTabHandler
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.AddCfdStopLimitOrder
import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit.StopLimitTabHandler
import com.pelvonex.neworder.common.components.input.model.orderexpiration.OrderExpirationInputState
import com.pelvonex.neworder.common.components.input.model.price.PriceInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.trading.cfd.IAddCfdMarketOrder
import com.pelvonex.trading.cfd.IAddCfdOrderUseCase
import com.pelvonex.trading.cfd.domain.model.side.Side
import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The CFD ticket's buy and sell buttons (market and stop-limit) must each place an order on their
 * own side.
 */
class CfdTabHandlersTradeTest {

    /**
     * Reads the JVM's theUnsafe instance by reflection; its allocateInstance creates objects
     * without running any constructor or field initializer.
     */
    private val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null) as sun.misc.Unsafe

    /** An instance without its constructor's collaborators; only the fields an order reads are set. */
    private fun <T> bare(type: Class<T>, vararg fields: Pair<String, Any?>): T {
        // The cast to T is unchecked because T is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val instance = unsafe.allocateInstance(type) as T
        // getDeclaredField finds only fields declared on that exact class and throws
        // NoSuchFieldException for a wrong name; every field not listed keeps its JVM default of
        // null, zero or false.
        fields.forEach { (name, value) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(instance, value)
        }
        return instance
    }

    /**
     * lazyOf returns an already-initialized Lazy. This matches the `$delegate` backing fields that
     * Kotlin generates for `by lazy` properties, so the handler's property reads this
     * MutableStateFlow.
     */
    private fun <T> state(value: T) = lazyOf(MutableStateFlow(value))

    /**
     * A size of volume 1; the state's other fields stay at their JVM defaults.
     */
    private fun sizeState() = bare(SizeInputState::class.java, "primaryValue" to SizeInputValue.Volume(BigDecimal.ONE))

    @Test
    fun `buy and sell place orders on their own side`() = runBlocking {
        // Holds isBuy for each market order, in call order.
        val marketSides = mutableListOf<Boolean>()
        val addMarketOrder = object : IAddCfdMarketOrder {
            // Completable.fromAction defers the append until subscription.
            override fun addMarketOrder(
                instrumentId: Int,
                investmentAmount: BigDecimal?,
                volume: BigDecimal?,
                isBuy: Boolean,
                takeProfit: BigDecimal?,
                stopLoss: BigDecimal?,
                trailingStop: BigDecimal?,
            ): Completable = Completable.fromAction { marketSides += isBuy }
        }
        // Only the order use case and the three lazy input states are set.
        val market = bare(
            MarketTabHandler::class.java,
            "addCfdMarketOrder" to addMarketOrder,
            "sizeInputLocalState\$delegate" to state(sizeState()),
            "takeProfitInputLocalState\$delegate" to state(bare(TakeProfitInputState::class.java)),
            "stopLossInputLocalState\$delegate" to state(bare(StopLossInputState::class.java)),
        )

        // Buy runs before sell, which gives the expected order of [true, false].
        market.executeBuy()
        market.executeSell()

        assertEquals(listOf(true, false), marketSides)

        val stopLimitSides = mutableListOf<Side>()
        // Every call to the proxy returns a recording Completable. single() throws unless the
        // arguments hold exactly one Side.
        val orderUseCase = Proxy.newProxyInstance(
            IAddCfdOrderUseCase::class.java.classLoader,
            arrayOf(IAddCfdOrderUseCase::class.java),
        ) { _, _, args ->
            Completable.fromAction { stopLimitSides += args.filterIsInstance<Side>().single() }
        } as IAddCfdOrderUseCase
        // Returns null for every call.
        val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger
        // The price state's current value is 10; the other inputs are bare instances.
        val stopLimit = bare(
            StopLimitTabHandler::class.java,
            "addCfdStopLimitOrder" to AddCfdStopLimitOrder(orderUseCase, logger),
            "sizeInputLocalState\$delegate" to state(sizeState()),
            "priceInputLocalState\$delegate" to state(bare(PriceInputState::class.java, "currentValue" to BigDecimal.TEN)),
            "takeProfitInputLocalState\$delegate" to state(bare(TakeProfitInputState::class.java)),
            "stopLossInputLocalState\$delegate" to state(bare(StopLossInputState::class.java)),
            "orderExpirationInputState\$delegate" to state(bare(OrderExpirationInputState::class.java)),
        )

        // Buy and sell use different order types, so a matching side cannot come from the type
        // alone.
        stopLimit.executeStopLimitBuy(StopLimitOrderType.LIMIT)
        stopLimit.executeStopLimitSell(StopLimitOrderType.STOP)

        // Sides are recorded in subscription order: BUY first, then SELL.
        assertEquals(listOf(Side.BUY, Side.SELL), stopLimitSides)
    }
}
