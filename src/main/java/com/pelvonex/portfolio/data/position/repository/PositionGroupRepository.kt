/*
 * Keeps a running snapshot of all position groups, built from a stream of provider responses.
 * Unrecognized events are dropped first. A scan then folds each response into a state that is
 * either Loading or Data keyed by instrument id, and each state is mapped to domain
 * PositionGroups. Updates merge into held groups, closes touch only groups already held, groups
 * left without positions are removed, and a reconnect resets to Loading.
 */
package com.pelvonex.portfolio.data.position.repository

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.position.dataProvider.IPositionGroupResponseDataProvider
import com.pelvonex.portfolio.data.position.mapper.MapToPositionGroups
import com.pelvonex.portfolio.data.position.model.PositionGroupResponse
import com.pelvonex.portfolio.data.position.model.PositionGroupsDataResponse
import com.pelvonex.portfolio.openPositions.data.repository.IPositionGroupRepository
import com.pelvonex.portfolio.openPositions.domain.model.PositionGroups
import com.pelvonex.portfolio.utils.filterNotNullValues
import io.reactivex.rxjava3.core.Observable

internal class PositionGroupRepository @Inject constructor(
    private val dataProvider: IPositionGroupResponseDataProvider,
    private val mapper: MapToPositionGroups
) : IPositionGroupRepository {

    /**
     * With a seed, scan emits Loading first, so subscribers get a mapped loading state before any
     * response arrives.
     */
    override fun observePositionGroups(ipaxExecutor: IpaxExecutor): Observable<PositionGroups> {
        return dataProvider.observe(ipaxExecutor)
            .filterOutUnrecognizedEvents()
            .scan<PositionGroupsDataResponse>(
                PositionGroupsDataResponse.Loading,
                ::reduce
            )
            .map(mapper::mapPositionGroups)
    }

    private fun Observable<PositionGroupResponse>.filterOutUnrecognizedEvents() = filter {
        it !is PositionGroupResponse.PositionGroupEvent.Unrecognized
    }

    /**
     * The current state picks the handler: Loading waits for a first snapshot, and Data applies
     * incremental events.
     */
    private fun reduce(
        accumulator: PositionGroupsDataResponse,
        response: PositionGroupResponse,
    ): PositionGroupsDataResponse = when (accumulator) {
        is PositionGroupsDataResponse.Loading -> initialState(response = response)
        is PositionGroupsDataResponse.Data -> accumulator.applyEvent(response = response)
    }

    /**
     * A Close while still Loading throws, which errors the whole stream through scan. Reconnecting
     * keeps the state at Loading.
     */
    private fun initialState(response: PositionGroupResponse): PositionGroupsDataResponse = when (response) {
        is PositionGroupResponse.Reconnecting -> PositionGroupsDataResponse.Loading
        is PositionGroupResponse.PositionGroupEvent.Update -> PositionGroupsDataResponse.Data(response.payload)
        is PositionGroupResponse.PositionGroupEvent.Close -> throw IllegalPositionGroupCloseResponseException()
        is PositionGroupResponse.PositionGroupEvent.Unrecognized -> PositionGroupsDataResponse.Loading
    }

    private fun PositionGroupsDataResponse.Data.applyEvent(response: PositionGroupResponse): PositionGroupsDataResponse =
        when (response) {
            is PositionGroupResponse.Reconnecting -> PositionGroupsDataResponse.Loading
            is PositionGroupResponse.PositionGroupEvent.Update -> applyUpdate(response)
            is PositionGroupResponse.PositionGroupEvent.Close -> applyCloseEvent(response)
            is PositionGroupResponse.PositionGroupEvent.Unrecognized -> this
        }

    private fun PositionGroupsDataResponse.Data.applyUpdate(
        event: PositionGroupResponse.PositionGroupEvent.Update,
    ): PositionGroupsDataResponse.Data {
        // For example, if data holds instrument 7 and the payload has 7 and 9, then 7 becomes the
        // merged group and 9 is taken as given.
        val localPositionGroups = event.payload.mapValues { (instrumentId, update) ->
            // Apply the update on top of an existing position group
            data[instrumentId]?.merge(update) ?: update
        }
        // Map plus replaces same-key entries and keeps instruments the event did not mention;
        // groups that end up with no positions are then dropped.
        val updated = data + localPositionGroups
        return updated.filterNot { it.value.positions.isEmpty() }.let(PositionGroupsDataResponse::Data)
    }

    /**
     * Close entries for instruments not already held become null and are discarded, so a close
     * never adds a group.
     */
    private fun PositionGroupsDataResponse.Data.applyCloseEvent(
        event: PositionGroupResponse.PositionGroupEvent.Close,
    ): PositionGroupsDataResponse.Data {
        // Optionally calculates new position group data, if positions were present
        val localPositionGroups = event.payload.mapValues { (instrumentId, deletion) ->
            data[instrumentId]?.applyClose(deletion)
        }.filterNotNullValues()

        val updated = data + localPositionGroups

        return updated.filterNot { it.value.positions.isEmpty() }.let(PositionGroupsDataResponse::Data)
    }
}
