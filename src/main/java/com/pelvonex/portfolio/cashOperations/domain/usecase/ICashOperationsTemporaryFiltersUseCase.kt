package com.pelvonex.portfolio.cashOperations.domain.usecase

import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import kotlinx.coroutines.flow.Flow

/**
 * The setters take star-projected sets, so element types are not checked at compile time.
 */
interface ICashOperationsTemporaryFiltersUseCase {

    /**
     * This is the only suspending member.
     */
    suspend fun updateDateRange(dateRange: DateRange)
    fun setSources(sources: Set<*>)
    fun observeSources(): Flow<*>
    fun clearAll()
    fun applyFilters()
    fun discardChanges()
    fun observeInstruments(): Flow<*>
    fun setInstruments(instruments: Set<*>)
    fun setDateRangeOption(dateRangeOption: DateRangeOption)
    fun setTypes(types: Set<*>)
    fun observeTypes(): Flow<*>
    fun observeDateRange(): Flow<*>
    fun observeDateRangeOption(): Flow<*>
}
