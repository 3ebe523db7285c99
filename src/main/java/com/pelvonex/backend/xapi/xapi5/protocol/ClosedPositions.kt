/*
 * Converts a list message of closed positions by mapping each element through
 * ClosedPosition.fromProto in order; an empty list stays empty.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class ClosedPositions(
    val positions: List<ClosedPosition>
) {
    companion object {
        fun fromProto(protoMessage: Xstation.XClosedPositions) = ClosedPositions(
            positions = protoMessage.positionsList.map { ClosedPosition.fromProto(it) }
        )
    }
}
