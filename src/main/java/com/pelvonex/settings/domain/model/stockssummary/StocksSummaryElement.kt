/*
 * One summary row with identifiers and an asset class, keeping owned, total and blocked quantities
 * as BigDecimal so no rounding is introduced.
 */
package com.pelvonex.settings.domain.model.stockssummary

import com.pelvonex.instruments.domain.base.model.AssetClass
import java.math.BigDecimal

data class StocksSummaryElement(
    val accountId: Long,
    val symbolName: String,
    val quoteId: Int,
    val assetClass: AssetClass,
    val ownedQuantity: BigDecimal,
    val totalQuantity: BigDecimal,
    val blockedQuantity: BigDecimal,
)
