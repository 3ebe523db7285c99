package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument

/**
 * One selected instrument shown as a badge on the legacy cash-operations filter: the value
 * identifies it, the name is shown.
 */
data class InstrumentBadgeItem(
    val value: String,
    val name: String,
)
