/*
 * Subclasses keep one value per session key in a reactive in-memory map and expose it as flows.
 * Every write and the check-then-load step share one Mutex, and flows from getValueFlow or getFlow
 * keep emitting later stores.
 */
package com.pelvonex.utils.coroutines.cache

import com.redmadrobot.mapmemory.MapMemory
import com.redmadrobot.mapmemory.ReactiveMutableMap
import com.redmadrobot.mapmemory.getFlow
import com.redmadrobot.mapmemory.getValueFlow
import com.redmadrobot.mapmemory.reactiveMutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SessionCacheFlow<T> {

    private val cache: ReactiveMutableMap<String, T> by MapMemory().reactiveMutableMap()

    private val mutex = Mutex()

    /**
     * This is called while the non-reentrant mutex is held, so an override must not call the
     * locked methods here, or it suspends forever.
     */
    protected open suspend fun getCacheKey(): String = "app_scope"

    protected suspend fun clearSession() {
        mutex.withLock {
            cache.remove(getCacheKey())
        }
    }

    protected suspend fun storeToCache(data: T) {
        mutex.withLock {
            cache.put(getCacheKey(), data)
        }
    }

    protected suspend fun <R> executeAndStoreToCache(action: suspend () -> R, result: suspend (R) -> T) {
        mutex.withLock {
            // If action or result throws, nothing is stored and withLock releases the lock.
            cache.put(getCacheKey(), result(action()))
        }
    }

    // The request runs only when nothing is cached yet under the current key.
    protected fun flowFromCacheOrRequest(request: suspend () -> T): Flow<T> = flow {
        val key = getCacheKey()
        // The request runs while the lock is held, so concurrent collectors on one key wait and
        // share a single result.
        val cacheFlow = mutex.withLock {
            if (!cache.containsKey(key)) {
                cache[key] = request()
            }
            cache.getValueFlow(key)
        }
        emitAll(cacheFlow)
    }

    /**
     * No request is made here.
     */
    protected fun flowFromCache(): Flow<T?> = flow {
        val cacheFlow = mutex.withLock {
            cache.getFlow(getCacheKey())
        }
        emitAll(cacheFlow)
    }
}
