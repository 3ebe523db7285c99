/*
 * SavingsOverviewAnalytics implements this by turning each call into one of three things: a screen
 * with a location, a deprecated event or an error info. Several calls report identical data there,
 * for example onChangeAllocationClick and trackChangeAllocationClick. The method names tell
 * callers apart, but the reports do not.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.analytics

import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewPage

/**
 * What the savings overview and its sheets report: the page shown, its help popups, the clicks of
 * the overview, the manage sheet and the performance tab, and errors.
 */
interface ISavingsOverviewAnalytics {
    /**
     * The page chooses only the location sent with the overview screen.
     */
    fun trackPage(page: SavingsOverviewPage)

    fun onBackClick()
    fun onReloadClick()
    /**
     * Takes no cause; every error is reported with the value Unknown.
     */
    fun onError()
    fun onOverviewClick()
    fun onLearnMoreClick()
    fun onManagePortfolioClick()
    fun onEditSettingsClick()
    fun onChangeAllocationClick()
    fun onAddNewEtfClick()
    /**
     * Both strings are sent as event parameters under the keys instrumentId and category.
     */
    fun onInstrumentClick(instrumentId: String, category: String)
    fun onRebalanceNotificationShown()
    fun onRebalanceNotificationClick()
    fun onRebalanceNotPossible()
    fun onTopUpNotificationClick()
    fun onFinishExecutionShown()
    fun onPendingOrderInfoIconClick()
    fun onPendingOrdersPopupShown()
    fun onPendingOrdersPopupClosed()

    fun trackFinishExecutionScreenView()
    fun trackFinishExecutionOkClick()

    fun trackDetailsClick()
    fun trackDetailsReloadClick()
    fun trackSustainabilityInfoClick()
    fun trackSustainabilityDetailsOkClick()
    fun trackEsgPillarsInfoClick()

    fun trackAddFundsClick()
    fun trackAutoInvestClick()
    fun trackChangeAllocationClick()
    fun trackClosePortfolioClick()
    fun trackEditSettingsClick()
    fun trackWithdrawFundsClick()
    fun trackRebalanceNotPossible()

    fun trackPerformanceClick()
    fun trackPerformanceReload()
    fun trackDatePicked()
    fun trackDropdownClick()
    fun trackShowLessMoreClick()
    fun trackPlanValueInfoClick()
    fun trackPlanValueView()
    fun trackPlanValueOkClicked()
    fun trackProfitLossInfoClick()
    fun trackProfitLossScreenShown()
    fun trackProfitLossOkClicked()
    fun trackTwrrInfoClick()
}
