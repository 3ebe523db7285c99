/*
 * Converts an XLeverage proto into a Leverage value. The percentage goes through
 * fromCompressedToBigDecimal to become a BigDecimal, and the ratio string is copied as it arrives.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal

import java.math.BigDecimal

import proto.Xstation

data class Leverage(
    val leveragePercentage: BigDecimal,
    val leverageRatio: String
) {
    companion object {
        fun fromProto(protoMessage: Xstation.XLeverage): Leverage = Leverage(
            leveragePercentage = fromCompressedToBigDecimal(protoMessage.leveragePercentage),
            leverageRatio = protoMessage.leverageRatio
        )
    }
}
