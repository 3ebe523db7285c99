/*
 * Implements the save screen analytics by forwarding to the shared tracker facade: a screen view
 * is recorded as the Save.Main location, and opening the retirement entry as an event.
 */
package com.pelvonex.save.ui.save.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

internal class SaveAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : ISaveAnalytics {

    override fun trackScreenView() {
        analyticsTrackerFacade.trackLocation(Location.Save.Main)
    }

    /**
     * The action and account type are fixed, so this event is always reported as coming from the
     * save cell with account type IKE.
     */
    override fun trackOpenRetirementTemp() {
        analyticsTrackerFacade.trackEvent(
            Event.OpenRetirementTemp(
                Param.Action.SaveCell,
                Param.AccountType("IKE")
            )
        )
    }
}
