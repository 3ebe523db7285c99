/*
 * Turns a position-update stream for the current filters into a running count for this instance.
 * The counter lives in a single state flow that every flow from subscribeUpdates increments.
 * resetCounter zeroes it.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import javax.inject.Inject

class ClosedPositionsUpdatesUseCase @Inject constructor(
    private val closedPositionsRepository: IClosedPositionsRepository,
    private val timeUtils: ITimeUtils
) {

    /**
     * Shared by all subscriptions of this instance, so two active flows both advance the same
     * count.
     */
    private val updateCounter = MutableStateFlow(0)

    fun resetCounter() {
        updateCounter.value = 0
    }

    fun subscribeUpdates(filters: ClosedPositionsFilters): Flow<Int> {
        return closedPositionsRepository.observePositions(
            instrumentsIds = filters.instruments.map { it.id }.toSet(),
            sourcesIds = filters.sourcesIds
        )
            // Emits the number of updates received since the last reset
            .map {
                // After resetCounter, three upstream emissions yield 1, 2 and 3.
                updateCounter.value += 1
                updateCounter.value
            }
            .filter { it > 0 }
            .takeWhile { timeUtils.matchesFilter(filters.dateFilter) }
    }
}
