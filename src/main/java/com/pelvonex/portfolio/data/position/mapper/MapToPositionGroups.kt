/*
 * Maps a PositionGroupsDataResponse into domain PositionGroups. Loading passes straight through,
 * and each instrument's group data in a Data response is converted by MapToPositionGroup into a
 * list.
 */
package com.pelvonex.portfolio.data.position.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.data.position.model.PositionGroupsDataResponse
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups

internal class MapToPositionGroups @Inject constructor(private val mapToPositionGroup: MapToPositionGroup) {

    fun mapPositionGroups(
        positionGroupsDataResponse: PositionGroupsDataResponse,
    ): PositionGroups {
        return when (positionGroupsDataResponse) {
            is PositionGroupsDataResponse.Data ->
                PositionGroups.Data(
                    groups = positionGroupsDataResponse.data.map { (instrumentId, positionGroup) ->
                        mapToPositionGroup.mapPositionGroup(instrumentId, positionGroup)
                    }
                )

            is PositionGroupsDataResponse.Loading -> PositionGroups.Loading
        }
    }
}
