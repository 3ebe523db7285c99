/*
 * Display values for one fund row. @Immutable tells Compose that instances never change, so equal
 * instances can be skipped during recomposition. accInfo is nullable, and description defaults to
 * null.
 */
package com.pelvonex.savingsportfolio.ui.adapter

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore

@Immutable
data class FundItemDetails(
    val returnRateLabel: String,
    val returnRateReturnValue: ReturnValue,
    val ratingStars: Int,
    val ratingLabel: String,
    val riskScore: RiskScore,
    val title: String,
    val ticker: String,
    val accInfo: String?,
    val description: String? = null,
    val category: String,
    val tag: String,
)
