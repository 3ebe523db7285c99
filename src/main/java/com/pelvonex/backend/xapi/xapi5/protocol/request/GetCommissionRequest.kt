/*
 * Carries a symbol with its quote and asset class ids, plus a BigDecimal price and nominal, for a
 * commission query.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class GetCommissionRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClassId: Int,
    val price: BigDecimal,
    val nominal: BigDecimal
)
