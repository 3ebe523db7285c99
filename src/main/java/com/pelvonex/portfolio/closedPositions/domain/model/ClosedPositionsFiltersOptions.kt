package com.pelvonex.portfolio.closedPositions.domain.model

/**
 * Empty defaults mean building it with no arguments offers no choices.
 */
data class ClosedPositionsFiltersOptions(
    val instruments: Set<Any> = emptySet(),
    val sourcesIds: Set<Any> = emptySet()
)
