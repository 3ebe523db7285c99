package com.pelvonex.portfolio.openPositions.domain.model

/**
 * Represents a single group and its loading state.
 */
sealed class InstrumentPositionGroup {
    /**
     * Only this state carries a PositionGroup.
     */
    data class Data(
        val positionGroup: PositionGroup,
    ) : InstrumentPositionGroup()

    data object Loading : InstrumentPositionGroup()
    data object Empty : InstrumentPositionGroup()
}
