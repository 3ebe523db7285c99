/*
 * Investment plans notification, carrying an optional InAppType alongside the shared subject, body
 * and rejection fields.
 */
package com.pelvonex.inapp.domain.model

data class InAppNotificationInvestmentPlans(
    override val subject: String?,
    override val body: String?,
    override val isRejected: Boolean,
    val type: InAppType?
) : InAppNotification(subject, body, isRejected)
