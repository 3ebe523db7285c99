/*
 * Holds the result of a login: the user's identity and data, the filtered account list, and the
 * ticket and environment supplied by the caller. The fromProto method builds it from the protobuf
 * login result.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import proto.Xstation

data class XLogin(
    val tgt: String,
    val login: String,
    val xAccountList: List<XAccount>,
    val userId: String,
    val userData: UserData,
    val userName: String,
    val currentEnv: ServerEnv,
) {

    companion object {

        /**
         * Only the accounts are filtered. An account is kept when its endpoint type name equals
         * CFD in any case and its server code contains REAL or DEMO in any case, so a server code
         * of "xDemo2" passes. The values tgt and currentEnv come from the caller, not from the
         * message.
         */
        fun fromProto(protoMessage: Xstation.XLoginResult, tgt: String, currentEnv: ServerEnv) =
            XLogin(
                tgt = tgt,
                login = protoMessage.login,
                userId = protoMessage.userID.uid,
                userData = UserData.fromProto(protoMessage.userData),
                userName = protoMessage.username,
                xAccountList = protoMessage.accountListList
                    .filter { it.endpointType.name.equals("CFD", ignoreCase = true) }
                    .filter { it.serverCode.contains("REAL", ignoreCase = true) || it.serverCode.contains("DEMO", ignoreCase = true) }
                    .map(XAccount::fromProto),
                currentEnv = currentEnv,
            )

    }

}
