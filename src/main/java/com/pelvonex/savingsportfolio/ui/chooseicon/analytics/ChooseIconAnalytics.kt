/*
 * Sends the icon picker's analytics through the shared savings-portfolio tracker facade; only the
 * save click also sends an event of the newer Event type.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class ChooseIconAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IChooseIconAnalytics {
    /**
     * A screen view records both the screen name and the location in the plans extras.
     */
    override fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_ICON)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlansExtras.ChooseIcon)
    }

    override fun trackIconGridClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_ICON)
    }

    override fun trackBackClick() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * Sends two events: the deprecated SAVE with the portfolio id, and an InvestmentPlanEdit with
     * the IconChange action and a fixed location; the id goes only into the first.
     */
    override fun trackSaveButtonClick(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.SAVE,
            mapOf("portfolioId" to portfolioId)
        )
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                Param.Action.IconChange,
                Param.Location("InvestmentPlansExtras")
            )
        )
    }
}
