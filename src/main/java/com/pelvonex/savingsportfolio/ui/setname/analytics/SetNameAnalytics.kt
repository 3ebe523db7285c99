/*
 * Sends set-name screen analytics through the injected savings-portfolio tracker facade, combining
 * deprecated events with screen, location and typed events.
 */
package com.pelvonex.savingsportfolio.ui.setname.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class SetNameAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : ISetNameAnalytics {
    /**
     * Records the screen first, then the set-name location within investment plan extras.
     */
    override fun trackScreenView() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_NAME)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlansExtras.SetName)
    }

    override fun trackError() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * A save is reported twice: as a deprecated SAVE event with portfolioId in its parameter map,
     * and as a typed plan-edit event marked as a name change.
     */
    override fun trackPortfolioEdit(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.SAVE,
            mapOf("portfolioId" to portfolioId)
        )
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                Param.Action.NameChange,
                Param.Location("InvestmentPlansExtras")
            )
        )
    }

    /**
     * Sends a deprecated INPUT_FIELD event with no parameters.
     */
    override fun trackInputField() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.INPUT_FIELD)
    }
}
