/*
 * A portfolio summary is either a data-less Reconnecting marker or root and sub-account balances.
 */
package com.pelvonex.portfolio.domain.account.model

sealed interface PortfolioSummary {
    data object Reconnecting : PortfolioSummary

    data class Data(
        val rootAccountBalance: RootAccountBalance,
        val subAccountBalances: List<SubAccountBalance>
    ) : PortfolioSummary
}
