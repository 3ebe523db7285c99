/*
 * Either a loading state or a loaded list of position groups.
 */
package com.pelvonex.portfolio.openPositions.domain.model

sealed class PositionGroups {
    data object Loading : PositionGroups()
    data class Data(
        val groups: List<PositionGroup>
    ) : PositionGroups()
}
