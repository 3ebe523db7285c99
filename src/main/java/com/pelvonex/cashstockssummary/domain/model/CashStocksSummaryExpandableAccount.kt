package com.pelvonex.cashstockssummary.domain.model

/**
 * An account as the summary list shows it: its header name, its instruments and whether it is
 * open.
 */
data class CashStocksSummaryExpandableAccount(
    val name: String,
    val instruments: List<CashStocksSummaryInstrument>,
    val isExpanded: Boolean,
)
