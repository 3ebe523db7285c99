/*
 * Holds one cash operation record: its id, numeric type, BigDecimal amount, creation time and
 * display texts.
 */
package com.pelvonex.portfolio.domain.cashOperations.model

import java.math.BigDecimal
import java.util.Date

data class CashOperation(
    val id: Long,
    val type: Int,
    val nominal: BigDecimal,
    val createDateTime: Date,
    val comment: String,
    val displayName: String,
    val description: String,
    val displayAssetClass: String?
)
