package com.welrora.orca.internal

import com.welrora.orca.core.ProductConfig

/**
 * Receives the events of a workflow and of the products it runs. Each listener handles the events
 * it knows and lets the others pass.
 */
interface AnalyticsListener {
    fun onEvent(event: AnalyticsHandler.AnalyticsEventInfo)

    sealed interface WorkflowEvent : AnalyticsHandler.AnalyticsEventInfo {
        override val eventName: String get() = this::class.simpleName.orEmpty()

        data object Started : WorkflowEvent
        data class ProductConfigured(val productConfig: ProductConfig) : WorkflowEvent
        data class ProductConfigChanged(val productConfig: ProductConfig) : WorkflowEvent
        data class WorkflowConfigured(val data: Any?) : WorkflowEvent
        data class Error(val throwable: Throwable) : WorkflowEvent

        data object FlowStarted : WorkflowEvent
        data class ProductInitialized(val config: ProductConfig, val networkConfig: NetworkConfig?) : WorkflowEvent
        data class ProductStarted(val config: ProductConfig, val networkConfig: NetworkConfig?) : WorkflowEvent
        data class ProductCompleted(val result: Any?, val config: ProductConfig) : WorkflowEvent
        data class ProductFailed(val error: Throwable, val config: ProductConfig) : WorkflowEvent
    }
}
