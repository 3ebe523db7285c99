package com.pelvonex.backend.xapi.persistence.store.db

import com.pelvonex.backend.xapi.persistence.store.cache.RxCache
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * Reactive loader to load given missing keys from db to cache.
 *
 * Main responsibility:
 * - missing keys are not in cache
 * - missing keys are loaded from db
 * - missing keys are successfully stored into cache
 **/
@Suppress("RedundantVisibilityModifier")
public class DbLoader<K, V : IHasKeyAndTimestamp<K>> constructor(
        /**
         * Reactive cache to check for missing keys and store newly loaded entities.
         **/
        private val cache: RxCache<K, V>,

        /**
         * Dao loader provider. Should contain just operations loading data from db.
         **/
        private val provider: (Collection<K>) -> Maybe<Collection<V>>,

        /**
         * Facade for possible scheduler change.
         **/
        schedulersFacade: ISchedulersFacade,

        /**
         * Log tag for debug and error logs.
         * The tag should be unique for every module and might contain more relevant data if needed.
         **/
        private val logTag: String,

        /**
         * Logger for debug and error logs.
         **/
        private val logger: ILogger){

    /**
     * Loader for non-keyed db queries.
     **/
    private val noKeyLoader: NoKeyDbLoader<K, V> = NoKeyDbLoader(
            cache,
            provider,
            schedulersFacade,
            logTag,
            logger,
    )

    /**
     * Query db to receive information. Every call initiates new dbQuery.
     **/
    private fun queryDb(keys: Collection<K>): Maybe<Collection<V>> = provider(keys)

    /**
     * Method to load missing keys from db into cache.
     * If there are no missing keys then nothing is done.
     **/
    public fun loadMissing(keys: Collection<K>): Completable = cache.excludeCachedKeys(keys)
            .flatMapCompletable { keysToLoad: Collection<K> ->
                if (keysToLoad.isNotEmpty()) {
                    // Only keys missing from the cache are queried. If the provider's Maybe
                    // completes empty, nothing is put. Errors from the query or the put are logged
                    // and swallowed below, so the returned Completable never fails.
                    queryDb(keysToLoad)
                            .flatMapCompletable { cache.putNewEntities(it) }
                } else {
                    // Either every key is already cached or the input was empty, so no db query is
                    // issued.
                    Completable.complete()
                }
            }
            .doOnError { logger.logFatalException(it) }
            .onErrorComplete()

    /**
     * Method to load missing all data from db into cache.
     * If there cache contains any data, then nothing is done.
     **/
    public fun loadAll(): Completable = noKeyLoader.load()
}
