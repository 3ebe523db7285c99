/*
 * Immutable swap request parameters, field-for-field identical to GetMarginRequest but a distinct
 * type.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class GetSwapRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClassId: Int,
    val price: BigDecimal,
    val nominal: BigDecimal,
    val side: Int
)
