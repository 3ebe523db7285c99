package com.pelvonex.backend.xapi.persistence.store.db

import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Reactive loader to load all data from db to cache when the cache is empty.
 **/
@Suppress("RedundantVisibilityModifier")
public class NoKeyDbLoader<K, V : IHasKeyAndTimestamp<K>> constructor(
        /**
         * Reactive cache to check for emptiness and store newly loaded entities.
         **/
        private val cache: RxCache<K, V>,

        /**
         * Dao loader provider. Should contain just operations loading data from db.
         **/
        private val provider: (Collection<K>) -> Maybe<Collection<V>>,

        /**
         * Facade for possible scheduler change.
         **/
        private val schedulersFacade: ISchedulersFacade,

        /**
         * Log tag for debug and error logs.
         * The tag should be unique for every module and might contain more relevant data if needed.
         **/
        private val logTag: String,

        /**
         * Logger for debug and error logs.
         **/
        private val logger: ILogger) {

    /**
     * Query db to receive information. Every call initiates new dbQuery.
     **/
    private fun queryAll(): Maybe<Collection<V>> = provider(emptyList())

    /**
     * Command execution for obtaining lowest timestamp from given entities.
     **/
    private fun minTimestamp(keys: Collection<V>): Long = if(keys.isEmpty()) 0 else keys.minOf { it.timestamp }

    /**
     * Command execution for storing [keys] into cache and at same time for storing lowest timestamp to cache.
     **/
    private fun storeWithTimestamp(keys: Collection<V>): Completable {
        // This is 0 for an empty result; timestamps 50, 20 and 90 give 20. The timestamp is set as
        // soon as this method runs, not when the returned Completable is subscribed.
        val min = minTimestamp(keys)
        // update the db timestamp
        cache.setDbNoKeyTimestamp(min)
        // initialize the data cache
        return cache.initializeEntities(keys)
    }

    /**
     * Method to load missing all data from db into cache.
     * If there cache contains any data, then nothing is done.
     **/
    fun load(): Completable = cache.isEmpty()
            .observeOn(schedulersFacade.getMainScheduler())
            .flatMapCompletable { isEmpty ->
                if (isEmpty) {
                    // queryAll passes an empty key list to the same provider. If that Maybe
                    // completes empty, neither the timestamp nor the entities are set.
                    queryAll().flatMapCompletable { entries: Collection<V> -> storeWithTimestamp(entries) }
                } else {
                    // The cache already holds data, so it is never reinitialised from db here.
                    Completable.complete()
                }
            }
            .doOnError { logger.logFatalException(it) }
            .onErrorComplete()
}
