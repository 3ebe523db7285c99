package com.pelvonex.savingsportfolio.ui.topupportfolio.analytics

/**
 * Analytics of the screen, as TopUpPortfolioAnalytics sends them.
 */
interface ITopUpPortfolioAnalytics {
    fun trackScreenView()

    fun trackGoBack()

    fun trackError()

    fun trackRefresh()

    fun trackDoItLater()

    fun trackNextButton()

    fun trackFreeFundsTooLow()

    fun trackAddMoney()
}
