/*
 * Immutable display model for one fund row on the allocation screen, built by
 * AllocationFundItemFactory; the weight is held as text, and the bounds and step flags arrive
 * already computed.
 */
package com.pelvonex.savingsportfolio.ui.adapter.selectallocation

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore

@Immutable
data class AllocationFundItem(
    val id: String,
    val ticker: String,
    val title: String,
    val returnRateLabel: String,
    val returnRateReturnValue: ReturnValue,
    val riskScore: RiskScore,
    val ratingStars: Int,
    val ratingLabel: String,
    val accInfo: String?,
    val allocationWeight: String,
    val isNextAvailable: Boolean,
    val isPreviousAvailable: Boolean,
    val minimumValue: Int,
    val maximumValue: Int,
    val category: String
)
