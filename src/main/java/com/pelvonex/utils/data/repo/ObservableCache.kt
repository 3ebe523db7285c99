/*
 * Lets subclasses share one replaying upstream per string key. cached wraps a stream in
 * replayingShare and stores it under a lock in a small LRU cache. Later subscribers with the same
 * key reuse that stream until an error evicts it or clearCache empties the cache.
 */
package com.pelvonex.utils.data.repo

import com.jakewharton.rx3.replayingShare
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.data.repo.cache.LRUCache
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

abstract class ObservableCache(
    cacheSize: Int = 5,
    private val logger: ILogger
) {
    private val cache by lazy { LRUCache<String, Any>(cacheSize) }

    private fun <T : Any> cacheOrFetch(
        key: String,
        observable: Observable<T>
    ): Observable<T> {
        synchronized(cache) {
            // The cast checks only for Observable, not for T, so callers that reuse a key must
            // keep one element type.
            return cache[key] as? Observable<T> ?: observable.also { storeObservable(key, it) }
        }
    }

    private fun storeObservable(key: String, observable: Observable<*>) {
        cache[key] = observable
    }

    fun <T : Any> Observable<T>.cached(key: String): Observable<T> =
        Observable
            .defer { cacheOrFetch(key, replayingShare()) }
            .doOnError { synchronized(cache) { cache.remove(key) } }

    fun <T : Any> Single<T>.cachedSingle(key: String): Single<T> {
        return toObservable().cached(key).firstOrError()
    }

    open fun clearCache() {
        synchronized(cache) {
            val before = cache.size

            cache.clear()

            logger.logVerbose("Cache cleared for ${javaClass.simpleName} [OC $before -> ${cache.size}")
        }
    }
}
