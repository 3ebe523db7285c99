package com.pelvonex.portfolio.data.legacy.history.closedPositions.model

import com.pelvonex.portfolio.domain.filter.model.SymbolKey

/**
 * The instruments a closed-positions request is limited to.
 */
data class ClosedPositionSymbols(val symbols: List<SymbolKey>)
