/*
 * Turns actions on the plan-setup congratulations screen into analytics calls through the injected
 * facade, its only dependency. A screen view sends both a location and a screen name. A top-up
 * sends two records. The other actions send one record each.
 */
package com.pelvonex.savingsportfolio.ui.congratulation.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class CongratulationsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade,
) : ICongratulationsAnalytics {
    /**
     * Sends the InvestmentPlanSetupComplete location first, then the congratulations screen name.
     */
    override fun trackScreenView() {
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlanSetupComplete)
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_CONGRATS)
    }

    /**
     * Uses a fixed value and location, so no detail of the actual failure is recorded.
     */
    override fun trackUnknownError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location("InvestmentPlanSetup")
            )
        )
    }

    /**
     * Refresh, do-it-later and the two edit actions each send only a legacy DeprecatedEvent.
     */
    override fun trackRefresh() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun trackDoItLater() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DO_IT_LATER)
    }

    override fun trackEditName() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_NAME)
    }

    override fun trackEditIcon() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_ICON)
    }

    /**
     * One tap is counted twice: once as the legacy TOP_UP event and once as a FundsEdit event with
     * action TopUpPlan and location TopUpAccount.
     */
    override fun trackTopUp() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.TOP_UP)
        analyticsTrackerFacade.trackEvent(
            Event.FundsEdit(
                action = Param.Action.TopUpPlan,
                value = Param.Value(""),
                location = Param.Location("TopUpAccount")
            )
        )
    }
}
