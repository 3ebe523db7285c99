/*
 * Session state with an extra LOBBY value, converted one-to-one from the protobuf XCFDSymbol
 * session type.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

enum class XSessionTypeWithLobby {
    UNKNOWN,
    OPEN,
    PRE_OPEN,
    CLOSED,
    LOBBY,
    ;

    companion object {
        fun fromProto(protoMessage: Xstation.XCFDSymbol.XSessionType) =
            when(protoMessage) {
                Xstation.XCFDSymbol.XSessionType.UNKNOWN -> UNKNOWN
                Xstation.XCFDSymbol.XSessionType.OPEN -> OPEN
                Xstation.XCFDSymbol.XSessionType.PRE_OPEN -> PRE_OPEN
                Xstation.XCFDSymbol.XSessionType.CLOSED -> CLOSED
                Xstation.XCFDSymbol.XSessionType.LOBBY -> LOBBY

            }
    }

}
