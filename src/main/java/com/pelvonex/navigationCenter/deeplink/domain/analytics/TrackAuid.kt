/*
 * Forwards an auid value to the analytics facade as the AUID_SET deprecated event, passing the
 * string through unchanged.
 */
package com.pelvonex.navigationCenter.deeplink.domain.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import dagger.Reusable
import javax.inject.Inject

@Reusable
class TrackAuid @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) {
    fun track(auid: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.AUID_SET, auid)
    }
}
