/*
 * Immutable record of one cash operation; amount is a BigDecimal for exact decimal values, and
 * only displayName, description and displayAssetClass may be null.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.historyCommon.domain.model.Source
import java.math.BigDecimal
import java.util.Date

data class CashOperation(
    val id: Long,
    val displayName: String?,
    val description: String?,
    val displayAssetClass: DisplayAssetClass?,
    val logoUrl: String,
    val currency: String,
    val type: CashOperationType,
    val amount: BigDecimal,
    val createDateTime: Date,
    val comment: String,
    val source: Source,
)
