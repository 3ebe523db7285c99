/*
 * Builds a per-key stream by merging the cache's view of that key with an API update limited to
 * that single key, with bursts throttled to the latest value.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.store.api.ApiLoader
import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Observable

internal class GetByKeyObservableFactory<K, V : IHasKeyAndTimestamp<K>>(
    private val rxCache: RxCache<K, V>,
    private val apiLoader: ApiLoader<K, V>,
) {

    fun create(key: K): Observable<V> {
        return rxCache.observe(key)
            .mergeWith(apiLoader.updateByKeys(listOf(key)))
            .throttleLatest(500L, RxStore.THROTTLE_UNIT)
    }

}
