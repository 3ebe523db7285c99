/*
 * Checks when a pending order counts as edited and what modification is built from the edited
 * values. One stored PendingOrder is the baseline for both tests. The open, tp and sl helpers
 * build calculator states in which only the price and, for the levels, the active flag vary.
 * modified() passes these states, together with the stored order and an expiration, to the
 * detector. The second test builds a full calculator State holding the same order and checks that
 * the mapper pairs each new value with the value read from that order.
 */
package com.pelvonex.trading.legacy.calculator

import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState
import com.pelvonex.calculator.domain.flow.price.order.sl.OrderStopLossState
import com.pelvonex.calculator.domain.flow.price.order.tp.OrderTakeProfitState
import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.calculator.pending.ExpirationDate
import com.pelvonex.trading.legacy.calculator.pending.IOrderDetailsCalculator
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorModificationDetector
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorStateMapper
import com.pelvonex.trading.legacy.calculator.pending.ValueData
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.ExpirationState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A pending order counts as edited when its open price, an active level, a removed level or the
 * expiration differs from the stored order; scale alone is no change. Its modification carries the
 * edited values against the order as first read, an inactive level as none.
 */
class DetailsCalculatorRulesTest {

    /**
     * The stored order has open price 1.1000, take profit 1.2000 and expiration Date(1000), as the
     * old values asserted in the second test show.
     */
    private val order = PendingOrder(
        7, 7L, "1_EURUSD_5", AssetClass.FX, TradeTransactionType.LIMIT, Side.BUY, "FX",
        BigDecimal.ONE, BigDecimal("1.1000"), BigDecimal("1.2000"), null, null, Date(1000), Date(0),
        null, BigDecimal.ZERO, TradeOrigin.OTHER, null, true
    )

    /**
     * Only the price varies; every flag is true and the third argument is zero, so those fields
     * never make a difference.
     */
    private fun open(price: String) = OrderOpenPriceState(BigDecimal(price), true, BigDecimal.ZERO, true, true, true, true)
    private fun tp(price: String, active: Boolean) =
        OrderTakeProfitState(BigDecimal(price), true, BigDecimal.ZERO, active, true, true, true, true)
    private fun sl(price: String, active: Boolean) =
        OrderStopLossState(BigDecimal(price), true, BigDecimal.ZERO, active, true, true, true, true)

    /**
     * The defaults describe the stored order again: open 1.10, an active take profit at 1.20, an
     * inactive stop loss and an expiration of Date(1000). Any single override is therefore the
     * only difference.
     */
    private fun modified(
        openPrice: String = "1.10",
        takeProfit: OrderTakeProfitState = tp("1.20", true),
        stopLoss: OrderStopLossState = sl("1.00", false),
        expiration: Date? = Date(1000)
    ) = OrderDetailsCalculatorModificationDetector.isModified(order, open(openPrice), takeProfit, stopLoss, ExpirationDate(expiration))

    @Test
    fun orderIsModifiedOnlyWhenAValueDiffers() {
        // 1.10 against 1.1000 and 1.20 against 1.2000 differ only in scale, so the defaults are
        // not a change.
        assertFalse(modified())
        // One point more than the stored 1.1000 is enough to count as a change.
        assertTrue(modified(openPrice = "1.1010"))
        assertTrue(modified(takeProfit = tp("1.21", true)))
        // The take-profit price is the same, but making it inactive removes a level the stored
        // order has, which counts as a change.
        assertTrue(modified(takeProfit = tp("1.20", false)))
        // Activating the stop loss adds a level that the stored order does not have.
        assertTrue(modified(stopLoss = sl("1.00", true)))
        // Clearing the expiration, which was Date(1000), counts as a change.
        assertTrue(modified(expiration = null))
    }

    @Test
    fun modificationSendsEditedValuesAgainstTheStoredOrder() {
        // The edited state has open price 1.1050, take profit 1.2100, no expiration, and a stop
        // loss of 1.0900 whose third flag is false, unlike the take profit's. The final argument
        // is the stored order, which supplies every old value.
        val state = IOrderDetailsCalculator.State(
            7, false, "1_EURUSD_5", "EURUSD", "EUR/USD", "FX", AssetClass.FX, "Forex", "", 4, 5,
            OpenPrice(BigDecimal("1.1050"), true),
            ExpirationState(null, true, true),
            StopLossState(BigDecimal("1.0900"), null, null, true, true, false, true, "EUR"),
            TakeProfitState(BigDecimal("1.2100"), null, null, true, true, true, true, "EUR"),
            IOrderDetailsCalculator.OrderBasicDetails(OperationCode.BUY_LIMIT, BigDecimal.ONE, false, BigDecimal("1.1050")),
            IOrderDetailsCalculator.OrderExtendedDetails(
                BigDecimal.ONE, Date(0), null, ValueData(null, false), 7, null, ValueData(null, false), TradeOrigin.OTHER
            ),
            ButtonState(true, true), MarketState.OPEN, order
        )

        val modification = OrderDetailsCalculatorStateMapper().map(state)

        assertEquals(BigDecimal("1.1050"), modification.openPrice)
        // The old open price comes from the stored order's 1.1000, not from the 1.1050 held in the
        // order details.
        assertEquals(BigDecimal("1.1000"), modification.oldOpenPrice)
        assertEquals(BigDecimal("1.2100"), modification.takeProfit)
        assertEquals(BigDecimal("1.2000"), modification.oldTakeProfit)
        // The stop-loss state still holds the price 1.0900, yet nothing is sent for it because of
        // that false flag.
        assertNull(modification.stopLoss)
        assertNull(modification.newExpirationDate)
        // The new expiration is null because the state cleared it, while the old one keeps the
        // stored order's Date(1000).
        assertEquals(Date(1000), modification.oldExpirationDate)
        assertEquals("", modification.comment)
    }
}
