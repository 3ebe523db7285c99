/*
 * Builds the stream of all values by merging the cache's full view with the API loader's update
 * stream, then applying throttleLatest so bursts collapse to the newest collection.
 */
package com.pelvonex.backend.xapi.persistence.store

import com.pelvonex.backend.xapi.persistence.store.api.ApiLoader
import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import io.reactivex.rxjava3.core.Observable

internal class GetAllObservableFactory<K, V : IHasKeyAndTimestamp<K>>(
    private val rxCache: RxCache<K, V>,
    private val apiLoader: ApiLoader<K, V>,
) {

    fun create(): Observable<Collection<V>> {
        return rxCache.observeAll()
            .mergeWith(apiLoader.applyUpdates())
            .throttleLatest(500L, RxStore.THROTTLE_UNIT)
    }

}
