/*
 * Reports help-dialog actions to the analytics facade. Each method sends a HelpOpen event tagged
 * with its action value and the LoginSite location, and makeContact first sends the deprecated
 * OPEN_CHAT event as well.
 */
package com.pelvonex.help.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

internal class HelpDialogAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) :
    IHelpDialogAnalytics {

    override fun makeContact() {
        // Sent before HelpOpen, so a contact tap is recorded under both events, while sendLogs has
        // no deprecated counterpart.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHAT)
        analyticsTrackerFacade.trackEvent(
            Event.HelpOpen(
                value = Param.Value("MakeContact"),
                location = Param.Location.fromFirst(Location.LoginSite)
            )
        )
    }

    override fun sendLogs() {
        analyticsTrackerFacade.trackEvent(
            Event.HelpOpen(
                value = Param.Value("SendLogs"),
                location = Param.Location.fromFirst(Location.LoginSite)
            )
        )
    }
}
