/*
 * Contract for a set of open positions that can be refreshed, cleared and observed as a stream of
 * lists.
 */
package com.pelvonex.backend.xapi.persistence.openposition

import com.pelvonex.backend.xapi.xapi5.protocol.db.OpenPosition
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IOpenPositionStore {

    fun refresh () : Completable

    fun clear () : Completable

    fun get () : Observable<List<OpenPosition>>

}
