/*
 * Chooses the timer by build type: release gets a Firebase metric with a timeout check, otherwise
 * a logging counter from the Dagger assisted factory.
 */
package com.pelvonex.monitoring.logger.performance

import javax.inject.Inject

internal class PerformanceCounterFactory @Inject constructor(
    private val loggerCounterFactory: LoggerPerformanceCounter.ILoggerPerformanceCounterAssistedFactory,
) : IPerformanceCounterFactory {
    override fun create(
        baseUrl: String,
        method: String,
        isRelease: Boolean,
        timeoutMillis: Long,
    ): IPerformanceCounter =
        if (isRelease) {
            // Built directly rather than injected, so each call yields a new metric.
            FirebasePerformanceCounter(
                baseUrl,
                method,
                timeoutMillis
            )
        } else {
            loggerCounterFactory.create(
                baseUrl,
                method
            )
        }
}
