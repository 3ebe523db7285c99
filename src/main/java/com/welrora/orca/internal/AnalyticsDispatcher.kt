/*
 * Keeps analytics contexts keyed by their schema, seeded with the optional default context, and
 * attaches every registered context to each event it forwards to
 * FourthlineAnalytics.analyticsInterface.
 */
package com.welrora.orca.internal

import com.welrora.analytics.FourthlineAnalytics
import com.welrora.analytics.internal.AnalyticsContext

class AnalyticsDispatcher(
    private val defaultContext: SessionInfo?
) {

    private val contexts: MutableMap<String, AnalyticsContext> =
        mutableMapOf()

    init {
        defaultContext?.let {
            contexts[it.schema] = defaultContext
        }
    }

    /**
     * Registering a context whose schema is already present replaces the earlier one.
     */
    fun register(context: AnalyticsContext) {
        contexts[context.schema] = context
    }

    /**
     * Nothing is tracked while analyticsInterface is null.
     */
    fun dispatch(event: AnalyticsHandler.AnalyticsEventInfo) {
        FourthlineAnalytics.analyticsInterface?.trackNew(
            event = event,
            contexts = contexts.values.toList()
        )
    }

    fun unregister(identifier: String) {
        contexts.remove(identifier)
    }

    fun find(identifier: String): AnalyticsContext? = contexts[identifier]
}
