package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Lets requests with the same RequestKey share one result through pendingRequests and lruCache.
 * The upstream is subscribed lazily and disposed on the io scheduler.
 */
internal class CacheTransformer<T : Any>(
    private val requestKey: RequestKey,
) : SingleTransformer<T, T> {
    private val subject = SingleSubject.create<T>()
    /**
     * putIfAbsent returns a subject already registered for this key, so later callers share it;
     * only the first caller's own subject is stored.
     */
    val cachedSubject = pendingRequests.putIfAbsent(requestKey, subject) as? SingleSubject<T> ?: subject

    /**
     * The value goes into lruCache before the shared subject completes, so subscribers woken by
     * the subject find the cache already filled.
     */
    override fun apply(upstream: Single<T>): SingleSource<T> = Single.defer { upstream.unsubscribeOn(Schedulers.io()) }
        .doOnSuccess(CachedConsumer(requestKey))
        .doOnSuccess { cachedSubject.onSuccess(it) }
        .let { CachedSource(requestKey, it, cachedSubject) }
}
