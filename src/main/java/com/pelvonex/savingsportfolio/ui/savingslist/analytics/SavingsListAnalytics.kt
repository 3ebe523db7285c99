/*
 * Forwards savings list screen events to the savings portfolio analytics facade and keeps no state
 * of its own. Refresh, top-up, create-new and portfolio-click send only a DeprecatedEvent
 * constant. The four error methods send an Event.ErrorInfo with fixed value and location strings.
 * Consider-rebalance sends both kinds of event.
 */
package com.pelvonex.savingsportfolio.ui.savingslist.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import javax.inject.Inject

class SavingsListAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade,
) : ISavingsListAnalytics {
    /**
     * Each screen view records both the screen and the location, in that order, with one call per
     * facade method.
     */
    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_SAVINGS_LIST)
        analyticsTrackerFacade.trackLocation(Location.Save.InvestmentPlansList)
    }

    /**
     * The error value is a fixed label, not taken from a real error, so every unknown failure is
     * reported the same way.
     */
    override fun trackUnknownError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location("InvestmentPlanSetup"),
            )
        )
    }

    override fun trackRefresh() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun trackBadAllocationError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("BadAllocation"),
                location = Param.Location("InvestmentPlansList"),
            )
        )
    }

    override fun trackTopUp() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.TOP_UP)
    }

    override fun trackRebalanceNotPossible() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("RebalanceNotPossible"),
                location = Param.Location("InvestmentPlanSettings"),
            )
        )
    }

    override fun trackMaxPortfoliosError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("MaxPortfoliosNumber"),
                location = Param.Location("InvestmentPlansList"),
            )
        )
    }

    /**
     * The rebalance choice is reported twice: once as the deprecated constant and once as an
     * InvestmentPlanEdit event with the Rebalance action.
     */
    override fun trackConsiderRebalance() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CONSIDER_REBALANCE)
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                action = Param.Action.Rebalance,
                location = Param.Location("InvestmentPlanList"),
            ),
        )
    }

    override fun trackCreateNewPortfolio() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CREATE_NEW_SAVINGS_PORTFOLIO)
    }

    /**
     * The clicked portfolio's id is the only extra data sent, under the key "portfolioId", as its
     * Int value.
     */
    override fun trackPortfolioClick(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.PORTFOLIO_CLICK,
            parameters = mapOf("portfolioId" to portfolioId),
        )
    }
}
