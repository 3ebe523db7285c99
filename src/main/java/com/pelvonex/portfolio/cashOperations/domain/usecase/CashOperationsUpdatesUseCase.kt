/*
 * Counts emissions of the repository's filtered operations stream in one MutableStateFlow shared
 * by every flow that subscribeUpdates returns, while resetUpdateCount zeroes that shared count.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

class CashOperationsUpdatesUseCase @Inject constructor(
    private val cashOperationsRepository: ICashOperationsRepository,
    private val timeUtils: ITimeUtils
) : ICashOperationsUpdatesUseCase {

    /**
     * This count lives per instance, not per subscription: two emissions give 1 then 2, and after
     * resetUpdateCount the next emission gives 1 again.
     */
    private val updateCounter = MutableStateFlow(0)

    override fun subscribeUpdates(filters: CashOperationsFilters): Flow<Int> {
        val instruments = filters.instruments.map { it.id }.toSet()

        return cashOperationsRepository
            .observeFilteredOperations(
                instrumentIds = instruments,
                typesIds = filters.typesIds,
                sourcesIds = filters.sourcesIds
            )
            .map {
                updateCounter.value += 1
                updateCounter.value
            }
            .filter { it > 0 }
            .takeWhile { timeUtils.matchesFilter(filters.dateFilter) }
    }

    override fun resetUpdateCount() {
        updateCounter.value = 0
    }
}
