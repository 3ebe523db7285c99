package com.pelvonex.portfolio.domain.closedPositions.model

/**
 * The closed-position instruments a history filter offers, in list order.
 */
data class ClosedPositionItems(
    val items: List<ClosedPositionItem>
)
