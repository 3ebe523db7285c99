/*
 * Wraps the protobuf cash-operations summary as an immutable value, decoding its compressed amount
 * field into a BigDecimal in fromProto.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import proto.Xstation

data class CashOperationsSummary(
        val summary: BigDecimal
) {
    companion object {
        fun fromProto(
                protoMessage: Xstation.xCashOperationsSummary
        ) = CashOperationsSummary(
                summary = fromCompressedToBigDecimal(protoMessage.amount)
        )
    }
}
