package com.welrora.orca.kyc

import android.content.Context
import com.welrora.networking.NetworkEnvironment
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.internal.KycProductFactory
import com.welrora.orca.internal.NetworkConfig
import com.welrora.orca.internal.ProductAnalyticsTracker
import com.welrora.orca.internal.ProductBuilder
import com.welrora.orca.internal.ProductBuilderImpl
import com.welrora.orca.internal.ProductLauncherImpl

/**
 * Sets up the identity verification product:
 * `kycBuilder(context).withConfig(..).withCustomization(..).start { }`. In [isAdvancedMode] the
 * product runs as a step of a workflow, and its analytics events say so.
 */
internal fun kycBuilder(context: Context, isAdvancedMode: Boolean = false): KycBuilder =
    KycBuilder(
        ProductBuilderImpl(
            context = context,
            launcher = ProductLauncherImpl(KycProductFactory()),
            customization = KycCustomizationConfig(),
            analyticsTracker = ProductAnalyticsTracker(
                context = context,
                consentGranted = false,
                eventOrigin = if (isAdvancedMode) "workflow" else "kyc"
            )
        )
    )

/**
 * Collects the KYC product's environment, config and customization, then starts it. Without a
 * network config the product only collects data: its steps upload nothing.
 */
internal class KycBuilder(
    private val builder: ProductBuilder<ProductConfig, ProductCustomization, Any?>
) {
    private var environment: NetworkEnvironment? = null
    private var networkConfig: NetworkConfig? = null

    /** The environment the product's servers run in; it replaces that of the network config. */
    fun withEnvironment(environment: NetworkEnvironment) = apply { this.environment = environment }

    fun withNetworkConfig(networkConfig: NetworkConfig) = apply { this.networkConfig = networkConfig }

    fun withConfig(config: KycConfig) = apply { builder.withConfig(config) }

    fun withCustomization(customization: KycCustomizationConfig) = apply { builder.withCustomization(customization) }

    fun start(onCompleted: OnProductCompleted) {
        networkConfig?.let { config ->
            builder.withNetworkConfig(environment?.let { config.copy(networkEnvironment = it) } ?: config)
        }
        builder.onCompleted(onCompleted)
    }
}
