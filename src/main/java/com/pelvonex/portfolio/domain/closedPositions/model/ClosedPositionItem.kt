/*
 * Pairs a symbol key with an optional friendly name for display.
 */
package com.pelvonex.portfolio.domain.closedPositions.model

import com.pelvonex.portfolio.domain.filter.model.SymbolKey

data class ClosedPositionItem(
    val symbol: SymbolKey,
    val friendlyName: String?
)
