/*
 * Holds one instrument's position group and applies update and close events to it, each returning
 * a new copy. Both operations return this unchanged when the event's group type differs; null
 * incoming fields keep current values.
 */
package com.pelvonex.portfolio.data.position.model

import com.pelvonex.portfolio.openPositions.domain.model.AggregatedValues
import com.pelvonex.portfolio.openPositions.domain.model.PositionId
import com.pelvonex.portfolio.openPositions.domain.model.PositionInstrument

data class PositionGroupData(
    val type: PositionGroupType,
    val instrument: PositionInstrument?,
    val aggregatedValues: AggregatedValues?,
    val positions: Map<PositionId, PositionData>,
) {
    fun merge(positionGroupData: PositionGroupData): PositionGroupData {
        if (positionGroupData.type != this.type) return this

        // Known ids are merged field by field through PositionData.merge; unknown ids are taken as
        // they arrive.
        val newPositionsMap = positionGroupData.positions.mapValues { (positionId, newPos) ->
            val existingPos = this.positions[positionId]
            existingPos?.merge(newPos) ?: newPos
        }

        // Map plus lets updated entries replace old ones, while positions missing from the update
        // are kept, not removed.
        return copy(
            instrument = positionGroupData.instrument ?: this.instrument,
            aggregatedValues = positionGroupData.aggregatedValues ?: this.aggregatedValues,
            positions = this.positions + newPositionsMap
        )
    }

    fun applyClose(positionGroupCloseData: PositionGroupCloseData): PositionGroupData {
        if (positionGroupCloseData.type != this.type) return this

        val newPositions = this.positions.toMutableMap()
        // Removing through the key view drops the whole entries; ids not in the map are ignored.
        newPositions.keys.removeAll(positionGroupCloseData.removedPositionIds)

        return copy(
            aggregatedValues = positionGroupCloseData.aggregatedValues ?: this.aggregatedValues,
            positions = newPositions
        )
    }
}
