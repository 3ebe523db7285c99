package com.pelvonex.inapp.domain.model

/**
 * Always built with isRejected false.
 */
data class InAppNotificationNews(
    override val subject: String?,
    override val body: String?,
    val notificationId: String?,
    val cmsKey: String?,
    val shortContent: String?,
    val sendTimestamp: String?,
    val notificationKey: String?
) : InAppNotification(subject, body, isRejected = false)
