/*
 * Exercises the legacy trading rules by calling the price mappers, the partial-close commission,
 * the total profit percentage and the order executor directly with hand-built values. The position
 * and profit builders fix every field a test does not vary, so each expected number follows only
 * from the few values passed in. The executor test gives OrderExecutor a reflective IXAPI5 proxy
 * that records each called method name and answers every call with a successful OrderResponse. It
 * then checks which requests were sent and in what order.
 */
package com.pelvonex.trading.legacy

import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.trading.legacy.commands.ClosePosition
import com.pelvonex.trading.legacy.commands.NewOrder
import com.pelvonex.trading.legacy.commands.PendingDeletion
import com.pelvonex.trading.legacy.executor.OrderExecutor
import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import com.pelvonex.trading.legacy.profit.domain.model.Profit
import com.pelvonex.trading.legacy.profit.domain.usecase.CalculateTotalProfitPercentage
import com.pelvonex.trading.orderconfirmation.domain.commission.CalculateCommissionForPartialClose
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForExistingOrders
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForNewOrder
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Which request each order command sends, which side of the book an order is priced at, what closing part of a position costs, and how the
 * total profit of open positions is put as a percentage.
 */
class TradingRulesTest {

    /**
     * Defaults: volume 2, open price and open conversion 1, and nominal value, margin and close
     * commission 0, so a test that passes only nominalValue or margin decides which base the
     * profit percentage uses.
     */
    private fun position(
        side: Side = Side.BUY,
        volume: String = "2",
        nominalValue: String = "0",
        margin: String = "0",
        closeCommission: String = "0",
    ) = OpenPosition(
        instrumentId = "1_EURUSD_5", position = 1, category = null, order = 1, order2 = 1, comment = "",
        side = side, tradeType = TradeTransactionType.MARKET, volume = BigDecimal(volume),
        openPrice = BigDecimal.ONE, sl = null, tp = null, offset = BigDecimal.ZERO,
        openCommission = BigDecimal.ZERO, closeCommission = BigDecimal(closeCommission), swap = BigDecimal.ZERO,
        margin = BigDecimal(margin), openTime = Date(0), expiration = null, nominalValue = BigDecimal(nominalValue),
        collateralPosition = null, openOrigin = TradeOrigin.OTHER, openConversion = BigDecimal.ONE, rollover = BigDecimal.ZERO,
    )

    /**
     * The given net value fills both the third and the fourth arguments; the other four are fixed.
     */
    private fun profit(net: String) =
        Profit(BigDecimal.ONE, 1, BigDecimal(net), BigDecimal(net), BigDecimal.ZERO, BigDecimal.ONE)

    @Test
    fun `new orders take the price they trade at, existing ones the price they close at`() {
        // The second, third and fourth prices are kept distinct (1.2, 1.0, 1.1), so each assertion
        // shows which one a side picks.
        val vwap = VWAP("1_EURUSD_5", BigDecimal("1.2"), BigDecimal("1.0"), BigDecimal("1.1"), BigDecimal.ONE, 1, 1)
        assertEquals(BigDecimal("1.2"), MapToPriceForNewOrder().getPriceForNewOrder(Side.BUY, vwap))
        assertEquals(BigDecimal("1.0"), MapToPriceForNewOrder().getPriceForNewOrder(Side.SELL, vwap))
        // For each side, the existing-order mapper returns the opposite price to the new-order
        // mapper: a BUY opens at 1.2 but closes at 1.0.
        assertEquals(BigDecimal("1.0"), MapToPriceForExistingOrders().getPriceForExistingOrder(Side.BUY, vwap))
        assertEquals(BigDecimal("1.2"), MapToPriceForExistingOrders().getPriceForExistingOrder(Side.SELL, vwap))
        // With no side, the new-order mapper falls back to the third price, 1.1.
        assertEquals(BigDecimal("1.1"), MapToPriceForNewOrder().getPriceForNewOrder(null, vwap))
    }

    @Test
    fun `a partial close costs its share of the close commission`() {
        val commission = CalculateCommissionForPartialClose()
        // Closing 1 of a volume of 4 with a close commission of 10 gives 10 × 1 / 4 = 2.50, kept
        // at two decimal places.
        assertEquals(BigDecimal("2.50"), commission.calculate(position(volume = "4", closeCommission = "10"), BigDecimal.ONE))
        // With a volume of zero there is no share to divide by, and the whole close commission
        // comes back as 10.00.
        assertEquals(BigDecimal("10.00"), commission.calculate(position(volume = "0", closeCommission = "10"), BigDecimal.ONE))
    }

    @Test
    fun `total profit is a percentage of nominal value, else of the larger side's margin`() {
        val calculate = CalculateTotalProfitPercentage()
        val onNominal = listOf(OpenPositionWithProfit(position(nominalValue = "1000"), profit("12.35")))
        // 12.35 / 1000 × 100 = 1.235, which is rounded to two places as 1.24.
        assertEquals(BigDecimal("1.24"), calculate(onNominal))
        val hedged = listOf(
            OpenPositionWithProfit(position(side = Side.BUY, margin = "100"), profit("5")),
            OpenPositionWithProfit(position(side = Side.SELL, margin = "400"), profit("5")),
        )
        // Nominal value is 0 here, so the base is the larger side's margin: (5 + 5) / 400 × 100 =
        // 2.50. The BUY margin of 100 is not used.
        assertEquals(BigDecimal("2.50"), calculate(hedged))
        // A single position whose profit is null makes the whole result null rather than treating
        // it as zero.
        assertNull(calculate(listOf(OpenPositionWithProfit(position(nominalValue = "1000"), null))))
    }

    @Test
    fun `opening, closing and deleting send the add, close and delete requests`() {
        val calls = mutableListOf<String>()
        // Every IXAPI5 call is appended to calls by name and answered with the same successful
        // response, so only the choice and order of methods are checked.
        val xapi = Proxy.newProxyInstance(IXAPI5::class.java.classLoader, arrayOf(IXAPI5::class.java)) { _, method, _ ->
            calls += method.name
            Single.just(OrderResponse(true, 1, 1, "", 0))
        } as IXAPI5
        val executor = OrderExecutor(xapi)
        val id = "1_EURUSD_5"
        // blockingAwait runs each command to completion before the next one starts, so calls
        // records them in call order.
        executor.openOrder(
            NewOrder(id, AssetClass.values().first(), 5, BigDecimal.ONE, OperationCode.BUY, null, null, null, BigDecimal.ONE, 3, 0)
        ).blockingAwait()
        executor.closePosition(
            ClosePosition(id, 7, Side.BUY, BigDecimal.ONE, BigDecimal.ONE, OperationCode.BUY, "EURUSD", AssetClass.values().first(), null, null)
        ).blockingAwait()
        // The pending deletion is a BUY_LIMIT order, and it goes through modifyOrder rather than a
        // separate delete method.
        executor.deletePendingOrder(
            PendingDeletion(id, "EURUSD", "FX", Side.BUY, 9, BigDecimal.ONE, OperationCode.BUY_LIMIT, BigDecimal.ONE, null, null)
        ).blockingAwait()
        // In IXAPI5, placeOrder sends AddOrder, closeOrder CloseOrder and modifyOrder DeleteOrder.
        assertEquals(listOf("placeOrder", "closeOrder", "modifyOrder"), calls)
    }
}
