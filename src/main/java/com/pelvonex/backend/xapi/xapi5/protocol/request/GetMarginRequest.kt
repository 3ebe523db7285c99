/*
 * Immutable margin request parameters; BigDecimal keeps price and nominal free of rounding.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class GetMarginRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClassId: Int,
    val price: BigDecimal,
    val nominal: BigDecimal,
    val side: Int
)
