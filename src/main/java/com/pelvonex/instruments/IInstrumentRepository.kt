/*
 * Source of instrument data, keyed by string ids, Int ids, names, or pairs of a string and an Int
 * in getInstrumentsByInfo. Every list lookup except getInstrumentByName takes an includeCloseOnly
 * flag. Streams are Observables, while one-shot lookups are Singles.
 */
package com.pelvonex.instruments

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.instrumentlist.model.StateInstrument

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface IInstrumentRepository {

    /**
     * Scoped to an account, and yields StateInstrument rather than plain Instrument.
     */
    fun getAccountInstruments(
        accountId: String,
        instrumentIds: List<String>,
        includeCloseOnly: Boolean
    ): Observable<List<StateInstrument>>

    /**
     * Yields a Boolean Single, not instruments; observeAllInstruments gives the list itself.
     */
    fun getAllInstruments(): Single<Boolean>
    fun getInstrumentByName(name: String): Single<List<Instrument>>
    fun getInstrumentsByIds(
        instrumentIds: List<String>,
        includeCloseOnly: Boolean
    ): Observable<List<Instrument>>

    fun getInstrumentsByInfo(
        instrumentsInfo: List<Pair<String, Int>>,
        includeCloseOnly: Boolean
    ): Observable<List<Instrument>>

    fun getInstrumentsByNames(names: List<String>, includeCloseOnly: Boolean): Observable<List<Instrument>>
    fun observeInstrument(instrumentId: String): Observable<Instrument>
    fun observeInstrumentById(instrumentId: Int): Observable<Instrument>
    fun observeInstrumentChanges(instrumentId: String): Observable<Instrument>
    fun observeAllInstruments(includeCloseOnly: Boolean): Observable<List<Instrument>>
    /**
     * Takes an Int id but yields a String in a Single rather than an Instrument.
     */
    fun getInstrument(instrumentId: Int): Single<String>
    fun clearInstruments(): Completable
}
