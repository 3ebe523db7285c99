/*
 * Contract for a pending-order cache whose refresh and clear run as Completables and whose get
 * streams order lists.
 */
package com.pelvonex.backend.xapi.persistence.pendingorder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import com.pelvonex.backend.xapi.xapi5.protocol.db.PendingOrder

interface IPendingOrderStore {
    fun refresh(): Completable
    fun clear(): Completable
    fun get(): Observable<List<PendingOrder>>
}
