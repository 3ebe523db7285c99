/*
 * Checks which analytics events trackEdits sends for a list of position modifications, using a
 * proxy that records each analytics call in order. One modification places and removes values and
 * the other only changes values that are already set.
 */
package com.pelvonex.xmobile2.domain.usecase.openpositions

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.commands.PositionModification
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class TrackPositionEditTest {

    private val events = mutableListOf<String>()

    /**
     * Records each call as its method name and last argument, for example
     * "trackStopLossEdit:true"; a call without arguments records "null".
     */
    private val analytics = Proxy.newProxyInstance(
        IPositionDetailsAnalytics::class.java.classLoader,
        arrayOf(IPositionDetailsAnalytics::class.java),
    ) { _, method, args ->
        events += "${method.name}:${args?.last()}"
        null
    } as IPositionDetailsAnalytics

    private fun modification(
        stopLoss: BigDecimal?, oldStopLoss: BigDecimal?,
        takeProfit: BigDecimal?, oldTakeProfit: BigDecimal?,
        trailingStop: Int, oldTrailingStop: Int,
    ) = PositionModification(
        instrumentId = "EURUSD", orderId = 1L, trailingStop = trailingStop, oldTrailingStop = oldTrailingStop,
        volume = BigDecimal.ONE, mnemonic = "", operationCode = OperationCode.values().first(), assetClass = "",
        open = BigDecimal.ONE, stopLoss = stopLoss, oldStopLoss = oldStopLoss, takeProfit = takeProfit,
        oldTakeProfit = oldTakeProfit, side = Side.BUY, comment = "",
    )

    @Test
    fun `placing and removing are tracked from the old and new values, changes of a set value are not`() {
        // First modification: stop loss placed (null to 1) gives true, take profit removed (10 to
        // null) gives false, trailing stop placed (0 to 5) gives true. The second only changes set
        // values (10 to 1, 5 to 4) and adds no event.
        TrackPositionEdit(analytics).trackEdits(
            listOf(
                modification(BigDecimal.ONE, null, null, BigDecimal.TEN, 5, 0),
                modification(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.TEN, 4, 5),
            ),
            "EURUSD",
            "FX",
        )

        assertEquals(
            listOf("trackStopLossEdit:true", "trackTakeProfitEdit:false", "trackTrailingStopEdit:true"),
            events,
        )
    }
}
