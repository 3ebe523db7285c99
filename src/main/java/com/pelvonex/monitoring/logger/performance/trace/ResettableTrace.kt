/*
 * Wraps a Firebase custom trace so the same named trace can run repeatedly. Start creates and
 * starts a fresh trace only when none is active. Stop or recordError ends it and clears the field,
 * so the next start opens a new one. Outside release builds start, stop and recordError do
 * nothing, so putAttributes then finds no trace. Cancel drops the active trace without stopping
 * it.
 */
package com.pelvonex.monitoring.logger.performance.trace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.pelvonex.monitoring.logger.di.TraceAttribute
import com.pelvonex.utils.buildConfig.IIsRelease
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A custom Firebase trace that can be started and stopped.
 */
internal class ResettableTrace @AssistedInject constructor(
    private val firebasePerformance: FirebasePerformance,
    private val isRelease: IIsRelease,
    @Assisted private val traceName: String
) : PerformanceTrace {

    /**
     * Null means no trace is in progress.
     */
    private var trace: Trace? = null

    override fun recordError(message: String) {
        if (isRelease()) {
            trace?.putAttribute("error", message)
            trace?.stop()
            trace = null
        }
    }

    override fun putAttributes(attributes: Map<TraceAttribute, String>) {
        trace?.let { trace ->
            for ((key, value) in attributes) {
                trace.putAttribute(key.key, value)
            }
        }
    }

    override fun cancel() {
        trace = null
    }

    override fun start() {
        if (isRelease() && trace == null) {
            trace = firebasePerformance.newTrace(traceName)
            trace?.start()
        }
    }

    override fun stop() {
        if (isRelease()) {
            trace?.stop()
            trace = null
        }
    }

    @AssistedFactory
    fun interface Factory {
        fun create(traceName: String): ResettableTrace
    }

}
