/*
 * Pairs a ledger filter with a map of friendly names keyed by string.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters

import com.pelvonex.portfolio.domain.filter.model.LedgerFilter

data class LedgerFilterItem(
    val ledgerFilter: LedgerFilter,
    val friendlyNames: Map<String, String>,
)
