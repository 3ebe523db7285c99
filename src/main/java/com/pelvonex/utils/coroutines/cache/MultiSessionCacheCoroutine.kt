/*
 * Keeps one cached value per key for subclasses, with a coroutine Mutex serializing each suspend
 * read and write. The request and action lambdas run while the lock is held, so a caller holding
 * it makes every other suspend call on this cache wait, whatever its key.
 */
package com.pelvonex.utils.coroutines.cache

import com.redmadrobot.mapmemory.MapMemory
import com.redmadrobot.mapmemory.reactiveMutableMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class MultiSessionCacheCoroutine<Key : Any, T : Any> {

    private val cache by MapMemory().reactiveMutableMap<Key, T>()
    private val mutex = Mutex()

    protected fun clear() {
        cache.clear()
    }

    protected suspend fun clearSession(key: Key) {
        mutex.withLock {
            cache.remove(key)
        }
    }

    @Suppress("NestedBlockDepth")
    protected suspend fun getFromCacheOrRequest(key: Key, request: suspend () -> T): T {
        return mutex.withLock {
            // A request that throws leaves the key absent, so the next call requests again.
            if (!cache.containsKey(key)) {
                val data = request()
                cache[key] = data
            }
            cache.getValue(key)
        }
    }

    protected suspend fun getFromCacheOrNull(key: Key): T? {
        return mutex.withLock {
            cache[key]
        }
    }

    protected suspend fun getFromCacheOrThrow(key: Key): T {
        return mutex.withLock {
            // getValue throws NoSuchElementException when the key has no entry.
            cache.getValue(key)
        }
    }

    protected suspend fun storeToCache(key: Key, data: T) {
        mutex.withLock {
            cache[key] = data
        }
    }

    /**
     * Executes [action], and uses the result as the parameter of [result]. Finally the result is being stored to the cache
     */
    protected suspend fun <R> executeAndStoreToCache(key: Key, action: suspend () -> R, result: suspend (R) -> T) {
        mutex.withLock {
            // Both lambdas complete before the store, so a failure in either leaves the previous
            // entry untouched.
            val result = result(action())
            cache[key] = result
        }
    }
}
