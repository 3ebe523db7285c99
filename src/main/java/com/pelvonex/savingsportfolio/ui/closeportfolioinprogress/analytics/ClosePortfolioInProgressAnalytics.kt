/*
 * Reports analytics for the close-confirmation screen through the savings-portfolio tracker
 * facade. Tracking the screen also records the InvestmentPlanClosing location. The "understand"
 * action is sent twice: once as a legacy event and once as a structured InvestmentPlanClose event
 * tagged with that same location. Going back is sent only as a legacy event.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class ClosePortfolioInProgressAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade,
) : IClosePortfolioInProgressAnalytics {

    override fun trackCloseConfirmScreen() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_CLOSE_CONFIRM)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlanClosing)
    }

    override fun trackUnderstand() {
        // No parameters are passed, so the facade's default empty map is used.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OK_UNDERSTAND)
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanClose(
                action = Param.Action.CloseUnderstand,
                location = Param.Location.from(Location.InvestmentPlanClosing),
            )
        )
    }

    override fun trackGoBack() {
        // Unlike trackUnderstand, there is no structured counterpart for this action.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }
}
