/*
 * Decides for each subscriber whether a request is served from lruCache, joined to an in-flight
 * call through the shared SingleSubject, or sent upstream again. The choice depends on the time
 * since the key's last request, read from requestTimes, compared with requestKey.minDelayMillis.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.utils.extensions.retryExponential
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.subjects.SingleSubject

internal class CachedSource<T : Any>(
    val requestKey: RequestKey,
    private val upstream: Single<T>,
    private val subject: SingleSubject<T>,
) : SingleSource<T> {
    override fun subscribe(observer: SingleObserver<in T>) {
        // putIfAbsent returns the earlier time, or null on a key's first request. That null
        // becomes 0, so the elapsed time equals the full monotonicNow() reading.
        val lastRequestTimeInMillis = requestTimes.putIfAbsent(requestKey, monotonicNow())
            ?: 0L
        val timeSinceLastRequest = monotonicNow() - lastRequestTimeInMillis
        val cachedValue = lruCache[requestKey] as T?

        // Request is cached
        if (timeSinceLastRequest < requestKey.minDelayMillis && cachedValue != null) {
            Single.just(cachedValue).subscribe(observer)
        }
        // Request is still in flight: wait for its result
        else if (timeSinceLastRequest < requestKey.minDelayMillis) {
            subject.subscribe(observer)
        }
        // Minimum delay has passed: drop the cached value and request again
        else {
            lruCache.remove(requestKey)
            // Session and transient errors are retried under separate predicates. pendingRequests
            // is cleared on success so later calls get a fresh subject.
            upstream
                .retryExponential(Int.MAX_VALUE, 0L, minDelaySeconds = 0L, predicate = { it.isSessionError() })
                .retryExponential(Int.MAX_VALUE, 1L, predicate = { it.isTransientError() })
                .doOnSuccess { pendingRequests.remove(requestKey) }
                .subscribe(observer)
            // Runs after subscribe, so the stored time marks when this request was issued.
            requestTimes.replace(requestKey, monotonicNow())
        }
    }
}
