/*
 * Serializable model of a notification matrix, where each topic lists its delivery channels, each
 * with its own subscribed flag.
 */
package com.pelvonex.notification.data.service.response

import kotlinx.serialization.Serializable

@Serializable
data class GetNotificationMatrixResponse(
    val title: String,
    val description: String,
    val subscriptions: List<Subscription>
){
    @Serializable
    data class Subscription(
        val topic: String,
        val topicText: String,
        val topicDescription: String,
        val channels: List<Channel>
    ) {
        /**
         * One cell of the matrix: the subscription state of the enclosing topic on this channel.
         */
        @Serializable
        data class Channel(
            val channel: String,
            val channelText: String,
            val subscribed: Boolean
        )
    }
}
