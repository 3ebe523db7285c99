/*
 * Turns a BalanceSummary into the MyTradesState for the my-trades screen. Error maps to Error and
 * Reconnecting maps to Loading. Both data variants take a my-trades summary plus currency, margin
 * and free-funds figures and pass them to buildMyTradesContent for formatting. If the needed
 * figures are missing, it logs a warning through the injected logger and returns Error instead of
 * throwing.
 */
package com.pelvonex.portfolio.ui.myTrades.withHistory

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.ui.myTrades.MyTradesState
import com.pelvonex.statusBarCommon.domain.BalanceSummary
import javax.inject.Inject

class MapBalanceSummaryToMyTradesState @Inject constructor(
    private val logger: ILogger
) {

    fun toMyTradesState(
        balanceSummary: BalanceSummary
    ): MyTradesState = when (balanceSummary) {
        is BalanceSummary.Error        -> MyTradesState.Error
        is BalanceSummary.Reconnecting -> MyTradesState.Loading

        is BalanceSummary.Data.AccountSummary -> {
            // An account summary carries its figures directly, so currency, margin and free funds
            // come from balanceSummary itself.
            val myTradesSummary = balanceSummary.myTradesSummary
            if (myTradesSummary != null) buildMyTradesContent(
                accountValue = myTradesSummary.value,
                profit = myTradesSummary.profit,
                currency = balanceSummary.currency,
                marginLevel = balanceSummary.marginLevel,
                marginCallLevel = balanceSummary.marginCallLevel,
                freeFunds = balanceSummary.freeFunds
            ) else {
                // The exception is only logged, never thrown, so the screen shows its error state
                // instead of crashing.
                logger.logWarningException(IllegalStateException("No my trades summary"))
                MyTradesState.Error
            }
        }

        is BalanceSummary.Data.PersonSummary -> {
            // find returns the first account with isSelected set. If several are selected, only
            // the first is used; if none is selected, the result is null.
            val accountSelected = balanceSummary.accounts.find { it.isSelected }
            val myTradesSummary = accountSelected?.myTradesSummary
            // Checking accountSelected smart-casts it, so its fields can be read without safe
            // calls. A selected account without a summary also falls to the error branch.
            if (accountSelected != null && myTradesSummary != null) buildMyTradesContent(
                accountValue = myTradesSummary.value,
                profit = myTradesSummary.profit,
                currency = accountSelected.accountCurrency,
                marginLevel = accountSelected.marginLevel,
                marginCallLevel = accountSelected.marginCallLevel,
                freeFunds = accountSelected.freeFunds
            ) else {
                // The same message is logged when no account is selected and when the selected
                // account has no my-trades summary.
                logger.logWarningException(IllegalStateException("No selected account"))
                MyTradesState.Error
            }
        }
    }

}
