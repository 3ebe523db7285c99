/*
 * Sends one typed NotificationOpen event for an opened push, mapping the push's fields onto
 * message parameters with the channel fixed to PUSH and nulls turned into empty strings.
 */
package com.pelvonex.navigationCenter.notification.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

internal class TrackNotificationOpen @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
) {

    /**
     * Removes every "push." occurrence, not only a leading one, and maps null to empty; e.g.
     * "push.news" becomes "news".
     */
    private fun String?.stripPushPrefix() = this?.replace("push.", "") ?: ""

    fun trackOpen(event: NotificationEnterEvent.Push) {
        trackerFacade.trackEvent(
            Event.NotificationOpen(
                messageName = Param.MessageName(event.eventType),
                messageTime = Param.MessageTime(event.sendTimestamp ?: ""),
                topic = Param.Topic(event.analyticsLabel ?: ""),
                messageChannel = Param.MessageChannel("PUSH"),
                messageType = Param.MessageType(event.notificationKey.stripPushPrefix()),
            )
        )
    }
}
