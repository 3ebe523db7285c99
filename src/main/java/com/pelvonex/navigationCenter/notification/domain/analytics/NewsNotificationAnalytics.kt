/*
 * Reports news-notification opens through the analytics facade, each method sending two events: a
 * legacy keyed-map event and a typed NewsOpen event. Missing notification fields are sent as empty
 * strings rather than left out, so the legacy map always holds the same five keys.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.navigationCenter.INewsNotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

internal class NewsNotificationAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
) : INewsNotificationAnalytics {

    /**
     * For a push, the NewsOpen id comes from the separate notificationId argument, not from the
     * notification, and the workflow name is attached; a null argument gives an empty id.
     */
    override fun trackPushEnter(notification: NotificationEnterEvent.Push, notificationId: String?) {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.ENTER_FROM_NEWS_NOTIFICATION,
            mapOf(
                "type" to notification.eventType,
                "shortContent" to (notification.shortContent ?: ""),
                "sendTimestamp" to (notification.sendTimestamp ?: ""),
                "notificationId" to (notification.notificationIdWithBranch ?: ""),
                "notificationKey" to (notification.notificationKey ?: ""),
                )
        )

        // Example: shortContent "Sale", notificationId null and no workflow send NewsOpen with
        // value "Sale", newsId "" and workflowName "".
        trackerFacade.trackEvent(
            Event.NewsOpen(
                value = Param.Value(notification.shortContent ?: ""),
                location =  Param.Location.fromFirst(Location.Notification),
                newsId = Param.NewsID(notificationId ?: ""),
                workflowName = Param.WorkflowName(notification.workflow?.name ?: ""),
            )
        )
    }

    /**
     * Same legacy map as trackPushEnter, but NewsOpen takes its id from notificationIdWithBranch
     * and carries no workflow name.
     */
    override fun trackEnter(notification: NotificationEnterEvent) {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.ENTER_FROM_NEWS_NOTIFICATION,
            mapOf(
                "type" to notification.eventType,
                "shortContent" to (notification.shortContent ?: ""),
                "sendTimestamp" to (notification.sendTimestamp ?: ""),
                "notificationId" to (notification.notificationIdWithBranch ?: ""),
                "notificationKey" to (notification.notificationKey ?: "")
            )
        )
        trackerFacade.trackEvent(
            Event.NewsOpen(
                value = Param.Value(notification.shortContent ?: ""),
                location = Param.Location.fromFirst(Location.Notification),
                newsId = Param.NewsID(notification.notificationIdWithBranch ?: ""),
            )
        )
    }
}
