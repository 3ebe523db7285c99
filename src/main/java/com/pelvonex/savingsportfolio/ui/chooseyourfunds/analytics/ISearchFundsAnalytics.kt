/*
 * Declares the full ETF list's reportable actions, one method each, taking fund ids, a category or
 * the search query; SearchFundsAnalytics forwards them to the tracker facade.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

/**
 * Analytics of the full ETF list search.
 */
interface ISearchFundsAnalytics {
    fun trackScreenView()

    fun trackBackClick()

    fun trackNextButtonClick()

    fun trackSearchFundScreenLinkClick()

    fun trackAddFundClick(fundId: String)

    fun trackRemoveFundClick(fundId: String)

    fun trackSearchFundInputAndAddFundClick(query: String)

    fun trackExpandFundClick(fundId: String, category: String)

    fun trackMaxFundsExceeded()

    fun trackFundsLoadingFails()
}
