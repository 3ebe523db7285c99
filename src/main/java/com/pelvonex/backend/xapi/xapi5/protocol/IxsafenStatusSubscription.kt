/*
 * Maps an Xstation.IxsafenStatus protobuf message into a push event that keeps its three string
 * fields unchanged. Because matches always returns true, every subscriber receives each such event
 * whatever keys or element it passes.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element

import proto.Xstation

data class IxsafenStatusSubscription(
    val status: String,
    val rejectReason: String,
    val lastModifiedDate: String
) : PushEvent {
    companion object {
        fun fromProto(
            protoRequest: Xstation.IxsafenStatus
        ): IxsafenStatusSubscription =
            IxsafenStatusSubscription(
                status = protoRequest.status,
                rejectReason = protoRequest.rejectReason,
                lastModifiedDate = protoRequest.lastModifiedDate
            )
    }

    override fun matches(keys: List<String>, element: Element): Boolean = true
}
