package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import kotlinx.coroutines.flow.Flow

/**
 * Only applyDateRange suspends, so it must be called from a coroutine; the other setters can be
 * called directly.
 */
interface IClosedPositionsTemporaryFiltersUseCase {
    fun observeInstruments(): Flow<List<ClosedPositionsFiltersSelectableInstrument>>
    fun observeSources(): Flow<List<ClosedPositionsFiltersSelectableSource>>
    suspend fun applyDateRange(dateRange: DateRange?)
    fun selectInstruments(instruments: Set<ClosedPositionsFiltersSelectableInstrument>)
    fun selectSources(sources: Set<ClosedPositionsFiltersSelectableSource>)
    fun selectDateRangeOption(dateRangeOption: DateRangeOption)
    fun applyChanges()
    fun resetChanges()
    fun clearChanges()
}
