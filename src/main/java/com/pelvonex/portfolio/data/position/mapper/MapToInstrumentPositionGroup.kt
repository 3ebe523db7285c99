/*
 * Turns a streamed per-instrument position group response into the domain InstrumentPositionGroup
 * state. A reconnecting stream shows as Loading, and a data payload is converted first by
 * PositionGroupMapper and then by MapToPositionGroup.
 */
package com.pelvonex.portfolio.data.position.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.position.model.InstrumentPositionGroupResponse
import com.pelvonex.portfolio.openPositions.domain.model.InstrumentPositionGroup

internal class MapToInstrumentPositionGroup @Inject constructor(
    private val positionGroupMapper: PositionGroupMapper,
    private val mapToPositionGroup: MapToPositionGroup
) {

    /**
     * instrumentId arrives as a raw Int and is wrapped in InstrumentId only when a group is
     * actually built.
     */
    fun mapInstrumentPositionGroup(
        instrumentPositionGroupResponse: InstrumentPositionGroupResponse,
        instrumentId: Int
    ): InstrumentPositionGroup {
        return when (instrumentPositionGroupResponse) {
            is InstrumentPositionGroupResponse.Reconnecting -> InstrumentPositionGroup.Loading
            is InstrumentPositionGroupResponse.Data -> {
                val positionGroup = instrumentPositionGroupResponse.data.positionGroup
                val data = positionGroupMapper.toPositionGroupData(positionGroup)
                // When the mapper returns null the result is Empty rather than Loading, so a Data
                // response whose group cannot be converted ends as Empty.
                if (data != null) {
                    InstrumentPositionGroup.Data(
                        positionGroup = mapToPositionGroup.mapPositionGroup(
                            instrumentId = InstrumentId(instrumentId),
                            positionGroupData = data
                        )
                    )
                } else {
                    InstrumentPositionGroup.Empty
                }
            }
        }
    }
}
