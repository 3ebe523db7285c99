/*
 * Times each OkHttp call and writes log entries for its start, duration, error or timeout, keyed
 * by a generated request ID and the URL path. intercept logs the start, starts a timer set to the
 * chain's read timeout and proceeds. It then cancels the timer and logs the outcome.
 */
package com.pelvonex.monitoring.complain.interceptors.backend

import com.pelvonex.monitoring.complain.interceptors.id.IBackendRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
internal class ComplainLoggerInterceptor @Inject constructor(
    private val logCreator: ILogCreator,
    private val idGenerator: IBackendRequestIdGenerator,
): IComplainLoggerInterceptor {

    private fun scheduleLogging(
        timeInMillis: Int,
        id: String,
        endpoint: String,
    ): Disposable =
        Completable.timer(timeInMillis.toLong(), TimeUnit.MILLISECONDS)
        .subscribe {
            // Runs on RxJava's default timer scheduler if the call is still pending once the read
            // timeout has passed. The companion method receives this interceptor so it can reach
            // logCreator.
            logTimeout(timeInMillis, this, id, endpoint)
        }

    private fun logResponse(
        response: Response,
        id: String,
        endpoint: String,
    ) {
        // isSuccessful covers codes 200 to 299: a 204 logs a plain duration, while a 404 logs an
        // error that carries code 404.
        if (response.isSuccessful) {
            logCreator.logRequestDuration(id, endpoint, response.getDurationSeconds())
        } else {
            logCreator.logResponseError(id, endpoint, response.getDurationSeconds(), response.code)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val id = idGenerator.generate()
        val requestUrl = chain.request().url.toPathString()
        logCreator.logRequestStart(id, requestUrl)
        val responseDisposable = scheduleLogging(chain.readTimeoutMillis(), id, requestUrl)
        // Disposed once the call returns or fails, so a call that ends in time logs no timeout.
        val response = try {
            chain.proceed(chain.request())
        } finally {
            responseDisposable.dispose()
        }
        // If proceed throws, this line is skipped, so a failed call logs only its start and
        // possibly a timeout.
        logResponse(response, id, requestUrl)
        return response
    }

    private companion object {
        private fun logTimeout(
            timeInMillis: Int,
            interceptor: ComplainLoggerInterceptor,
            id: String,
            requestUrl: String,
        ) {
            // Integer division truncates, so a 1500 ms timeout is reported as 1 second and
            // anything under 1000 ms as 0.
            val timeInSeconds = timeInMillis / 1000
            interceptor.logCreator.logRequestTimeout(id, requestUrl, timeInSeconds)
        }
    }
}
