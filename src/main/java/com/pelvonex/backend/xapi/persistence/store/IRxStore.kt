/*
 * Generic keyed store contract: stream one value, several values or all values of type V, refresh
 * all of them, and stop the store.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface IRxStore<K, V : IHasKeyAndTimestamp<K>> {
    fun stop(): Completable
    fun getAll(): Observable<Collection<V>>
    fun getByKey(key: K): Observable<V>
    fun getByKeys(keys: Collection<K>): Observable<Collection<V>>
    fun refreshAll(): Completable
}
