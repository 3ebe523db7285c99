/*
 * Tests SessionCacheCoroutine and SessionCacheFlow through small subclasses that expose
 * getFromCacheOrRequest, clearSession, flowFromCacheOrRequest and storeToCache. UserCache's key is
 * a mutable user field, so a test switches sessions by assigning it. The request lambdas count
 * their calls and build each result from the count, so every value shows which request produced
 * it.
 */
package com.pelvonex.utils.coroutines.cache

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** The session caches behind the repositories: one request per session key, until cleared. */
class SessionCacheTest {

    private class UserCache : SessionCacheCoroutine<String>() {
        var user = "anna"
        override suspend fun getCacheKey() = user
        suspend fun get(request: suspend () -> String) = getFromCacheOrRequest(request)
        suspend fun clear() = clearSession()
    }

    private class PriceCache : SessionCacheFlow<Int>() {
        fun prices(request: suspend () -> Int) = flowFromCacheOrRequest(request)
        suspend fun store(price: Int) = storeToCache(price)
    }

    @Test
    fun requestsOncePerSessionKeyUntilCleared() = runBlocking {
        val cache = UserCache()
        var requests = 0
        // Each call raises requests and returns it inside the text, so "data 1" always comes from
        // the first request.
        val request: suspend () -> String = { "data ${++requests}" }

        assertEquals("data 1", cache.get(request))
        assertEquals("data 1", cache.get(request))
        cache.user = "bob"
        // A new key, bob, has no cached value, so the request runs a second time.
        assertEquals("data 2", cache.get(request))
        cache.clear()
        // After clearing, the same key, bob, requests again.
        assertEquals("data 3", cache.get(request))
        cache.user = "anna"
        // Clearing while the key was bob left anna's entry: she gets data 1 without a new request.
        assertEquals("data 1", cache.get(request))
    }

    @Test(timeout = 5_000)
    fun flowEmitsTheCachedValueAndLaterStores() = runBlocking {
        val cache = PriceCache()
        var requests = 0
        // The first request yields 10; a second request would yield 20.
        val request: suspend () -> Int = { ++requests * 10 }

        val seen = launch {
            assertEquals(listOf(10, 20), cache.prices(request).take(2).toList())
        }
        // Lets the collector start and receive 10 from the first request before 20 is stored.
        yield()
        // Storing 20 reaches the flow that is already open, completing its two values.
        cache.store(20)
        seen.join()
        assertEquals(20, cache.prices(request).first())
        // The later flow is served 20 from the cache, so the request ran only once in the whole
        // test.
        assertEquals(1, requests)
    }
}
