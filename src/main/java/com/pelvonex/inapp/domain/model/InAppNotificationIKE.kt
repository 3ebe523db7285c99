/*
 * Notification kind with a nullable subject and body and a rejection flag set by the caller.
 */
package com.pelvonex.inapp.domain.model

data class InAppNotificationIKE(override val subject: String?, override val body: String?, override val isRejected: Boolean) : InAppNotification(subject, body, isRejected)
