/*
 * Keeps values of type T in an in-memory reactive map, one per string key chosen by getCacheKey,
 * which defaults to a single constant key and subclasses may override. Each read, write and
 * removal resolves the key and touches the map under one Mutex, so suspending callers take turns.
 */
package com.pelvonex.utils.coroutines.cache

import com.redmadrobot.mapmemory.MapMemory
import com.redmadrobot.mapmemory.ReactiveMutableMap
import com.redmadrobot.mapmemory.reactiveMutableMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SessionCacheCoroutine<T> {

    private val cache: ReactiveMutableMap<String, T> by MapMemory().reactiveMutableMap()
    private val mutex = Mutex()

    /**
     * Checks every key, not just the current one, and does not take the mutex, so it can race with
     * a write in progress.
     */
    protected fun hasEntries(): Boolean = cache.isNotEmpty()

    protected suspend fun getFromCacheOrNull(): T? {
        mutex.withLock {
            val cacheKey = getCacheKey()
            return cache[cacheKey]
        }
    }

    protected suspend fun getFromCacheOrThrow(): T {
        mutex.withLock {
            val cacheKey = getCacheKey()
            // getValue throws NoSuchElementException when the key has no entry.
            return cache.getValue(cacheKey)
        }
    }

    protected suspend fun getFromCacheOrRequest(request: suspend () -> T): T {
        // The key is resolved before the lock is taken
        val cacheKey = getCacheKey()
        mutex.withLock {
            if (!cache.containsKey(cacheKey)) {
                // request runs while the lock is held, so concurrent callers wait and it runs once
                // per missing key; if it throws, nothing is stored.
                cache[cacheKey] = request()
            }
            return cache.getValue(cacheKey)
        }
    }

    protected suspend fun storeToCache(data: T) {
        mutex.withLock {
            val cacheKey = getCacheKey()
            cache[cacheKey] = data
        }
    }

    protected suspend fun <R> executeAndStoreToCache(action: suspend () -> R,
                                                     result: suspend (data: R) -> T) {
        mutex.withLock {
            val cacheKey = getCacheKey()
            // If action or result throws, the previous entry for the key stays unchanged.
            cache[cacheKey] = action().let { result(it) }
        }
    }

    protected suspend fun clearSession() {
        mutex.withLock {
            val cacheKey = getCacheKey()
            cache.remove(cacheKey)
        }
    }

    /**
     * Most methods here call this while holding the mutex, and Mutex is not reentrant, so an
     * override must not call those locked methods.
     */
    protected open suspend fun getCacheKey(): String = APP_KEY_ID

    companion object {
        private const val APP_KEY_ID = "app_scope"
    }
}
