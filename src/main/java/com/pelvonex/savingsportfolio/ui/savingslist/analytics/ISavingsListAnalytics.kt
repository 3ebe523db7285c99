/*
 * Contract for reporting the savings list's screen view, refresh, errors and actions; only
 * trackPortfolioClick carries data, the id of the clicked portfolio.
 */
package com.pelvonex.savingsportfolio.ui.savingslist.analytics

/**
 * Analytics of the screen, as SavingsListAnalytics sends them.
 */
interface ISavingsListAnalytics {
    fun trackScreen()

    fun trackUnknownError()

    fun trackRefresh()

    fun trackBadAllocationError()

    fun trackTopUp()

    fun trackRebalanceNotPossible()

    fun trackMaxPortfoliosError()

    fun trackConsiderRebalance()

    fun trackCreateNewPortfolio()

    fun trackPortfolioClick(portfolioId: Int)
}
