/*
 * Contract for writing the accepted instrument set and observing its changes.
 */
package com.pelvonex.portfolio.domain.cashOperations.filter

import io.reactivex.rxjava3.core.Observable

interface IAcceptedInstrumentsRepository {

    fun setInstruments(newValue: Set<InstrumentFilterItem>)

    val instrumentsObservable: Observable<Set<InstrumentFilterItem>>
}
