/*
 * Defines the analytics events the SDK sends for product and workflow lifecycle and for an
 * unsupported device state, each as a variant of one sealed interface. Each variant fixes its
 * event name and builds its attribute map from its constructor values. Some variants also fix a
 * schema identifier; the failure variant and both workflow variants override none. The completed
 * and failed variants carry an elapsed time and mark themselves as timed events.
 */
package com.welrora.orca.internal

import com.welrora.analytics.internal.NewAnalyticsEvent
import com.welrora.analytics.internal.TimedAnalyticsEvent

internal sealed interface AnalyticsEvents : NewAnalyticsEvent {
    data class ProductStarted(
        private val productName: String
    ) : AnalyticsEvents {
        override val schema = "iglu:com.welrora.sdk/product_started/jsonschema/1-0-0"
        override val eventName = "product_started"
        override val attributes: Map<String, Any?> = mapOf("name" to productName)
    }

    data class ProductCompleted(
        private val productName: String,
        val elapsedTime: Long
    ) : AnalyticsEvents, TimedAnalyticsEvent {
        override val schema = "iglu:com.welrora.sdk/product_completed/jsonschema/1-0-0"
        override val eventName = "product_completed"
        override val attributes: Map<String, Any?> = mapOf(
            "name" to productName,
            "elapsed_time" to elapsedTime
        )
    }

    data class ProductFailed(
        private val productName: String,
        private val error: Throwable,
        val elapsedTime: Long
    ) : AnalyticsEvents, TimedAnalyticsEvent {
        override val eventName = "product_failed"
        /**
         * Order matters: error entries go in after the name and before the elapsed time, so an
         * error key equal to "name" replaces the product name, while "elapsed_time" always ends up
         * holding this event's value.
         */
        override val attributes: Map<String, Any?> = buildMap {
            put("name", productName)
            putAll(error.toErrorMap())
            put("elapsed_time", elapsedTime)
        }
    }

    data object WorkflowStarted : AnalyticsEvents {
        override val eventName = "workflow_started"
    }

    data class WorkflowConfigured(
        private val products: List<String>
    ) : AnalyticsEvents {
        override val eventName = "workflow_configured"
        override val attributes: Map<String, Any?> = mapOf("products" to products)
    }

    data object NotSupportedDeviceState : AnalyticsEvents {
        override val schema: String = "iglu:com.welrora.sdk/not_supported_device_state/jsonschema/1-0-0"
        override val eventName: String = "not_supported_device_state"
        override val attributes: Map<String, Any?> = mapOf("device_compromised" to true)
    }
}
