/*
 * Input for SummaryRow, where leaving explanationIcon null renders the title as plain text with no
 * click handler.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.Immutable

@Deprecated("Deprecated as never used.")
@Immutable
data class SummaryRowViewState(
    val title: String,
    val value: String,
    val additionalInfo: String,
    val type: SummaryRowType,
    val explanationIcon: SummaryRowExplanationIcon? = null,
)
