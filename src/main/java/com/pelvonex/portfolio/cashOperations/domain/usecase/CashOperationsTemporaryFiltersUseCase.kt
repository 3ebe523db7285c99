/*
 * Edits and observes pending cash-operation filter choices by forwarding to
 * ICashOperationsFiltersRepository. Setters write single pieces (instruments, types, sources, date
 * filter), and applyFilters, discardChanges and clearAll forward to the repository's apply, revert
 * and clear calls. Several observe methods take one getSelectedOptions flow and pick out a single
 * field. updateDateRange refreshes those options from a fetch in ICashOperationsRepository.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.DateRange
import com.pelvonex.portfolio.historyCommon.domain.model.DateRangeOption
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CashOperationsTemporaryFiltersUseCase @Inject constructor(
    private val filtersRepository: ICashOperationsFiltersRepository,
    private val mapDateRangeOptionToDateRange: IMapDateRangeOptionToDateRange,
    private val cashOperationsRepository: ICashOperationsRepository,
) : ICashOperationsTemporaryFiltersUseCase {

    override fun setInstruments(
        instruments: Set<FilterInstrument>
    ) {
        filtersRepository.setInstruments(instruments)
    }

    override fun setDateRangeOption(dateRangeOption: DateRangeOption) {
        // Derives the range from the option before storing, so the stored DateFilter's option and
        // range agree; nothing is applied here.
        val dateRange = mapDateRangeOptionToDateRange.map(dateRangeOption)
        val filter = DateFilter(dateRangeOption, dateRange)
        filtersRepository.setDateFilter(filter)
    }

    /**
     * Suspends while ICashOperationsRepository fetches for the given range, then stores its result
     * as the selected options that the observe methods read.
     */
    override suspend fun updateDateRange(dateRange: DateRange) {
        val sourceIds = cashOperationsRepository.fetchOperations(dateRange)
        filtersRepository.setSelectedOptions(sourceIds)
    }

    override fun setTypes(
        types: Set<Int>
    ) {
        filtersRepository.setTypes(types)
    }

    override fun setSources(sources: Set<Int>) {
        filtersRepository.setSources(sources)
    }

    override fun observeTypes(): Flow<Set<Int>> {
        // Picks the type id set out of the shared selected-options flow.
        return observeSources().map { it.types }
    }

    override fun observeInstruments(): Flow<CashOperationsFilters> {
        return filtersRepository.getFilters()
    }

    override fun observeSources(): Flow<CashOperationsFiltersOptions> {
        return filtersRepository.getSelectedOptions()
    }
    override fun observeDateRange(): Flow<Set<FilterInstrument>> {
        // Emits the instrument set of the selected options.
        return observeSources().map { it.instruments }
    }

    override fun observeDateRangeOption(): Flow<Set<Int>> {
        // Emits the source id set of the selected options.
        return observeSources().map { it.sourcesIds }
    }

    override fun applyFilters() {
        filtersRepository.applyFilters()
    }

    override fun clearAll() {
        filtersRepository.clearFilters()
    }

    override fun discardChanges() {
        filtersRepository.revertFilters()
    }

}
