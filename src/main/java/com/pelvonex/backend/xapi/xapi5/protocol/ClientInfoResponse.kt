/*
 * Maps the protobuf client-info response onto a Kotlin data class, copying its four version,
 * session and host fields unchanged.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class ClientInfoResponse(
        val oldestSupportedVersion: String?,
        val versionCompatibleButShouldUpdate: String?,
        val clientSessionId: String?,
        val hostName: String?
) {
    companion object {
        /**
         * The fields are declared nullable, but this factory does no checking or defaulting of its
         * own and passes each value straight through.
         */
        fun fromProto(protoMessage: Xstation.XClientInfoResponse) =
                ClientInfoResponse(
                        oldestSupportedVersion = protoMessage.oldestSupportedVersion,
                        versionCompatibleButShouldUpdate = protoMessage.versionCompatibleButShouldUpdate,
                        clientSessionId = protoMessage.clientSessionId,
                        hostName = protoMessage.hostName
                )
    }
}
