/*
 * Keeps an RxCache in step with the APIs when no keys are given, calling every provider with an
 * empty key collection. refreshIfStale asks the cache whether it is stale and only then runs
 * refreshCache, which replaces the cache with a deduplicated snapshot. applyUpdates runs the
 * update and delete streams together, putting or evicting each entity.
 */
package com.pelvonex.backend.xapi.persistence.store.api

import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

// ===============================================
// The API-driven loader, without key
//    NOTE: This is templated on the Key type K,
//    and the V extends IHasKeyAndTimestamp<K>.
// ===============================================
class NoKeyApiLoader<K, V: IHasKeyAndTimestamp<K>>(
    private val cache: RxCache<K, V>,
    private val snapshotProvider: (keys: Collection<K>)->Maybe<Collection<V>>,
    private val updatesProvider: (keys: Collection<K>)->Flowable<V>,
    private val deletesProvider: (keys: Collection<K>)->Flowable<V>,
    private val schedulersFacade: ISchedulersFacade,
    private val logTag: String,
) {
    /**
     * Make a request to the snapshot API with no key value.
     */
    private fun fetchSnapshot(): Maybe<Collection<V>> {
        return snapshotProvider(emptyList())
    }

    fun refreshIfStale() : Completable {
        // Errors from the staleness check or the refresh end this Completable as completed rather
        // than failed.
        return cache.isStale()
            .flatMapCompletable { isExpired ->
                if (isExpired) {
                    refreshCache()
                } else {
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    fun refreshCache() : Completable {
        // An empty Maybe completes without calling replaceEntities, leaving the cache as it was.
        return fetchSnapshot()
            // Filter out duplicate keys.
            .map { entities ->
                entities.distinctBy {
                    // distinctBy keeps the first entity for each key: keys A, A, B give the first
                    // A and B.
                    it.key            // duplicate instances have the same key
                }
            }
            .flatMapCompletable { entities ->
                cache.replaceEntities(entities)
            }
    }

    fun applyUpdates() : Completable {
        // switchMapCompletable disposes an unfinished put when the next entity arrives.
        val updates = updatesProvider(emptyList()).subscribeOn(schedulersFacade.getMainScheduler())
            .switchMapCompletable { cache.putEntity(it) }

        val deletes = deletesProvider(emptyList()).subscribeOn(schedulersFacade.getMainScheduler())
            .switchMapCompletable { cache.evictKey(it.key) }

        // An error in either stream is held back until both have terminated.
        return Completable.mergeArrayDelayError(updates, deletes)
    }
}
