/*
 * Turns the overview screen's analytics calls into facade calls of three kinds. Screen views and
 * help popups go through screen(), which sends the screen and then its location. Plain clicks go
 * through event() as deprecated events, and only the instrument click adds parameters. onError
 * sends a typed ErrorInfo event. The only field is the facade, so calls need no order. Many calls
 * share one event: REFRESH marks reloads of the overview, details and performance, and
 * OK_UNDERSTAND closes four different help popups. The event alone therefore does not tell which
 * sheet was closed.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewPage
import javax.inject.Inject

/**
 * Screens and help popups are reported as a screen with its location; clicks as the deprecated
 * events of the same names; errors as an error info of the plan details.
 */
class SavingsOverviewAnalytics @Inject constructor(
    private val facade: ISavingsPortfolioAnalyticsTrackerFacade,
) : ISavingsOverviewAnalytics {

    /**
     * Sends the screen first, then the location. The parameter uses the monitoring Location type,
     * and the savings-package Location objects passed in by the callers below are assignable to
     * it.
     */
    private fun screen(screen: Screen, location: com.pelvonex.monitoring.analytics.cons.Location) {
        facade.trackScreen(screen)
        facade.trackLocation(location)
    }

    private fun event(event: DeprecatedEvent) = facade.trackDeprecatedEvent(event)

    /**
     * The when has no else branch, so it must cover every page. Example: PERFORMANCE sends
     * SAVINGS_PORTFOLIO_OVERVIEW and then InvestmentPlanDetails.Performance, the same pair that
     * trackPerformanceClick sends.
     */
    override fun trackPage(page: SavingsOverviewPage) = screen(
        Screen.SAVINGS_PORTFOLIO_OVERVIEW,
        when (page) {
            SavingsOverviewPage.OVERVIEW -> Location.InvestmentPlanDetails.Overview
            SavingsOverviewPage.PERFORMANCE -> Location.InvestmentPlanDetails.Performance
            SavingsOverviewPage.DETAILS -> Location.InvestmentPlanDetails.Details
        },
    )

    override fun onBackClick() = event(DeprecatedEvent.GO_BACK)
    override fun onReloadClick() = event(DeprecatedEvent.REFRESH)

    /**
     * Builds the event directly rather than through event(). The value is always Unknown and the
     * location string is fixed, so errors from any part of the overview look alike.
     */
    override fun onError() {
        facade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location("InvestmentPlanDetails"),
            )
        )
    }

    override fun onOverviewClick() = event(DeprecatedEvent.OPEN_SAVINGS_PORTFOLIO)
    override fun onLearnMoreClick() = event(DeprecatedEvent.LEARN_MORE)
    override fun onManagePortfolioClick() = event(DeprecatedEvent.EDIT_PORTFOLIO_CONTENT)
    override fun onEditSettingsClick() = event(DeprecatedEvent.OPEN_SETTINGS)
    override fun onChangeAllocationClick() = event(DeprecatedEvent.ALLOC_MANUAL)
    override fun onAddNewEtfClick() = event(DeprecatedEvent.ADD_NEW_ETF)

    /**
     * The only call here that sends parameters: a two-entry map passed to the two-argument
     * deprecated-event overload.
     */
    override fun onInstrumentClick(instrumentId: String, category: String) =
        facade.trackDeprecatedEvent(
            DeprecatedEvent.INSTRUMENT_INFO,
            mapOf("instrumentId" to instrumentId, "category" to category),
        )

    override fun onRebalanceNotificationShown() = screen(Screen.SAVINGS_PORTFOLIO_REBALANCE, Location.InvestmentPlanRebalance.Main)
    override fun onRebalanceNotificationClick() = event(DeprecatedEvent.CONSIDER_REBALANCE)
    /**
     * Sends the same screen and location as trackRebalanceNotPossible.
     */
    override fun onRebalanceNotPossible() = screen(Screen.SAVINGS_PORTFOLIO_REBALANCE, Location.InvestmentPlanRebalance.RebalanceNotPossible)
    override fun onTopUpNotificationClick() = event(DeprecatedEvent.TOP_UP)
    /**
     * Sends the screen without a location, unlike screen(); trackFinishExecutionScreenView sends
     * the same single call, so the two cannot be told apart.
     */
    override fun onFinishExecutionShown() = facade.trackScreen(Screen.FINISH_EXECUTION_BOTTOM_SHEET)
    override fun onPendingOrderInfoIconClick() = event(DeprecatedEvent.OPEN_PENDING)
    override fun onPendingOrdersPopupShown() = screen(Screen.LEARN_MORE_PENDING, Location.Help.PendingOrders)
    override fun onPendingOrdersPopupClosed() = event(DeprecatedEvent.OK_UNDERSTAND)

    override fun trackFinishExecutionScreenView() = facade.trackScreen(Screen.FINISH_EXECUTION_BOTTOM_SHEET)
    override fun trackFinishExecutionOkClick() = event(DeprecatedEvent.OK)

    override fun trackDetailsClick() = event(DeprecatedEvent.SHOW_DETAILS)
    override fun trackDetailsReloadClick() = event(DeprecatedEvent.REFRESH)
    override fun trackSustainabilityInfoClick() = screen(Screen.LEARN_MORE_SUSTAINABILTY, Location.Help.Sustainability)
    override fun trackSustainabilityDetailsOkClick() = event(DeprecatedEvent.OK_UNDERSTAND)
    override fun trackEsgPillarsInfoClick() = screen(Screen.LEARN_MORE_ESG, Location.Help.ESGPillars)

    override fun trackAddFundsClick() = event(DeprecatedEvent.ADD_FUNDS)
    override fun trackAutoInvestClick() = event(DeprecatedEvent.AUTOMATIC_REINVESTMENT_CLICK)
    /**
     * Same event as onChangeAllocationClick; likewise, trackEditSettingsClick repeats
     * onEditSettingsClick's OPEN_SETTINGS.
     */
    override fun trackChangeAllocationClick() = event(DeprecatedEvent.ALLOC_MANUAL)
    override fun trackClosePortfolioClick() = event(DeprecatedEvent.CLOSE_PORTFOLIO)
    override fun trackEditSettingsClick() = event(DeprecatedEvent.OPEN_SETTINGS)
    override fun trackWithdrawFundsClick() = event(DeprecatedEvent.WITHDRAW_ALL)
    override fun trackRebalanceNotPossible() = screen(Screen.SAVINGS_PORTFOLIO_REBALANCE, Location.InvestmentPlanRebalance.RebalanceNotPossible)

    override fun trackPerformanceClick() = screen(Screen.SAVINGS_PORTFOLIO_OVERVIEW, Location.InvestmentPlanDetails.Performance)
    override fun trackPerformanceReload() = event(DeprecatedEvent.REFRESH)
    override fun trackDatePicked() = event(DeprecatedEvent.OPEN_FILTER_PERIODS)
    override fun trackDropdownClick() = event(DeprecatedEvent.OPEN_CHART_PERIOD_LIST)
    override fun trackShowLessMoreClick() = event(DeprecatedEvent.SHOW_DETAILS)
    /**
     * The plan value and profit/loss info icons both send LEARN_MORE, as onLearnMoreClick does.
     * The popup's own screen is sent separately, by trackPlanValueView or
     * trackProfitLossScreenShown.
     */
    override fun trackPlanValueInfoClick() = event(DeprecatedEvent.LEARN_MORE)
    override fun trackPlanValueView() = screen(Screen.LEARN_MORE_PLAN_VALUE, Location.Help.PlanValue)
    override fun trackPlanValueOkClicked() = event(DeprecatedEvent.OK_UNDERSTAND)
    override fun trackProfitLossInfoClick() = event(DeprecatedEvent.LEARN_MORE)
    override fun trackProfitLossScreenShown() = screen(Screen.LEARN_MORE_PROFIT_LOSS, Location.Help.ProfitLoss)
    override fun trackProfitLossOkClicked() = event(DeprecatedEvent.OK_UNDERSTAND)
    override fun trackTwrrInfoClick() = screen(Screen.LEARN_MORE_TIME_WEIGHTED_RATE_VALUE, Location.Help.RateOfReturn)
}
