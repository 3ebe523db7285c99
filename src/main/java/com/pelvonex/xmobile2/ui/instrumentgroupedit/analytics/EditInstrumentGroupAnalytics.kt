/*
 * Reports a group edit by handing the tracker facade one fixed watch-list edit location, with the
 * facade supplied through constructor injection.
 */
package com.pelvonex.xmobile2.ui.instrumentgroupedit.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location
import javax.inject.Inject

class EditInstrumentGroupAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IEditInstrumentGroupAnalytics {
    override fun trackEdit() {
        analyticsTrackerFacade.trackLocation(Location.WatchListEdit.Edit)
    }
}
