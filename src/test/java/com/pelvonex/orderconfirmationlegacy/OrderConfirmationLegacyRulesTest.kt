/*
 * Checks which quote side and price the older order confirmation uses, and when it builds a lobby
 * warning. unused creates interface fakes that throw on any call. GetSideForConfirmation
 * succeeding for a new order therefore shows it reads neither open positions nor pending orders.
 * The expected prices, 1.2 and 1.1, are the second and third arguments of the VWAP fixture.
 */
package com.pelvonex.orderconfirmationlegacy

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeTransactionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.domain.price.MapToPrice
import com.pelvonex.orderconfirmationlegacy.domain.side.GetSideForConfirmation
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.warning.WarningType
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.neworder.market.CreateLobbyWarning
import com.pelvonex.trading.legacy.IPendingOrdersUseCase
import com.pelvonex.trading.legacy.openpositions.domain.usecase.IOpenPositionsUseCase
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForExistingOrders
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForNewOrder
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The older confirmation's price and warning rules: which quote side a confirmation shows, and
 * when the lobby warning appears.
 */
class OrderConfirmationLegacyRulesTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    private val vwap = VWAP("1", BigDecimal("1.2"), BigDecimal("1.1"), BigDecimal("1.15"), BigDecimal.ONE, 0, 0)

    @Test
    fun `a new buy is priced at the ask, closing or modifying a buy at the bid`() {
        val mapToPrice = MapToPrice(MapToPriceForNewOrder(), MapToPriceForExistingOrders())
        val newBuy = ConfirmationData.New.MarketOrder(
            "1", BigDecimal.ONE, OperationCode.of(Side.BUY, TradeTransactionType.MARKET), null, null, null, null,
        )
        // blockingFirst takes the first emitted side. A new market buy must yield BUY without
        // calling the throwing fakes.
        val side = GetSideForConfirmation(unused<IOpenPositionsUseCase>(), unused<IPendingOrdersUseCase>())
            .invoke(newBuy).blockingFirst()

        assertEquals(Side.BUY, side)
        // The new buy is priced at 1.2, while closing position "7" with side BUY gives 1.1. The
        // same side therefore maps to the opposite quote for an existing order.
        assertEquals(BigDecimal("1.2"), mapToPrice(side, vwap, newBuy))
        assertEquals(BigDecimal("1.1"), mapToPrice(Side.BUY, vwap, ConfirmationData.Close.Positions("1", BigDecimal.ONE, listOf("7"))))
    }

    @Test
    fun `the lobby warning shows only while the session is in the lobby`() {
        // The formatter fake returns "str" followed by its first argument, so every string it
        // makes is non-null whatever the resource id.
        val formatter = Proxy.newProxyInstance(
            IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java),
        ) { _, _, args -> "str${args?.firstOrNull()}" } as IStringFormatter
        val create = CreateLobbyWarning(formatter)

        assertEquals(WarningType.LOBBY, create.create(SessionType.LOBBY)?.type)
        // Picks the first SessionType constant that is not LOBBY. Only that one other session type
        // is checked to give no warning.
        assertNull(create.create(SessionType.values().first { it != SessionType.LOBBY }))
    }
}
