/*
 * Declares the reactive contract for session-type data keyed by instrument IDs: whole or filtered
 * collection streams, plus completables that refresh and clear them.
 */
package com.pelvonex.backend.xapi.persistence.sessiontype

import com.pelvonex.backend.xapi.xapi5.protocol.db.SessionTypeData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ISessionTypeStore {
    fun refresh(): Completable
    fun getByInstrumentIds(instrumentIds: List<String>): Observable<Collection<SessionTypeData>>
    fun clear(): Completable
    fun get(): Observable<Collection<SessionTypeData>>
}
