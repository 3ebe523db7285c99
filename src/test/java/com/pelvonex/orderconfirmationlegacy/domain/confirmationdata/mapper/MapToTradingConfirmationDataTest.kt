/*
 * Runs the legacy ConfirmationData through its two extension mappers. toTradingConfirmationData
 * rebuilds each legacy variant as its counterpart in the trading module. toConfirmedResult picks
 * what is handed back once the user confirms. The three fixtures are shared, so the same market
 * order, partial close and deletion are read by both mappers.
 */
package com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.mapper

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.confirmationresult.model.ConfirmationResult
import com.pelvonex.trading.orderconfirmation.domain.input.model.Input
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData as TradingConfirmationData

/**
 * The legacy screens' orders reach the trading confirmation with the volume the ticket worked out
 * (a given amount does not replace it), ids in the trading form; a confirmed order hands back the
 * result its opener listens for, a partial close or a deletion none.
 */
class MapToTradingConfirmationDataTest {

    /**
     * givenAmount of 1000 is set only to show that it is dropped: the expected trading order
     * carries Input.Volume of 0.35.
     */
    private val market = ConfirmationData.New.MarketOrder(
        instrumentId = "9_EURUSD_4",
        volume = BigDecimal("0.35"),
        operationCode = OperationCode.BUY,
        takeProfit = BigDecimal("1.2"),
        stopLoss = null,
        trailingStop = null,
        givenAmount = BigDecimal("1000"),
    )
    private val closePartial = ConfirmationData.Close.Partial("9_EURUSD_4", BigDecimal("0.1"), OperationCode.SELL, BigDecimal("1.1"), "77", BigDecimal.ZERO)
    private val delete = ConfirmationData.Delete("9_EURUSD_4", listOf(5, 6, 5), OperationCode.BUY_LIMIT)

    @Test
    fun `orders are handed over in the trading form`() {
        // Execution.INSTANT is not in the legacy order, so the mapper fills it in for a market
        // order.
        assertEquals(
            TradingConfirmationData.New.Market.Order("9_EURUSD_4", Input.Volume(BigDecimal("0.35")), OperationCode.BUY, BigDecimal("1.2"), null, null, Execution.INSTANT),
            market.toTradingConfirmationData()
        )
        assertEquals(
            TradingConfirmationData.Close.Partial("9_EURUSD_4", Input.Volume(BigDecimal("0.1")), OperationCode.SELL, BigDecimal("1.1"), "77", BigDecimal.ZERO),
            closePartial.toTradingConfirmationData()
        )
        // Ids 5, 6 and 5 arrive as the set {5L, 6L}: the repeated 5 collapses and each Int widens
        // to Long.
        assertEquals(setOf(5L, 6L), (delete.toTradingConfirmationData() as TradingConfirmationData.Delete).ordersIds)
    }

    @Test
    fun `a confirmed order hands back its kind's result`() {
        assertEquals(ConfirmationResult.OpenNewOrder, market.toConfirmedResult())
        assertEquals(ConfirmationResult.ClosePositionsOrder, ConfirmationData.Close.Positions("9_EURUSD_4", BigDecimal.ONE, listOf("1")).toConfirmedResult())
        assertEquals(
            ConfirmationResult.ModifyPositions,
            ConfirmationData.Modify.Positions("9_EURUSD_4", listOf("1"), null, null, null, null, null, null).toConfirmedResult()
        )
        // A partial close and a deletion both give null, so the caller gets no result back for
        // either.
        assertNull(closePartial.toConfirmedResult())
        assertNull(delete.toConfirmedResult())
    }
}
