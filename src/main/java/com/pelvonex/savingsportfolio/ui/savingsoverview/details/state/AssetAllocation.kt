package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.compose.runtime.Immutable

/**
 * One asset class of the plan: its share as shown ("40%") and its part of the allocation bar (null
 * when it has none).
 */
@Immutable
data class AssetAllocation(
    val type: AssetAllocationType,
    val percentage: String,
    val weight: Float?,
)
