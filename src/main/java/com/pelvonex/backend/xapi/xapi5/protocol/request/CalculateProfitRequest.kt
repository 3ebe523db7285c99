/*
 * Carries the inputs for a profit calculation on one instrument for a nominal amount between
 * openPrice and closePrice.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.request

import java.math.BigDecimal

data class CalculateProfitRequest(
    val symbolName: String,
    val quoteId: Int,
    val assetClassId: Int,
    val side: Int,
    val nominal: BigDecimal,
    val openPrice: BigDecimal,
    val closePrice: BigDecimal
)
