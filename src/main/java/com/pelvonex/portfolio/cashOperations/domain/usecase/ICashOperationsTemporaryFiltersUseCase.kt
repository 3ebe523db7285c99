/*
 * Declares a draft-filter contract with five methods that set a value and five that observe values
 * as Flows, plus clearAll, applyFilters and discardChanges, which take no arguments and return
 * nothing.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import kotlinx.coroutines.flow.Flow

/**
 * Edits a draft of the filters that applyFilters commits.
 */
interface ICashOperationsTemporaryFiltersUseCase {

    /**
     * This is the only suspending member, so callers must invoke it from a coroutine or from
     * another suspend function.
     */
    suspend fun updateDateRange(dateRange: DateRange)
    fun setSources(sources: Set<Int>)
    fun observeSources(): Flow<CashOperationsFiltersOptions>
    fun clearAll()
    fun applyFilters()
    fun discardChanges()
    fun observeInstruments(): Flow<CashOperationsFilters>
    fun setInstruments(instruments: Set<FilterInstrument>)
    fun setDateRangeOption(dateRangeOption: DateRangeOption)
    fun setTypes(types: Set<Int>)
    fun observeTypes(): Flow<Set<Int>>
    fun observeDateRange(): Flow<Set<FilterInstrument>>
    fun observeDateRangeOption(): Flow<Set<Int>>
}
