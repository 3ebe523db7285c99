/*
 * Contract for streaming the current ticks of a set of instrument ids as lists, and for clearing
 * whatever backs that stream.
 */
package com.pelvonex.backend.xapi.persistence.tick

import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ITickStore {
    fun getTicks(instrumentIds: List<String>): Observable<List<Tick>>

    fun clear(): Completable
}
