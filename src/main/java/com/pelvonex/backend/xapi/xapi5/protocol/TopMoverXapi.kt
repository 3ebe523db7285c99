/*
 * Pairs a ticker symbol with its movement value read from an Xstation.TopMover message; instances
 * compare and hash by both fields.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation
import java.math.BigDecimal

class TopMoverXapi(
    val ticker: String,
    val movement: BigDecimal
) {
    companion object {
        /**
         * The proto field symbol becomes ticker, and movement is decoded with
         * fromCompressedToBigDecimal.
         */
        fun fromProto(protoMessage: Xstation.TopMover) = TopMoverXapi(
                ticker = protoMessage.symbol,
                movement = protoMessage.movement.fromCompressedToBigDecimal()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMoverXapi) return false

        if (ticker != other.ticker) return false
        // BigDecimal.equals checks scale, so 2.5 and 2.50 count as different movements.
        if (movement != other.movement) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + movement.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopMoverXapi(ticker=$ticker, movement=$movement)"
    }
}
