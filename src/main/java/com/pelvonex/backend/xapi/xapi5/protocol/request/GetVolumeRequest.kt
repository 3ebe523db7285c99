/*
 * Immutable volume request parameters, the only request with an investment amount and trade type.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class GetVolumeRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClassId: Int,
    val investmentAmount: BigDecimal,
    val price: BigDecimal,
    val side: Int,
    val tradeType: Int
)
