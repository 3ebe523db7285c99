package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Highest value monotonicNow has returned so far. It starts at 0, so the first call returns the
 * wall clock.
 */
private var lastTimestamp = 0L

/**
 * Map of RequestKey to its start time in milliseconds, as stamped by monotonicNow.
 */
internal val lruCache = LRUCache<Any, Any>(128)
internal val pendingRequests = ConcurrentHashMap<RequestKey, Single<*>>()
internal val requestTimes = ConcurrentHashMap<RequestKey, Long>()

/**
 * Returns the current time in milliseconds, never lower than a previously returned value.
 * If the clock went backwards, [requestTimes] is cleared.
 */
fun monotonicNow(): Long {
    val now = System.currentTimeMillis()
    // Times stored before the clock stepped back can be later than now, so they are dropped.
    if (now < lastTimestamp) {
        requestTimes.clear()
    }
    // With lastTimestamp 1000 and a clock reading 900, this returns 1000.
    lastTimestamp = maxOf(now, lastTimestamp)
    return lastTimestamp
}


private fun recordTime(requestKey: RequestKey){
    requestTimes[requestKey] = monotonicNow()
}

private fun removeRequest(requestKey: RequestKey){
    requestTimes.remove(requestKey)
}

/**
 * Extension function for rate-limiting an Rx [Single] operation based on a key.
 *
 * @param key                 The logical key or grouping identifier.
 * @param requestParameter    A specific request parameter for more granular rate limiting.
 * @param minDelay            A minimum delay between consecutive uses of the same key/requestParameter.
 * @param timeUnit            The unit of [minDelay].
 */
fun <T : Any> Single<T>.withRateLimit(
    key: String,
    requestParameter: String,
    minDelay: Long = 1L,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): Single<T> {

    // The delay is kept in milliseconds, so 1 SECONDS and 1000 MILLISECONDS give equal keys.
    val requestKey = RequestKey(
        key,
        requestParameter,
        timeUnit.toMillis(minDelay)
    )

    return this.compose(CacheTransformer(requestKey))
}

private class RequestStartConsumer : Consumer<Disposable>{
    /**
     * Must be assigned before accept runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var key: RequestKey

    private fun startRequest(disposable: Disposable){
        recordTime(key)
    }

    override fun accept(t: Disposable) {
        startRequest(t)
    }
}

private class RequestErrorConsumer: Consumer<Throwable>{
    lateinit var key: RequestKey

    private fun handleError(e: Throwable){
        // Only a rate-limit failure drops the recorded start time. Other errors keep it.
        if (e is RateLimitExceededException) removeRequest(key)
    }

    override fun accept(t: Throwable) {
        handleError(t)
    }
}
