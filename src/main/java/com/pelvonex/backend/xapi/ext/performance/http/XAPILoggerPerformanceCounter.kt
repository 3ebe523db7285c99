/*
 * Adapts LoggerPerformanceCounter so that an XError.AccountNotSelectedException is not logged as
 * an error. Start, success, onFinally and buildUrl delegate unchanged to the wrapped counter.
 */
package com.pelvonex.backend.xapi.ext.performance.http

import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.monitoring.logger.performance.IPerformanceCounter
import com.pelvonex.monitoring.logger.performance.LoggerPerformanceCounter

internal data class XAPILoggerPerformanceCounter(
    private val baseCounter: LoggerPerformanceCounter
) : IPerformanceCounter {

    /**
     * Computed once at construction through the delegating buildUrl, so it matches the wrapped
     * counter's URL format.
     */
    private val url = buildUrl(
        baseUrl = baseCounter.baseUrl,
        method = baseCounter.method
    )

    override fun buildUrl(baseUrl: String, method: String): String {
        return baseCounter.buildUrl(baseUrl, method)
    }

    override fun start() {
        baseCounter.start()
    }

    override fun onError(error: Throwable) {
        // Other errors get one verbose log line; the wrapped counter's onError is never called.
        if (!(error is XError.AccountNotSelectedException)) {
            baseCounter.logger.logVerbose("LoggerPerformanceCounter $url error")
        }
    }

    override fun onFinally() {
        baseCounter.onFinally()
    }

    override fun success() {
        baseCounter.success()
    }
}
