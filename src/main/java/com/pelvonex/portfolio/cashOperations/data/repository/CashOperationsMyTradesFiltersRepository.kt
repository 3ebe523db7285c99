/*
 * Offers the same filter contract by forwarding every call to a `CashOperationsFiltersRepository`
 * that it creates itself. That inner instance is built with the constructor rather than injected,
 * so this singleton holds its own draft, committed filters, offered options and excluded options.
 * It keeps all the inner class's behaviour, including the required order of apply, revert and
 * option updates, but shares none of the state of other instances.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import javax.inject.Inject
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class CashOperationsMyTradesFiltersRepository @Inject constructor(
    getDefaultFilters: GetDefaultFilters,
) : ICashOperationsFiltersRepository {
    /**
     * Built directly from the injected `GetDefaultFilters`, so its flows belong only to this
     * object. Changes made through here are not seen by collectors of any other filter repository
     * instance.
     */
    private val filtersRepository = CashOperationsFiltersRepository(getDefaultFilters)

    override fun resetFilters() {
        filtersRepository.resetFilters()
    }

    /**
     * Returns the inner flows themselves, so collectors see every later change to the inner state
     * without any re-subscription.
     */
    override fun getAppliedFilters(): Flow<CashOperationsFilters> = filtersRepository.getAppliedFilters()

    override fun getSelectedOptions(): Flow<CashOperationsFiltersOptions> = filtersRepository.getSelectedOptions()

    override fun applyFilters() {
        filtersRepository.applyFilters()
    }

    override fun revertFilters() {
        filtersRepository.revertFilters()
    }

    override fun clearFilters() {
        filtersRepository.clearFilters()
    }

    override fun getFilters(): Flow<CashOperationsFilters> {
        return filtersRepository.getFilters()
    }

    override fun setInstruments(instruments: Set<FilterInstrument>) {
        filtersRepository.setInstruments(instruments)
    }

    override fun setSources(sources: Set<Int>) {
        filtersRepository.setSources(sources)
    }

    override fun getDateFilter(): DateFilter = filtersRepository.getDateFilter()

    override fun setDateFilter(dateFilter: DateFilter) {
        filtersRepository.setDateFilter(dateFilter)
    }

    override fun setSelectedOptions(newFilters: CashOperationsFiltersOptions) {
        filtersRepository.setSelectedOptions(newFilters)
    }

    override fun setTypes(types: Set<Int>) {
        filtersRepository.setTypes(types)
    }
}
