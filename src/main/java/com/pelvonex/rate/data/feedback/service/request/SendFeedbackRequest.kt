/*
 * Request body for the sendFeedback POST, made serializable by kotlinx.serialization. Only message
 * and platform are non-null.
 */
package com.pelvonex.rate.data.feedback.service.request

import kotlinx.serialization.Serializable

@Serializable
internal data class SendFeedbackRequest(
    val message: String,
    val tgt: String?,
    val personId: String?,
    val accountId: String?,
    val appVersion: String?,
    val osVersion: String?,
    val platform: String,
)
