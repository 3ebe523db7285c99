package com.pelvonex.backend.xapi.persistence.store.api

import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

// ===============================================
// The API-driven loader
//    NOTE: This is templated on the Key type K,
//    and the V extends IHasKeyAndTimestamp<K>.
// ===============================================
class ApiLoader<K, V: IHasKeyAndTimestamp<K>>(
    private val cache: RxCache<K, V>,
    private val snapshotProvider: (keys: Collection<K>)->Maybe<Collection<V>>,
    private val updatesProvider: (keys: Collection<K>)->Flowable<V>,
    private val deletesProvider: (keys: Collection<K>)->Flowable<V>,
    private val schedulersFacade: ISchedulersFacade,
    private val logTag: String,
) {
    /**
     * Shares this loader's providers; its key-less calls pass an empty key list to them.
     */
    private val noKeyLoader = NoKeyApiLoader(cache,
        snapshotProvider,
        updatesProvider,
        deletesProvider,
        schedulersFacade, logTag)

    /**
     * Make a request to the snapshot API for the given keys.
     */
    private fun fetchSnapshot(keys: Collection<K>): Maybe<Collection<V>> {
        return snapshotProvider(keys)
    }


    /**
     * Fetch a snapshot for the keys that are missing from or expired in the cache and
     * store it. Return a Completable of the cache changes; errors are swallowed.
     */
    fun load(keys: Collection<K>): Completable {
        // Errors from the expiry lookup, the fetch or the cache write all end in completion, so
        // callers never see a load failure.
        return cache.getMissingOrExpiredKeys(keys)
            .subscribeOn(schedulersFacade.getMainScheduler())
            .flatMapCompletable { keysToLoad ->
                if (keysToLoad.isNotEmpty()) {
                    // An empty snapshot Maybe completes without writing to the cache.
                    fetchSnapshot(keysToLoad).flatMapCompletable { entities ->
                        cache.putEntities(entities)
                    }
                } else {
                    // Skipping the call matters: an empty key list is what the key-less loader
                    // sends to fetch everything.
                    Completable.complete()
                }
            }
            .onErrorComplete()
    }

    /**
     * If the cache is stale (that is, it has expired), then make a call to the snapshot
     * API and replace the entire cache.
     */
    fun refreshIfStale() : Completable {
        return noKeyLoader.refreshIfStale()

    }

    fun refreshCache() : Completable {
        return noKeyLoader.refreshCache()
    }

    /**
     * Make requests to the updates and deletes APIs, for the given keys. Return the updates
     * and deletes merged into a single Completable.
     */
    fun updateByKeys(keys: Collection<K>): Completable {
        // flatMap lets every put run; the deletes below use switchMap, which cancels an unfinished
        // eviction when the next key arrives.
        val updates = updatesProvider(keys).observeOn(schedulersFacade.getMainScheduler())
            .flatMapCompletable { cache.putEntity(it) }

        val deletes = deletesProvider(keys).observeOn(schedulersFacade.getMainScheduler())
            .switchMapCompletable { cache.evictKey(it.key) }


        // Unlike load, errors are not swallowed; one stream's error is held until the other ends.
        return Completable.mergeArrayDelayError(updates, deletes)
    }

    /**
     * Make requests to the updates and deletes APIs, with no key value. Return the updates
     * and deletes merged into a single Completable.
     */
    fun applyUpdates() : Completable {
        return noKeyLoader.applyUpdates()
    }
}
