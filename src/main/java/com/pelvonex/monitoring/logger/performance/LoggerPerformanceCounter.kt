/*
 * Request timer that only writes verbose log lines naming the built URL at each step, measuring no
 * time. Dagger injects the logger, while callers give the base URL and method through the assisted
 * factory.
 */
package com.pelvonex.monitoring.logger.performance

import com.pelvonex.monitoring.logger.ILogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * PerfCounter
 * Debug counter - log only
 */
internal class LoggerPerformanceCounter @AssistedInject constructor(
    @Assisted("baseUrl") val baseUrl: String,
    @Assisted("method") val method: String,
    val logger: ILogger,
) : IPerformanceCounter {

    /**
     * Both parameters are String, so the "baseUrl" and "method" identifiers let Dagger match them
     * to the constructor.
     */
    @AssistedFactory
    interface ILoggerPerformanceCounterAssistedFactory {
        fun create(
            @Assisted("baseUrl") baseUrl: String,
            @Assisted("method") method: String,
        ): LoggerPerformanceCounter
    }

    private val url = buildUrl(baseUrl, method)

    override fun start() {
        logger.logVerbose("LoggerPerformanceCounter $url start")
    }

    override fun success() {
        logger.logVerbose("LoggerPerformanceCounter $url success")
    }

    override fun onError(error: Throwable) {
        logger.logVerbose("LoggerPerformanceCounter $url error $error")
    }

    override fun onFinally() {
        logger.logVerbose("LoggerPerformanceCounter $url doFinally")
    }

    private companion object
}
