/*
 * Converts a root account summary into the My Trades screen state. A reconnecting summary becomes
 * Loading. A data summary becomes Content, with balance, profit and free margin each formatted to
 * two decimals and sharing one currency.
 */
package com.pelvonex.portfolio.ui.myTrades.mapper

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.portfolio.domain.account.model.RootAccountSummary
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import javax.inject.Inject

class MapToMyTradesState @Inject constructor() {
    fun map(rootAccountSummary: RootAccountSummary): MyTradesState {
        // No else branch, so a new RootAccountSummary subtype must be handled here before this
        // compiles.
        return when (rootAccountSummary) {
            is RootAccountSummary.Reconnecting -> MyTradesState.Loading
            is RootAccountSummary.Data -> {
                val balance = rootAccountSummary.rootAccountBalance.accountBalance
                val currency = rootAccountSummary.rootAccountBalance.currency

                MyTradesState.Content(
                    value = balance.value.formatWithPrecision(2),
                    profit = balance.profit.toReturnValue { formatWithPrecision(2) },
                    currency = currency,
                    freeFundsState = FreeFundsState(
                        value = rootAccountSummary.rootAccountBalance.freeMargin.formatWithPrecision(2),
                        currency = currency,
                    ),
                )
            }
        }
    }
}
