/*
 * Callers report user actions and screen states through this interface without depending on how
 * events are sent. Only the instrument-info and execute-orders events carry data.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics

/**
 * Analytics of the screen, as TopUpSavingsPortfolioAnalytics sends them.
 */
interface ITopUpSavingsPortfolioAnalytics {
    fun trackAddFundsScreen()

    fun trackGoBack()

    fun trackUnknownError()

    fun trackRefresh()

    fun trackDoItLater()

    fun trackOpenVolumeBottomSheet()

    fun trackInstrumentExtend()

    fun trackInputField()

    fun trackFundsTooLow()

    fun trackDepositMoney()

    fun trackInstrumentInfo(fundId: String, category: String)

    fun trackConfirm()

    fun trackFreeFundsTooLow()

    fun trackExecuteOrders(portfolioId: Int)

    fun trackKid()
}
