/*
 * Describes a close event for one position group: its type, optional new aggregates and the
 * position ids to drop.
 */
package com.pelvonex.portfolio.data.position.model

import com.pelvonex.portfolio.openPositions.domain.model.AggregatedValues
import com.pelvonex.portfolio.openPositions.domain.model.PositionId

data class PositionGroupCloseData(
    val type: PositionGroupType,
    val aggregatedValues: AggregatedValues?,
    val removedPositionIds: Set<PositionId>,
)
