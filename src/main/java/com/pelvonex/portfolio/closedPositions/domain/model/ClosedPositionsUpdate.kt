package com.pelvonex.portfolio.closedPositions.domain.model

/**
 * Holds no state: each closed-position event only signals that something changed.
 */
data object ClosedPositionsUpdate
