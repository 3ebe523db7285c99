package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

/**
 * One of the plan's top holdings: its logo, the text shown when the logo can't be loaded, and its
 * share.
 */
@Immutable
data class TopEquityHolding(
    val logoUrl: String,
    val symbol: String,
    val value: BigDecimal,
)
