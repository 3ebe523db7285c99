/*
 * Records how long each module flow runs and dispatches analytics events for its start, completion
 * and failure. Entering a context stores an uptime start time under the flow name, registers the
 * context with the dispatcher and dispatches a start event. Leaving or failing dispatches an event
 * carrying the elapsed time, then unregisters the context and drops the start time. The start-time
 * map is the only state, shared by all three callbacks.
 */
package com.welrora.orca.internal

import android.os.SystemClock
import com.welrora.analytics.internal.TimedAnalyticsEvent

/**
 * Tracks module level events
 */
class ModuleAnalytics(
    private val tracker: AnalyticsDispatcher
) : FlowListener {
    /**
     * Keyed by flow name, so a second entry for a flow name that has not yet left replaces the
     * earlier start time.
     */
    private val startTimes = LinkedHashMap<String, Long>()

    interface ModuleEvent : AnalyticsHandler.AnalyticsEventInfo {
        data class ModuleStarted(
            private val moduleName: String
        ) : ModuleEvent {
            override val schema: String = "iglu:com.welrora.sdk/module_started/jsonschema/1-0-0"
            override val eventName: String = "module_started"
            override val attributes: Map<String, Any> = mapOf(
                "name" to moduleName
            )
        }

        data class ModuleCompleted(
            private val moduleName: String,
            val elapsedTime: Long
        ) : ModuleEvent, TimedAnalyticsEvent {
            override val schema: String = "iglu:com.welrora.sdk/module_completed/jsonschema/1-0-0"
            override val eventName: String = "module_completed"
            override val attributes: Map<String, Any> = mapOf(
                "name" to moduleName,
                "elapsed_time" to elapsedTime
            )
        }

        data class ModuleFailed(
            private val moduleName: String,
            private val error: Throwable,
            val elapsedTime: Long
        ) : ModuleEvent, TimedAnalyticsEvent {
            override val eventName: String = "module_failed"
            /**
             * The error entries go in first, so "name" and "elapsed_time" overwrite any keys of
             * the same name from the error map.
             */
            override val attributes: Map<String, Any> = buildMap {
                putAll(error.toErrorMap())
                put("name", moduleName)
                put("elapsed_time", elapsedTime)
            }
        }
    }

    override fun trackContextEntered(analyticsContext: AnalyticsContext2) {
        // The start is stored before any event is dispatched, so the elapsed time includes the
        // registration and the start dispatch.
        startTimes[analyticsContext.flowName] = now()
        tracker.register(analyticsContext)
        track(analyticsEvent = ModuleEvent.ModuleStarted(moduleName = analyticsContext.flowName))
    }

    override fun trackFlowLeft(analyticsContext: AnalyticsContext2) {
        track(
            analyticsEvent = ModuleEvent.ModuleCompleted(
                moduleName = analyticsContext.flowName,
                elapsedTime = elapsedSince(startTime = analyticsContext.flowName),
            )
        )
        // The completed event is dispatched while the context is still registered. The start time
        // is removed only after elapsedSince has read it.
        tracker.unregister(analyticsContext.contextId)
        startTimes.remove(analyticsContext.flowName)
    }

    override fun trackFlowResult(analyticsContext: AnalyticsContext2, error: RetryableThrowable) {
        track(
            analyticsEvent = ModuleEvent.ModuleFailed(
                moduleName = analyticsContext.flowName,
                error = error,
                elapsedTime = elapsedSince(startTime = analyticsContext.flowName),
            )
        )
        // Same order as trackFlowLeft: dispatch, then unregister, then drop the start time.
        tracker.unregister(analyticsContext.contextId)
        startTimes.remove(analyticsContext.flowName)
    }

    /**
     * For example, a flow entered at uptime 1000 and left at 1450 gives 450. With no stored start,
     * such as a leave with no matching enter or a second leave, it gives -1.
     */
    private fun elapsedSince(startTime: String): Long =
        startTimes[startTime]?.let { now() - it } ?: -1L

    private fun track(analyticsEvent: ModuleEvent) {
        tracker.dispatch(analyticsEvent)
    }

    /**
     * Uptime is monotonic but does not advance during deep sleep, so elapsed times exclude sleep.
     */
    private fun now(): Long = SystemClock.uptimeMillis()

    companion object
}
