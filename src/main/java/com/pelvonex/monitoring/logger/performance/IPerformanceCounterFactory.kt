/*
 * Creates a request timer for a base URL and method, given a release flag and a timeout.
 */
package com.pelvonex.monitoring.logger.performance

interface IPerformanceCounterFactory {
    fun create(
        baseUrl: String,
        method: String,
        isRelease: Boolean,
        timeoutMillis: Long,
    ): IPerformanceCounter
}
