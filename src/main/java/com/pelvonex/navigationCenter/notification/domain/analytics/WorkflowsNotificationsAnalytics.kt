/*
 * Reports a push opened for a workflow with two events: a legacy ENTER_FROM_NOTIFICATION map sent
 * to the events trackers, and a typed NewsOpen event. Both take their id and name from the push's
 * workflow, so a push without a workflow sends empty strings for them.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

internal class WorkflowsNotificationsAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
    private val trackersProvider: ITrackersProvider,
) : IWorkflowsNotificationsAnalytics {

    override fun trackWorkflowEnter(notification: NotificationEnterEvent.Push) {
        // The legacy map's notificationId is the workflow id, not one of the notification's own id
        // fields.
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.ENTER_FROM_NOTIFICATION,
            mapOf(
                "type" to notification.eventType,
                "notificationId" to (notification.workflow?.id ?: ""),
                "workflowName" to (notification.workflow?.name ?: ""),
                "sendTimestamp" to (notification.sendTimestamp ?: "")
            ),
            trackersProvider.eventsTrackers
        )

        // Example: a workflow with id "w1" and name "Onboarding" gives NewsOpen newsId "w1" and
        // workflowName "Onboarding".
        trackerFacade.trackEvent(
            Event.NewsOpen(
                value = Param.Value(notification.shortContent ?: ""),
                location =  Param.Location.fromFirst(Location.Notification),
                newsId = Param.NewsID(notification.workflow?.id ?: ""),
                workflowName = Param.WorkflowName(notification.workflow?.name ?: ""),
            )
        )
    }
}
