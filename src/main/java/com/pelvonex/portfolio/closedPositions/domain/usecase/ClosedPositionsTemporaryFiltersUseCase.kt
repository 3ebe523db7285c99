/*
 * Backs editing of closed-positions filters before they are committed. The select methods write
 * edits into the filters repository. applyChanges commits them, resetChanges discards them, and
 * clearChanges returns to defaults. applyDateRange loads the selectable options for a range from
 * the positions repository and stores them, and observeSources streams those options back.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFilters
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ClosedPositionsTemporaryFiltersUseCase @Inject constructor(
    private val filtersRepository: IClosedPositionsFiltersRepository,
    private val mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
    private val closedPositionsRepository: IClosedPositionsRepository
) : IClosedPositionsTemporaryFiltersUseCase {

    /**
     * Fetches the selectable filter options for the given range and stores them.
     */
    override suspend fun applyDateRange(dateRange: DateRange) {
        // If this suspend fetch throws, updateOptions is skipped and the stored options stay as
        // they were.
        val options = closedPositionsRepository.fetchFilterOptions(dateRange)
        filtersRepository.updateOptions(options)
    }

    override fun selectSources(sourceIds: Set<Int>) {
        filtersRepository.setSources(sourceIds)
    }

    override fun observeSources(): Flow<ClosedPositionsFiltersOptions> {
        return filtersRepository.getFilterOptions()
    }

    override fun applyChanges() {
        filtersRepository.apply()
    }

    override fun resetChanges() {
        filtersRepository.discardChanges()
    }

    override fun clearChanges() {
        filtersRepository.resetToDefaults()
    }

    override fun observeInstruments(): Flow<ClosedPositionsFilters> {
        // Reads getFilters, the in-progress state, rather than getCommittedFilters, which the
        // committed-filters use case exposes.
        return filtersRepository.getFilters()
    }

    override fun selectInstruments(instruments: Set<FilterInstrument>) {
        filtersRepository.setInstruments(instruments)
    }

    override fun selectDateRangeOption(dateRangeOption: DateRangeOption) {
        // Option and resolved range are stored together in one DateFilter, so resetFilters can
        // later rebuild the range from the option alone.
        val dateRange = mapDateRangeOptionToDateRange.map(dateRangeOption)
        filtersRepository.setDateFilter(DateFilter(dateRangeOption, dateRange))
    }
}
