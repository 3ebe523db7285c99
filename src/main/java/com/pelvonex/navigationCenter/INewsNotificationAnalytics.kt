/*
 * Reports notification opens for analytics, and push opens also carry an optional notification id.
 */
package com.pelvonex.navigationCenter

import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent

interface INewsNotificationAnalytics {
    fun trackPushEnter(notification: NotificationEnterEvent.Push, notificationId: String?)
    fun trackEnter(notification: NotificationEnterEvent)
}
