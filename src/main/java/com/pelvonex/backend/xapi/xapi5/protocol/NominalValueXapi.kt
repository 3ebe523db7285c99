/*
 * Builds a nominal value from an XNominalValue proto, passing both the value and its conversion
 * rate through fromCompressedToBigDecimal. The arguments are positional, so their order must
 * follow the constructor.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal

import java.math.BigDecimal

import proto.Xstation

data class NominalValueXapi (
    val value: BigDecimal,
    val conversionRate: BigDecimal,
) {
    companion object {
        fun fromProto(protoRequest: Xstation.XNominalValue): NominalValueXapi {
            return NominalValueXapi(
                fromCompressedToBigDecimal(protoRequest.value),
                fromCompressedToBigDecimal(protoRequest.conversionRate)
            )
        }
    }
}
