/*
 * Records one request as a Firebase HTTP metric, always labelled GET, for the URL built from the
 * base URL and method. start stamps the start time and starts the metric, success or onError sets
 * 200 or 500, and onFinally may replace that code with 504 before stopping the metric.
 */
package com.pelvonex.monitoring.logger.performance

import com.google.firebase.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.performance

internal class FirebasePerformanceCounter(
    val baseUrl: String,
    val method: String,
    private val timeoutMillis: Long,
) : IPerformanceCounter {

    private val url = buildUrl(baseUrl, method)
    private val metric by lazy {
        Firebase
            .performance
            .newHttpMetric(
                url,
                FirebasePerformance.HttpMethod.GET
            )

    }

    private var startTimeMillis: Long = 0

    override fun start() {
        startTimeMillis = System.currentTimeMillis()
        metric.start()
    }

    override fun success() {
        metric.setHttpResponseCode(200)
    }

    override fun onError(error: Throwable) {
        metric.setHttpResponseCode(500)
    }

    override fun onFinally() {
        checkTimeout()
        startTimeMillis = 0
        metric.stop()
    }

    private fun checkTimeout() {
        // Without a prior start the stamp is 0, so the elapsed time is huge and 504 is set.
        if (System.currentTimeMillis() - startTimeMillis > timeoutMillis) {
            reportTimeout()
        }
    }

    private fun reportTimeout() {
        metric.setHttpResponseCode(504)
    }

    companion object
}
