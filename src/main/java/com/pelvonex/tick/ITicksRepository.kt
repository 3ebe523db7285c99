/*
 * Contract for reading live instrument ticks as Rx streams, either raw or throttled with a default
 * 500 ms window.
 */
package com.pelvonex.tick

import com.pelvonex.tick.model.Tick

import io.reactivex.rxjava3.core.Observable

interface ITicksRepository {
    fun findByInstrumentIdWithThrottle(instrumentId: String, timeoutInMillis: Long = 500L): Observable<Tick>
    fun findByInstrumentIdsWithThrottle(instrumentIds: List<String>, timeoutInMillis: Long = 500L): Observable<List<Tick>>
    fun findByInstrumentId(instrumentId: String): Observable<Tick>
}
