/*
 * Extends the portfolio filter contract with cash operation specifics. It covers selected symbols,
 * selected types, the date range and a ledger filter, each with a getter and a setter. It also
 * adds applyLedgerFilter and a stream of ledger filter changes.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IPortfolioFilterUseCase
import io.reactivex.rxjava3.core.Observable

interface ICashOperationsFilterUseCase : IPortfolioFilterUseCase {
    fun getSelectedSymbols(): Set<String>

    fun setLedgerFilter(ledgerFilter: LedgerFilter)

    fun getDateRange(): DateRange

    fun applyLedgerFilter(ledgerFilter: LedgerFilter)

    fun getLedgerFilter(): LedgerFilter

    fun observeFilterChanges(): Observable<LedgerFilter>

    fun getSelectedTypes(): Set<CashOperationType>

    fun setSelectedTypes(types: Set<CashOperationType>)

    fun setSelectedDateRange(dataRange: DateRange)

    fun setSelectedSymbols(symbols: Set<String>)
}
