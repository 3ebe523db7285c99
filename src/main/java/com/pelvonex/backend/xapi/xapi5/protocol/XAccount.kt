/*
 * Maps one Xstation login-account proto message into an account value. The account number and
 * endpoint id come from the nested wtAccountId. The server code string is kept raw and is also
 * parsed into a ServerEnv.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv

import proto.Xstation

data class XAccount(
    val accountId: String,
    val endpointId: String,
    val serverEnv: ServerEnv,
    val group: String?,
    val currency: String,
    val isExpired: Boolean,
    val isCurrentServer: Boolean,
    val serverCode: String,
    val isTrial : Boolean
) {
    companion object {
        /**
         * toServerEnv throws unless serverCode is REAL or DEMO in any letter case, so an
         * unexpected code fails the whole mapping. group uses hasGroup, so an unset field becomes
         * null rather than the proto default. isExpired comes from isExpiredLoginAvailable.
         */
        fun fromProto(protoMessage: Xstation.XLoginAccount) = XAccount(
            accountId = protoMessage.wtAccountId.accountNo,
            endpointId = protoMessage.wtAccountId.endpointID,
            serverEnv = protoMessage.serverCode.toServerEnv(),
            group = if (protoMessage.hasGroup()) protoMessage.group else null,
            currency = protoMessage.currency,
            isExpired = protoMessage.isExpiredLoginAvailable,
            isCurrentServer = protoMessage.currentServer,
            serverCode = protoMessage.serverCode,
            isTrial = protoMessage.isTrial
        )
    }
}
