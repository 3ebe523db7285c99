/*
 * Offers the same filter API as ClosedPositionsFiltersRepository by forwarding every call
 * unchanged to a private instance of it. This singleton therefore has its own draft, committed,
 * option and pending state.
 */
package com.pelvonex.portfolio.closedPositions.data.repository

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@Singleton
class ClosedPositionsMyTradesFiltersRepository @Inject constructor(getDefaultFilters: GetDefaultFilters) :
    IClosedPositionsFiltersRepository {

    /**
     * Built directly rather than injected, so it shares no state with the injected
     * ClosedPositionsFiltersRepository singleton. Both start from the same GetDefaultFilters
     * defaults.
     */
    private val filtersRepository = ClosedPositionsFiltersRepository(getDefaultFilters)

    /**
     * Delegates to reset, which restores both the committed and the draft filters.
     */
    override fun reset() {
        filtersRepository.reset()
    }

    override fun getCommittedFilters(): Flow<ClosedPositionsFilters> {
        return filtersRepository.getCommittedFilters()
    }

    override fun getFilterOptions(): Flow<ClosedPositionsFiltersOptions> {
        return filtersRepository.getFilterOptions()
    }

    override fun apply() {
        filtersRepository.apply()
    }

    override fun discardChanges() {
        filtersRepository.discardChanges()
    }

    override fun resetToDefaults() {
        filtersRepository.resetToDefaults()
    }

    override fun getFilters(): Flow<ClosedPositionsFilters> {
        return filtersRepository.getFilters()
    }

    override fun setInstruments(instruments: Set<FilterInstrument>) {
        filtersRepository.setInstruments(instruments)
    }

    override fun setSources(sources: Set<Int>) {
        filtersRepository.setSources(sources)
    }

    override fun getDateFilter(): DateFilter {
        return filtersRepository.getDateFilter()
    }

    override fun setDateFilter(dateFilter: DateFilter) {
        filtersRepository.setDateFilter(dateFilter)
    }

    /**
     * Storing options, parking pending selections and trimming the draft all happen inside the
     * wrapped instance.
     */
    override fun updateOptions(newFilters: ClosedPositionsFiltersOptions) {
        filtersRepository.updateOptions(newFilters)
    }
}
