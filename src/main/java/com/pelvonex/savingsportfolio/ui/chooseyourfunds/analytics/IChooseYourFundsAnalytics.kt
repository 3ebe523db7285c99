/*
 * Lists the fund choice screen's reportable actions, one method each; fund actions take the fund
 * id and the risk filter its IntRange, and ChooseYourFundsAnalytics sends them through the tracker
 * facade.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

/**
 * Analytics of the fund choice screens.
 */
interface IChooseYourFundsAnalytics {
    fun trackRiskOkClick()

    fun trackScreenView()

    fun trackBackClick()

    fun trackNextButtonClick()

    fun trackManagePortfolioClick()

    fun trackFiltersClick()

    fun trackFiltersResetClick()

    fun trackFundAdded(fundId: String)

    fun trackFundRemoved(fundId: String)

    fun trackFundIconClick(fundId: String, category: String)

    fun trackRiskBarIconClick()

    fun trackRiskBarValueChange(range: IntRange)

    fun trackSeeFullEtfListClick()

    fun trackMaxInstrumentsExceeded()

    fun trackError()
}
