package com.pelvonex.portfolio.ui.common.funds

import androidx.compose.runtime.Immutable

/**
 * The two values of a summary row: value on the left, secondValue on the right with its label.
 */
@Immutable
data class SummaryRowViewState(
    val value: String,
    val secondValue: String,
    val label: String,
)
