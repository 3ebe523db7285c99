/*
 * Refer-a-friend notification adding a nullable InAppType to the shared subject, body and
 * rejection flag.
 */
package com.pelvonex.inapp.domain.model

internal data class InAppNotificationReferFriend(
    override val subject: String?,
    override val body: String?,
    override val isRejected: Boolean,
    val type: InAppType?
) : InAppNotification(subject = subject, body = body, isRejected = isRejected)
