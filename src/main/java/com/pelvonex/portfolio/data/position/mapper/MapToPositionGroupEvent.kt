/*
 * Translates a gRPC PositionGroupEvent into the data-layer PositionGroupResponse event. The event
 * type selects the branch. Updates map each group through PositionGroupMapper.toPositionGroupData
 * and closes through toPositionGroupCloseData, and both key the results by an InstrumentId built
 * from the proto map's Int key. An unset or unrecognized type becomes Unrecognized without reading
 * the groups.
 */
package com.pelvonex.portfolio.data.position.mapper

import javax.inject.Inject
import com.pelvonex.portfolio.common.domain.model.InstrumentId
import com.pelvonex.portfolio.data.position.model.PositionGroupResponse
import com.pelvonex.portfolio.utils.filterNotNullValues
import com.pelvonex.portfolio.utils.toUnmodifiableMap
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.EventType
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionGroup
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.PositionGroupEvent

internal class MapToPositionGroupEvent @Inject constructor(private val positionGroupMapper: PositionGroupMapper) {

    private fun mapCloseEvent(
        event: PositionGroupEvent
    ): PositionGroupResponse.PositionGroupEvent.Close {
        val positionGroupCloseResponse = mapCloseGroups(event.positionGroupsMap)
        return PositionGroupResponse.PositionGroupEvent.Close(positionGroupCloseResponse)
    }

    /**
     * Each mapper result is paired with its instrument, then the map goes through
     * filterNotNullValues and is wrapped by toUnmodifiableMap before it reaches the Close event.
     */
    private fun mapCloseGroups(
        groups: Map<Int, PositionGroup>
    ) = groups.entries.associate { (instrumentId, positionGroup) ->
        InstrumentId(instrumentId) to
                positionGroupMapper.toPositionGroupCloseData(positionGroup)
    }.filterNotNullValues().toUnmodifiableMap()

    private fun mapUpdateEvent(
        event: PositionGroupEvent
    ): PositionGroupResponse.PositionGroupEvent.Update {
        val positionGroupsDataResponse = mapUpdateGroups(event.positionGroupsMap)
        return PositionGroupResponse.PositionGroupEvent.Update(positionGroupsDataResponse)
    }

    /**
     * This mirrors mapCloseGroups but builds full group data instead. An empty positionGroupsMap
     * still yields an Update with an empty map rather than Unrecognized.
     */
    private fun mapUpdateGroups(
        groups: Map<Int, PositionGroup>
    ) = groups.entries.associate { (instrumentId, positionGroup) ->
        InstrumentId(instrumentId) to
                positionGroupMapper.toPositionGroupData(positionGroup)
    }.filterNotNullValues().toUnmodifiableMap()

    fun mapEvent(event: PositionGroupEvent): PositionGroupResponse.PositionGroupEvent {
        val eventType = event.eventType
        return when (eventType) {
            EventType.UPDATE -> mapUpdateEvent(event)
            EventType.CLOSE -> mapCloseEvent(event)
            EventType.UNRECOGNIZED,
            EventType.EVENT_TYPE_NOT_SET -> PositionGroupResponse.PositionGroupEvent.Unrecognized

            // eventType comes from a Java getter and so has a platform type, and this explicit
            // branch also treats a null value as Unrecognized.
            null -> PositionGroupResponse.PositionGroupEvent.Unrecognized
        }
    }
}
