/*
 * Formats raw BigDecimal account figures into a MyTradesState.Content. buildMyTradesContent is the
 * entry point outside this file and forwards to the private toMyTradesContent. That function
 * formats the value and free funds to precision 2 and turns profit into a ReturnValue. It also
 * picks a display type for the margin level, and both money fields carry the one currency passed
 * in.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.homeCommon.ui.component.toAccountSummaryValue
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import java.math.BigDecimal

internal fun buildMyTradesContent(
    accountValue: BigDecimal,
    profit: BigDecimal,
    currency: String,
    marginLevel: BigDecimal,
    marginCallLevel: BigDecimal,
    freeFunds: BigDecimal
): MyTradesState.Content {
    // Arguments are passed through unchanged; all the formatting happens in toMyTradesContent.
    return toMyTradesContent(
        accountValue = accountValue,
        profit = profit,
        currency = currency,
        marginLevel = marginLevel,
        marginCallLevel = marginCallLevel,
        freeFunds = freeFunds
    )
}

private fun toMyTradesContent(
    accountValue: BigDecimal,
    profit: BigDecimal,
    currency: String,
    marginLevel: BigDecimal,
    marginCallLevel: BigDecimal,
    freeFunds: BigDecimal
): MyTradesState.Content {
    val value = accountValue.formatWithPrecision(precision = 2)
    val balance = profit.toReturnValue { formatWithPrecision(2) }
    // The order of the checks matters. For example, with marginCallLevel 50: 0 is DEFAULT, because
    // the zero check comes before the LOSS check. Then 40 and 50 are LOSS, 80 is WARNING, and 100
    // or 150 is PROFIT. Comparisons use compareTo, so 100.00 counts as equal to 100.
    val marginLevelType: ValueText.Type = when {
        marginLevel.isZero() -> ValueText.Type.DEFAULT
        marginLevel <= marginCallLevel -> ValueText.Type.LOSS
        marginLevel < BigDecimal.valueOf(100) -> ValueText.Type.WARNING
        else -> ValueText.Type.PROFIT
    }
    // A percent sign is appended after the formatted number, and the type chosen above is passed
    // along with it.
    val marginLevelValue = marginLevel.toAccountSummaryValue({ "${formatKeepingZeros()}%" }, marginLevelType)
    return MyTradesState.Content(
        value = value,
        profit = balance,
        currency = currency,
        marginLevel = marginLevelValue,
        freeFundsState = FreeFundsState(
            value = freeFunds.formatWithPrecision(precision = 2),
            currency = currency
        )
    )
}
