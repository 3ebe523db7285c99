package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue

/**
 * The value line of a plan's summary: its label and invested value, and the net result's label,
 * value and percentage text.
 */
@Immutable
data class SavingsPortfolioDetails(
    val portfolioName: String,
    val portfolioInvestedCash: ReturnValue,
    val net: String,
    val netValue: ReturnValue,
    val netPercent: String,
)
