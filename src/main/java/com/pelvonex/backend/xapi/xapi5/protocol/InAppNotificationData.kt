/*
 * Represents an in-app notification pushed to the client, copied from an InAppNotification
 * message, with its key-value parameters flattened into a map.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import proto.Xstation

data class InAppNotificationData(
    val subject: String?,
    val body: String?,
    val messageSource: String?,
    val messageType: String?,
    val keyNotif: String,
    val subscriptionTopic: String?,
    val params: Map<String, String>
): PushEvent {
    /**
     * Ignores both keys and element, so the event matches any subscription it is checked against.
     */
    override fun matches(keys: List<String>, element: Element) = true

    companion object {
        /**
         * If two params share a key, associate keeps the last one.
         */
        fun fromProto(protoMessage: Xstation.InAppNotification) =
            InAppNotificationData(
                subject = protoMessage.subject,
                body = protoMessage.body,
                messageSource = protoMessage.messageSource,
                messageType = protoMessage.messageType,
                keyNotif = protoMessage.key,
                subscriptionTopic = protoMessage.subscriptionTopic,
                params = protoMessage.paramsList.associate { it.key to it.value }
            )
    }
}
