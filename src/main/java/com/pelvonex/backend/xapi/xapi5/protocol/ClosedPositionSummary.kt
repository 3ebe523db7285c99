/*
 * Wraps the amount of a closed-position summary message as a BigDecimal, decoded with
 * fromCompressedToBigDecimal and exposed under the name summary.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal

data class ClosedPositionSummary(
    val summary: BigDecimal
) {
    companion object {
        fun fromProto(protoMessage: Xstation.XClosedPositionSummary) = ClosedPositionSummary(
            summary = protoMessage.amount.fromCompressedToBigDecimal()
        )
    }
}
