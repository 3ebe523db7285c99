/*
 * Keeps the cash-operations ledger filter as one app-wide singleton: the selected operation types,
 * symbols and date range sit in plain fields, a stored ledger filter sits beside them, and a relay
 * pushes applied filters to observers. The setters and getters only read and write the fields and
 * emit nothing. Only applyLedgerFilter and clearCache push to the relay, so getLedgerFilter and
 * the last value emitted can hold different filters.
 */
package com.pelvonex.xmobile2.domain.usecase.ledgerfilter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.filter.model.LedgerFilter
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsFilterUseCase
import com.pelvonex.xmobile2.domain.usecase.walletfilter.PortfolioFilterUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashOperationsFilterUseCase @Inject constructor() :
    PortfolioFilterUseCase(), ICashOperationsFilterUseCase {

    /**
     * Replays the last applied filter to each new subscriber; starts with the empty filter, as the
     * stored one does.
     */
    private val filterRelay = BehaviorRelay.createDefault(LedgerFilter(emptySet(), emptySet()))

    /**
     * Read and written only by setLedgerFilter and getLedgerFilter; applying a filter does not
     * change it.
     */
    private var ledgerFilter = LedgerFilter(emptySet(), emptySet())

    private var cashOperationTypes = emptySet<CashOperationType>()

    private var symbols = emptySet<String>()

    /**
     * clearCache leaves this unchanged, so a date range chosen before clearing is still returned
     * after it.
     */
    private var dateRange = DateRange.default()

    override fun getSelectedTypes(): Set<CashOperationType> {
        return cashOperationTypes
    }

    override fun setLedgerFilter(ledgerFilter: LedgerFilter) {
        this.ledgerFilter = ledgerFilter
    }

    override fun getDateRange(): DateRange {
        return dateRange
    }

    /**
     * Emits to every current and later subscriber but does not store the filter, so
     * getLedgerFilter keeps returning whatever setLedgerFilter last set.
     */
    override fun applyLedgerFilter(ledgerFilter: LedgerFilter) {
        filterRelay.accept(ledgerFilter)
    }

    override fun getLedgerFilter(): LedgerFilter {
        return ledgerFilter
    }

    override fun observeFilterChanges(): io.reactivex.rxjava3.core.Observable<LedgerFilter> {
        return filterRelay
    }

    /**
     * Runs the parent's clearing first, then resets the relay, the stored filter, the symbols and
     * the types to empty.
     */
    override fun clearCache() {
        super.clearCache()
        // Subscribers get an empty filter here, just as a new subscriber would before any filter
        // was applied.
        filterRelay.accept(LedgerFilter(emptySet(), emptySet()))
        ledgerFilter = LedgerFilter(emptySet(), emptySet())
        symbols = emptySet()
        cashOperationTypes = emptySet()
    }

    override fun getSelectedSymbols(): Set<String> {
        return symbols
    }

    override fun setSelectedTypes(types: Set<CashOperationType>) {
        this.cashOperationTypes = types
    }

    override fun setSelectedDateRange(dataRange: DateRange) {
        this.dateRange = dataRange
    }

    override fun setSelectedSymbols(symbols: Set<String>) {
        this.symbols = symbols
    }
}
