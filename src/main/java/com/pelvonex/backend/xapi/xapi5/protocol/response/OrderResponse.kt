/*
 * Holds the outcome of an order submission. create copies sent, requestId, orderId, message and
 * errorCode one-for-one from a proto XOrderStatus, with no conversion or checks.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.response

import proto.Xstation

public data class OrderResponse(
    val sent: Boolean,
    val requestId: Int,
    val orderId: Long,
    val message: String,
    val errorCode: Int
) {
    companion object {
        fun create(protoMessage: Xstation.XOrderStatus) = OrderResponse(
            sent = protoMessage.sent,
            requestId = protoMessage.requestId,
            orderId = protoMessage.orderId,
            message = protoMessage.message,
            errorCode = protoMessage.errorCode
        )
    }
}
