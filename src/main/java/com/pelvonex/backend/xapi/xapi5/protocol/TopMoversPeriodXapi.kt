/*
 * Maps the protobuf period number to one of three periods.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

enum class TopMoversPeriodXapi {
    ONE_DAY,
    SEVEN_DAYS,
    THIRTY_DAYS;

    companion object {
        /**
         * Numbers 0, 1 and 2 map in order; any other number falls back to ONE_DAY.
         */
        fun fromProto(protoMessage: Xstation.TopMoversPeriod) = when (protoMessage.number) {
            0 -> ONE_DAY
            1 -> SEVEN_DAYS
            2 -> THIRTY_DAYS
            else -> ONE_DAY
        }
    }
}
