/*
 * Builds a stream for several keys by merging the cache's view of them with API updates for the
 * same keys, throttled to the latest collection.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.store.api.ApiLoader
import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Observable

internal class GetByKeysObservableFactory<K, V : IHasKeyAndTimestamp<K>>(
    private val rxCache: RxCache<K, V>,
    private val apiLoader: ApiLoader<K, V>,
) {

    fun create(keys: Collection<K>): Observable<Collection<V>> {
        return when {
            // An empty key set emits one empty list and completes, touching neither the cache nor
            // the API.
            keys.isEmpty() -> Observable.fromCallable<Collection<V>> {
                emptyList<V>()
            }
            else -> rxCache.observeKeys(keys)
                .mergeWith(apiLoader.updateByKeys(keys))
                .throttleLatest(500L, RxStore.THROTTLE_UNIT)
        }
    }

}
