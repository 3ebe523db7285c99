/*
 * Groups a notification's id and type with the push event built for it.
 */
package com.pelvonex.navigationCenter.notification.domain.model

data class NotificationDetails(
    val notificationId: String?,
    val notificationType: String?,
    val pushNotificationEnterEvent: NotificationEnterEvent.Push,
)
