/*
 * Social notification holding only the shared subject, body and rejection flag.
 */
package com.pelvonex.inapp.domain.model

internal data class InAppNotificationSocial(
    override val subject: String?,
    override val body: String?,
    override val isRejected: Boolean
) : InAppNotification(subject = subject, body = body, isRejected = isRejected)
