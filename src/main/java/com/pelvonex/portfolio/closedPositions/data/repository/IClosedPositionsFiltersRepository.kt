/*
 * Contract for the closed-positions filter store: a committed filter set, an editable draft, the
 * options currently offered, and operations that move values between them.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import kotlinx.coroutines.flow.Flow

interface IClosedPositionsFiltersRepository {
    fun reset()
    fun getCommittedFilters(): Flow<ClosedPositionsFilters>
    fun getFilterOptions(): Flow<ClosedPositionsFiltersOptions>
    fun apply()
    fun discardChanges()
    fun resetToDefaults()

    /**
     * Draft accessors; the setters change what getFilters emits, while getCommittedFilters only
     * changes after apply.
     */
    fun getFilters(): Flow<ClosedPositionsFilters>
    fun setInstruments(instruments: Set<FilterInstrument>)
    fun setSources(sources: Set<Int>)
    fun getDateFilter(): DateFilter
    fun setDateFilter(dateFilter: DateFilter)
    fun updateOptions(newFilters: ClosedPositionsFiltersOptions)
}
