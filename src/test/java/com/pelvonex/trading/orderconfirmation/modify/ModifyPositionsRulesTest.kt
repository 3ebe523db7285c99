package com.pelvonex.trading.orderconfirmation.modify

import com.pelvonex.calculator.domain.model.OpenPosition
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions.GetOpenPositionsIdsForModify
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.usecase.modifyorder.positions.GetPreviousTpSlTsForModify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal
import java.util.Date

/**
 * Modifying positions: a change that applies to all goes to every open position of the
 * instrument and side, else to the modified one; its previous trailing stop is the offset only
 * while the position has a stop loss.
 */
class ModifyPositionsRulesTest {

    private fun position(order: Int, sl: BigDecimal?, offset: BigDecimal) = OpenPosition(
        instrumentId = "1", position = order.toLong(), category = null, order = order, order2 = order,
        comment = "", side = Side.BUY, tradeType = TradeTransactionType.MARKET, volume = BigDecimal.ONE,
        openPrice = BigDecimal.TEN, sl = sl, tp = BigDecimal("12"), offset = offset,
        openCommission = BigDecimal.ZERO, closeCommission = BigDecimal.ZERO, swap = BigDecimal.ZERO,
        margin = BigDecimal.ZERO, openTime = Date(0), expiration = null, nominalValue = BigDecimal.ZERO,
        collateralPosition = null, openOrigin = TradeOrigin.OTHER, openConversion = BigDecimal.ZERO,
        rollover = BigDecimal.ZERO,
    )

    @Test
    fun `all positions or the modified one, and the trailing stop only with a stop loss`() {
        val withStop = position(5, sl = BigDecimal("9"), offset = BigDecimal("20"))
        val withoutStop = position(6, sl = null, offset = BigDecimal("20"))
        val ids = GetOpenPositionsIdsForModify()
        val previous = GetPreviousTpSlTsForModify()

        // The positions' keys, under which the open positions are looked up.
        assertEquals(listOf("5_5", "6_6"), ids(listOf(withStop, withoutStop), withStop, applyToAll = true))
        assertEquals(listOf("6_6"), ids(listOf(withStop, withoutStop), withoutStop, applyToAll = false))
        assertEquals(BigDecimal("20"), previous(withStop).trailingStop)
        assertEquals(BigDecimal("9"), previous(withStop).stopLoss)
        assertNull(previous(withoutStop).trailingStop)
    }
}
