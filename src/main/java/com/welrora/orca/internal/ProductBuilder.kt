/*
 * Defines a fluent builder for starting a product, together with an implementation of it. The with
 * calls and customField each store a value and return the same builder, so they chain in any
 * order. A later call replaces an earlier one for the same setting or custom-field key.
 * onCompleted is the final step: it requires a config, sends two analytics events and launches the
 * product. When the launcher reports back, it logs completion or failure before passing the result
 * to the caller's callback.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductConfigurationStep
import com.welrora.orca.core.ProductCustomization

/**
 * Collects what a product needs, then starts it with [onCompleted].
 */
internal interface ProductBuilder<C : ProductConfig, Z : ProductCustomization, R> : ProductConfigurationStep {
    fun withNetworkConfig(networkConfig: NetworkConfig): ProductBuilder<C, Z, R>

    fun withConfig(config: C): ProductBuilder<C, Z, R>

    fun withCustomization(customization: Z): ProductBuilder<C, Z, R>

    fun customField(key: String, value: Any?): ProductBuilder<C, Z, R>

    fun onCompleted(onCompleted: OnProductCompleted)
}

/**
 * Reports the product's start and its end to [analyticsTracker] around the [launcher]'s run.
 */
internal class ProductBuilderImpl(
    private val context: Context,
    private val launcher: ProductEntryPoint,
    private var customization: ProductCustomization,
    private val analyticsTracker: AnalyticsListener,
) : ProductBuilder<ProductConfig, ProductCustomization, Any?> {
    private var networkConfig: NetworkConfig? = null
    private var config: ProductConfig? = null
    private val customFields = mutableMapOf<String, Any?>()

    override fun withNetworkConfig(networkConfig: NetworkConfig) = apply { this.networkConfig = networkConfig }

    override fun withConfig(config: ProductConfig) = apply { this.config = config }

    override fun withCustomization(customization: ProductCustomization) =
        apply { this.customization = customization }

    override fun customField(key: String, value: Any?) = apply { customFields[key] = value }

    override fun onCompleted(onCompleted: OnProductCompleted) {
        // If withConfig was never called, checkNotNull throws IllegalStateException here, before
        // any event is sent or anything is launched. networkConfig may stay null and is passed on
        // as it is.
        val config = checkNotNull(config) { "Acme developer error. A product config is required." }
        analyticsTracker.onEvent(AnalyticsListener.WorkflowEvent.ProductInitialized(config, networkConfig))
        analyticsTracker.onEvent(AnalyticsListener.WorkflowEvent.ProductStarted(config, networkConfig))
        launcher.launch(context, networkConfig, config, customization, customFields) { result ->
            result.fold(
                onSuccess = { analyticsTracker.onEvent(AnalyticsListener.WorkflowEvent.ProductCompleted(it, config)) },
                onFailure = { analyticsTracker.onEvent(AnalyticsListener.WorkflowEvent.ProductFailed(it, config)) },
            )
            // The caller's callback runs after the analytics event, for success and failure alike.
            onCompleted.onResult(result)
        }
    }
}
