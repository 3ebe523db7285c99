package com.pelvonex.backend.xapi.persistence.instrument

import com.pelvonex.store.database.room.instrument.Instrument
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IInstrumentStore {

    /** Refresh the instrument list with API data. */
    fun refresh(): Completable
    /***
     * @param instrumentIds identifiers of the instruments to return
     * @param includeCloseOnly include closeOnly instruments
     */
    fun getInstrumentsByIds(instrumentIds: List<String>, includeCloseOnly: Boolean): Observable<List<Instrument>>
    /**
     * Emits every instrument of the store; close-only instruments are left out unless
     * includeCloseOnly is true.
     */
    fun getAllInstruments(includeCloseOnly: Boolean): Observable<List<Instrument>>
    /** Delete all instruments from cache. */
    fun clear(): Completable
}
