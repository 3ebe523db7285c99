/*
 * Declares filter-editing operations for closed positions: two observation flows, setters for
 * instruments, source ids and a date range option, a suspending date-range call, and three
 * no-argument calls to apply, reset or clear changes.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsTemporaryFiltersUseCase {
    /**
     * Despite its name, this emits the whole ClosedPositionsFilters value, while observeSources
     * emits the options type instead.
     */
    fun observeInstruments(): Flow<ClosedPositionsFilters>
    fun observeSources(): Flow<ClosedPositionsFiltersOptions>
    /**
     * This is the only suspending member, so callers must invoke it from a coroutine.
     */
    suspend fun applyDateRange(dateRange: DateRange)
    fun selectInstruments(instruments: Set<FilterInstrument>)
    fun selectSources(sourceIds: Set<Int>)
    fun selectDateRangeOption(dateRangeOption: DateRangeOption)
    fun applyChanges()
    fun resetChanges()
    fun clearChanges()
}
