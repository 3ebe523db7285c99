package com.pelvonex.trading.legacy.calculator

import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState
import com.pelvonex.calculator.domain.flow.price.order.sl.OrderStopLossState
import com.pelvonex.calculator.domain.flow.price.order.tp.OrderTakeProfitState
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.trading.legacy.calculator.pending.ExpirationDate
import com.pelvonex.trading.legacy.calculator.pending.OrderDetailsCalculatorModificationDetector
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A pending order counts as edited when its open price, an active level, a removed level or the
 * expiration differs from the stored order; scale alone is no change.
 */
class DetailsCalculatorRulesTest {

    private val order = PendingOrder(
        7, 7L, "1_EURUSD_5", AssetClass.FX, TradeTransactionType.LIMIT, Side.BUY, "FX",
        BigDecimal.ONE, BigDecimal("1.1000"), BigDecimal("1.2000"), null, null, Date(1000), Date(0),
        null, BigDecimal.ZERO, TradeOrigin.OTHER, null, true
    )

    private fun open(price: String) = OrderOpenPriceState(BigDecimal(price), true, BigDecimal.ZERO, true, true, true, true)
    private fun tp(price: String, active: Boolean) =
        OrderTakeProfitState(BigDecimal(price), true, BigDecimal.ZERO, active, true, true, true, true)
    private fun sl(price: String, active: Boolean) =
        OrderStopLossState(BigDecimal(price), true, BigDecimal.ZERO, active, true, true, true, true)

    private fun modified(
        openPrice: String = "1.10",
        takeProfit: OrderTakeProfitState = tp("1.20", true),
        stopLoss: OrderStopLossState = sl("1.00", false),
        expiration: Date? = Date(1000)
    ) = OrderDetailsCalculatorModificationDetector.isModified(order, open(openPrice), takeProfit, stopLoss, ExpirationDate(expiration))

    @Test
    fun orderIsModifiedOnlyWhenAValueDiffers() {
        assertFalse(modified())
        assertTrue(modified(openPrice = "1.1010"))
        assertTrue(modified(takeProfit = tp("1.21", true)))
        assertTrue(modified(takeProfit = tp("1.20", false)))
        assertTrue(modified(stopLoss = sl("1.00", true)))
        assertTrue(modified(expiration = null))
    }
}
