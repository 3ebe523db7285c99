/*
 * Forwards edit-settings analytics to the shared savings-portfolio tracker. A screen view records
 * both a screen and a location. Errors become a structured ErrorInfo event, and back, refresh and
 * the two edit actions are sent as deprecated events.
 */
package com.pelvonex.savingsportfolio.ui.editsettings.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

internal class EditSettingsAnalytics @Inject constructor(
        private val tracker: ISavingsPortfolioAnalyticsTrackerFacade
) : IEditSettingsAnalytics {

    override fun trackScreenView() {
        tracker.trackScreen(Screen.SAVINGS_PORTFOLIO_EDIT_SETTINGS)
        tracker.trackLocation(
                Location.InvestmentPlansExtras.EditSettings
        )
    }

    override fun trackGoBack() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    /**
     * The value and location are fixed strings, so the event carries no detail about the failure
     * that caused it.
     */
    override fun trackError() {
        tracker.trackEvent(
                Event.ErrorInfo(
                        value = Param.Value("Unknown"),
                        location = Param.Location("InvestmentPlanSetup")
                )
        )
    }

    override fun trackRefresh() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun trackEditName() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.EDIT_NAME)
    }

    override fun trackEditIcon() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.EDIT_ICON)
    }
}
