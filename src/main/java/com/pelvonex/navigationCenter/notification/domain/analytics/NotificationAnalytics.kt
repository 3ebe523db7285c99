/*
 * Records an entry from any notification as the legacy ENTER_FROM_NOTIFICATION event, with the
 * notification type as its single value.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider

internal class NotificationAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
    private val trackersProvider: ITrackersProvider,
) : INotificationAnalytics {

    override fun trackNotificationEnter(type: String) {
        // Delivery is limited to the trackers listed in trackersProvider.eventsTrackers.
        trackerFacade.trackDeprecatedEventValue(
            event = DeprecatedEvent.ENTER_FROM_NOTIFICATION,
            parameter = type,
            analytics = trackersProvider.eventsTrackers
        )
    }

}
