package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

/**
 * Analytics of the fund choice screens.
 */
interface IChooseYourFundsAnalytics {
    fun trackRiskOkClick()
}
