/*
 * Immutable nominal-value request parameters, ordered differently from the margin and swap
 * requests.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class GetNominalValueRequest(
    val symbolName: String,
    val assetClassId: Int,
    val nominal: BigDecimal,
    val price: BigDecimal,
    val quoteId: Int,
    val side: Int
)
