/*
 * Sets the contract for keeping a draft of cash-operation filters next to a committed copy.
 * Setters edit the draft; apply, revert, clear and reset move values between the draft, the
 * committed copy and the defaults.
 */
package com.pelvonex.portfolio.cashOperations.data.repository

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFilters
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationsFiltersOptions
import com.pelvonex.portfolio.historyCommon.domain.model.DateFilter
import com.pelvonex.portfolio.historyCommon.domain.model.FilterInstrument
import kotlinx.coroutines.flow.Flow

interface ICashOperationsFiltersRepository {
    fun resetFilters()

    /**
     * The committed filters, which change only on apply or reset.
     */
    fun getAppliedFilters(): Flow<CashOperationsFilters>

    fun getSelectedOptions(): Flow<CashOperationsFiltersOptions>

    fun applyFilters()

    fun revertFilters()

    fun clearFilters()

    /**
     * The editable draft, which the setters change.
     */
    fun getFilters(): Flow<CashOperationsFilters>

    fun setInstruments(instruments: Set<FilterInstrument>)

    fun setSources(sources: Set<Int>)

    fun getDateFilter(): DateFilter

    fun setDateFilter(dateFilter: DateFilter)

    fun setSelectedOptions(newFilters: CashOperationsFiltersOptions)

    fun setTypes(types: Set<Int>)
}
