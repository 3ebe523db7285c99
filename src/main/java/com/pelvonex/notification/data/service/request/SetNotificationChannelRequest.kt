/*
 * Serializable body setting the Boolean status of one channel for a topic.
 */
package com.pelvonex.notification.data.service.request

import kotlinx.serialization.Serializable

@Serializable
data class SetNotificationChannelRequest(
    val tgt: String,
    val topic: String,
    val channel: String,
    val status: Boolean,
)
