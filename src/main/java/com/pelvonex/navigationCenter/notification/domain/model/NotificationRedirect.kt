/*
 * Input to the direction use cases: a notification type with an optional id and name.
 */
package com.pelvonex.navigationCenter.notification.domain.model

data class NotificationRedirect(
    val notificationType: NotificationType,
    val notificationId: String?,
    val notificationName: String?,
)
