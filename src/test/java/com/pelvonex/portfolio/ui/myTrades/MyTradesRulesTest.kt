/*
 * Checks two mappers into MyTradesState: MapToMyTradesState from a RootAccountSummary, and
 * MapBalanceSummaryToMyTradesState from a BalanceSummary. Amounts are compared with
 * formatWithPrecision(2) of the inputs rather than with literal strings, so the checks follow that
 * formatter's rounding.
 */
package com.pelvonex.portfolio.ui.myTrades

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.domain.account.model.AccountBalance
import com.pelvonex.portfolio.domain.account.model.RootAccountBalance
import com.pelvonex.portfolio.domain.account.model.RootAccountSummary
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.portfolio.ui.myTrades.mapper.MapToMyTradesState
import com.pelvonex.portfolio.ui.myTrades.withHistory.MapBalanceSummaryToMyTradesState
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import com.pelvonex.statusBarCommon.domain.MyTradesSummary
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The my-trades header: a reconnecting summary shows the loader, a root balance its value, profit
 * and free funds in the account's currency; with history, the margin level is coloured against the
 * margin call level.
 */
class MyTradesRulesTest {

    private val map = MapToMyTradesState()

    @Test
    fun `reconnecting loads, data shows the root balance and its free funds`() {
        assertEquals(MyTradesState.Loading, map.map(RootAccountSummary.Reconnecting))

        // Profit is negative while value and free margin are positive, so the profit's sign is
        // checked apart from the other amounts.
        val balance = RootAccountBalance(
            AccountBalance(BigDecimal("1234.567"), BigDecimal("-12.5")),
            freeMargin = BigDecimal("99.999"),
            currency = "EUR",
        )
        val state = map.map(RootAccountSummary.Data(balance)) as MyTradesState.Content

        // Value and free funds both go through formatWithPrecision(2): 1234.567 and 99.999 are
        // expected in that form.
        assertEquals(BigDecimal("1234.567").formatWithPrecision(2), state.value)
        assertTrue(state.profit is ReturnValue.Negative)
        assertEquals("EUR", state.currency)
        assertEquals(FreeFundsState(BigDecimal("99.999").formatWithPrecision(2), "EUR"), state.freeFundsState)
    }

    @Test
    fun `with history, the margin level is loss at the call level, warning below 100, profit above, and a missing summary is an error`() {
        // A logger proxy that answers every call with null.
        val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> null } as ILogger
        val mapper = MapBalanceSummaryToMyTradesState(logger)
        // Every field is fixed except the margin level and the optional trades summary, and the
        // call level is 50. It returns the margin level's type, or the state itself when the state
        // is not Content.
        fun marginType(level: String, summary: MyTradesSummary? = MyTradesSummary(BigDecimal.TEN, BigDecimal.ONE)) = mapper.toMyTradesState(
            BalanceSummary.Data.AccountSummary(
                margin = BigDecimal.ONE,
                marginLevel = BigDecimal(level),
                profit = BigDecimal.ONE,
                accountValue = BigDecimal.TEN,
                freeFunds = BigDecimal.ONE,
                marginCallLevel = BigDecimal("50"),
                currency = "PLN",
                myTradesSummary = summary,
            )
        ).let { (it as? MyTradesState.Content)?.marginLevel?.type ?: it }

        // Zero gives DEFAULT. Exactly 50, the call level, gives LOSS. 80, above the call level but
        // under 100, gives WARNING. 150 gives PROFIT.
        assertEquals(ValueText.Type.DEFAULT, marginType("0"))
        assertEquals(ValueText.Type.LOSS, marginType("50"))
        assertEquals(ValueText.Type.WARNING, marginType("80"))
        assertEquals(ValueText.Type.PROFIT, marginType("150"))
        // A missing trades summary makes the whole state Error, even at a level of 150.
        assertEquals(MyTradesState.Error, marginType("150", summary = null))
        assertEquals(MyTradesState.Loading, mapper.toMyTradesState(BalanceSummary.Reconnecting))
    }
}
