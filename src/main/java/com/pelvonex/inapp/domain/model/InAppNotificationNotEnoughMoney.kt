/*
 * Notification kind always marked as rejected, with a required body, no subject and raw parameters
 * read by the analytics.
 */
package com.pelvonex.inapp.domain.model

data class InAppNotificationNotEnoughMoney(
    override val body: String,
    val params: Map<*, *>
) : InAppNotification(body = body, isRejected = true)
