/*
 * Instant notification kind whose body is required and whose subject defaults to null.
 */
package com.pelvonex.inapp.domain.model

data class InAppNotificationInstant(override val subject: String? = null, override val body: String, override val isRejected: Boolean) : InAppNotification(subject, body, isRejected)
