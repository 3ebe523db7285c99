/*
 * Wraps Rx Completable and Single streams so that a performance counter times each subscription.
 * The counter reports to Firebase in release builds and to the logger otherwise. A counter is
 * created once per call to traceCompletable or traceSingle, so resubscribing to the returned
 * stream reuses the same counter.
 */
package com.pelvonex.backend.xapi.ext.performance.http

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.performance.FirebasePerformanceCounter
import com.pelvonex.monitoring.logger.performance.IPerformanceCounter
import com.pelvonex.monitoring.logger.performance.LoggerPerformanceCounter
import com.pelvonex.utils.buildConfig.IIsRelease
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

// Firebase counter for release builds, logging counter otherwise
private fun createPerformanceCounter(
    baseUrl: String,
    method: String,
    timeoutMillis: Long,
    logger: ILogger,
    isRelease: IIsRelease
): IPerformanceCounter {
    return if (isRelease()) {
        XAPIFirebasePerformanceCounter(FirebasePerformanceCounter(baseUrl, method, timeoutMillis))
    } else {
        XAPILoggerPerformanceCounter(LoggerPerformanceCounter(baseUrl, method, logger))
    }
}

// one difference for xapi5 is that we ignore XError.AccountNotSelectedException!
// Basically this is normal situation rather than an error
fun Completable.traceCompletable(
    baseUrl: String,
    method: String,
    timeoutMillis: Long = 10000L,
    logger: ILogger,
    isRelease: IIsRelease
): Completable {
    // The counter is made when the stream is assembled, not on subscribe, and timeoutMillis only
    // reaches the Firebase counter.
    val counter = createPerformanceCounter(baseUrl, method, timeoutMillis, logger, isRelease)
    // Calls run in this order: start on subscribe, then success or onError, then onFinally last,
    // which also runs on dispose.
    return this.doOnSubscribe { counter.start() }
        .doOnComplete { counter.success() }
        .doOnError {
            counter.onError(it)
        }
        .doFinally { counter.onFinally() }
}

fun <T : Any> Single<T>.traceSingle(
    baseUrl: String,
    method: String,
    timeoutMillis: Long = 10000L,
    logger: ILogger,
    isRelease: IIsRelease
): Single<T> {
    val counter = createPerformanceCounter(baseUrl, method, timeoutMillis, logger, isRelease)
    return this.doOnSubscribe { counter.start() }
        .doOnSuccess { counter.success() }
        .doOnError {
            counter.onError(it)
        }
        .doFinally { counter.onFinally() }
}
