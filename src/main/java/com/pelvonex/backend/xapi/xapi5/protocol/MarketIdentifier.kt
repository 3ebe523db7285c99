/*
 * Copies the market code and description of an XMarketIdentifierCodeDescription proto into a plain
 * Kotlin value.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class MarketIdentifier(
    val marketCode: String,
    val description: String
) {
    companion object {
        fun fromProto(protoMessage: Xstation.XMarketIdentifierCodeDescription) = MarketIdentifier(
            marketCode = protoMessage.marketCode,
            description = protoMessage.description
        )
    }
}
