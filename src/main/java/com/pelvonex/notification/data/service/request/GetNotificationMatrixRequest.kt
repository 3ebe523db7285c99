/*
 * Serializable body for the subscription-matrix POST, carrying tgt and languageCode.
 */
package com.pelvonex.notification.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class GetNotificationMatrixRequest(
    val tgt: String,
    val languageCode: String,
)
