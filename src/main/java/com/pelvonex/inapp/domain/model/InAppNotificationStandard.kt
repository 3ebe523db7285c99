/*
 * Standard notification adding a nullable InAppType and an untyped params map to the shared
 * fields.
 */
package com.pelvonex.inapp.domain.model

internal data class InAppNotificationStandard(
    override val subject: String?,
    override val body: String?,
    override val isRejected: Boolean,
    val type: InAppType?,
    val params: Map<*, *>
) : InAppNotification(subject = subject, body = body, isRejected = isRejected)
