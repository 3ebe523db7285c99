/*
 * Analytics hooks for screen view, close click, and fund selection by id and category.
 */
package com.pelvonex.savingsportfolio.ui

interface IBaseCreateSavingsPortfolioAnalytics {
    fun trackScreenViewed()

    fun trackCloseClicked()

    fun trackFundSelected(
        fundId: String,
        category: String,
    )
}
