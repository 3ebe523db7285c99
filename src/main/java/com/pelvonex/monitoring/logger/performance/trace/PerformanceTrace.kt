/*
 * Contract for a named performance trace that can be started, annotated, failed, cancelled and
 * stopped.
 */
package com.pelvonex.monitoring.logger.performance.trace

import com.pelvonex.monitoring.logger.di.TraceAttribute

interface PerformanceTrace {
    fun recordError(message: String)
    fun putAttributes(attributes: Map<TraceAttribute, String>)
    fun cancel()
    fun start()
    fun stop()
}
