/*
 * Bundles the selected cash-operation types with the selected instrument badges, so the filter
 * screen receives both in one value.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.InstrumentBadgeItem

internal data class CashOperationsFilterBadges(val types: Set<CashOperationType>,
                                               val instruments: Set<InstrumentBadgeItem>)
