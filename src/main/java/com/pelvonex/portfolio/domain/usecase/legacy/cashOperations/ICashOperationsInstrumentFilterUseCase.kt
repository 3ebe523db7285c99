/*
 * Contract for the instrument filter. The selection changes by removing an item by id or by full
 * replacement, and it can be observed. The instruments available in a date range come as a
 * one-shot Single.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.cashOperations

import com.pelvonex.portfolio.domain.cashOperations.filter.InstrumentFilterItem
import com.pelvonex.portfolio.domain.filter.DateRange
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ICashOperationsInstrumentFilterUseCase {
    fun removeInstrument(instrumentId: Int)
    fun setSelectedInstruments(newSelectedInstruments: Set<InstrumentFilterItem>)
    fun fetchInstruments(dateRange: DateRange): Single<List<InstrumentFilterItem>>
    fun observeSelectedInstruments(): Observable<Set<InstrumentFilterItem>>
}
