/*
 * Fetches one page of cash operations for the given filters, maps each item to a display state and
 * groups the mapped list by date.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.ui.mapper.MapToCashOperationState
import com.pelvonex.portfolio.cashOperations.ui.mapper.MapToGroupedCashOperationState

class GetCashOperations @Inject constructor(
    private val cashOperationsRepository: ICashOperationsRepository,
    private val mapToCashOperationState: MapToCashOperationState,
    private val mapToGroupedCashOperationState: MapToGroupedCashOperationState
) {

    suspend fun fetchOperations(offset: Int, limit: Int, filters: CashOperationsFilters) =
        with(filters.dateFilter) {
            val itemsSource = cashOperationsRepository.fetchOperationsPage(
                dateRange = dateRange,
                pageNumber = offset,
                pageSize = limit,
                instrumentIds = filters.instruments.map { it.id }.toSet(),
                typesIds = filters.typesIds,
                sourcesIds = filters.sourcesIds
            )
                .map(mapToCashOperationState::mapToState)

            mapToGroupedCashOperationState.groupByDate(itemsSource)
        }
}
