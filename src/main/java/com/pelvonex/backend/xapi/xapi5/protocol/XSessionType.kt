/*
 * Session state decoded from a raw integer taken from the protocol.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

enum class XSessionType {
    UNKNOWN,
    OPEN,
    PRE_OPEN,
    CLOSED,
    ;

    companion object {
        /**
         * The values 1, 2 and 3 map to OPEN, PRE_OPEN and CLOSED. Any other value, such as 0 or a
         * negative number, becomes UNKNOWN instead of failing.
         */
        fun fromProtocolValue(protoMessage: Int) =
            when(protoMessage) {
                1 -> OPEN
                2 -> PRE_OPEN
                3 -> CLOSED
                else -> UNKNOWN
            }
    }

}
