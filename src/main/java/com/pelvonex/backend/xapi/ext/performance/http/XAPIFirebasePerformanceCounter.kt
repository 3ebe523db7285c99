package com.pelvonex.backend.xapi.ext.performance.http

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.performance
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.monitoring.logger.performance.FirebasePerformanceCounter
import com.pelvonex.monitoring.logger.performance.IPerformanceCounter

// basically same to FirebasePerformanceCounter, but different for onError
// in xapi, we don't treat exception of XError.AccountNotSelectedException as an error
// Basically this is normal situation rather than an error
internal data class XAPIFirebasePerformanceCounter(
    private val baseCounter: FirebasePerformanceCounter
) : IPerformanceCounter {

    private val url = buildUrl(
        baseUrl = baseCounter.baseUrl,
        method = baseCounter.method
    )

    /**
     * Created eagerly with the HTTP method fixed to GET, so Firebase must be initialised before
     * construction.
     */
    private val metric: HttpMetric = Firebase.performance.newHttpMetric(url, "GET")

    override fun buildUrl(baseUrl: String, method: String): String {
        return baseCounter.buildUrl(baseUrl, method)
    }

    override fun start() {
        baseCounter.start()
    }

    /**
     * AccountNotSelectedException leaves the metric untouched; any other error sets response code
     * 500. baseCounter never receives onError.
     */
    override fun onError(error: Throwable) {
        if (!(error is XError.AccountNotSelectedException)) {
            metric.setHttpResponseCode(500)
        }
    }

    override fun onFinally() {
        baseCounter.onFinally()
    }

    override fun success() {
        baseCounter.success()
    }
}
