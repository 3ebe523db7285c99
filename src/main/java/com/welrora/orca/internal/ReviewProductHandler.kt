/*
 * Launches bank account verification by taking Orca's configuration step and chaining, in one
 * expression, the network config, a config pointing at the module's redirect URL, the flavor's
 * customization and the completion callback.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.Orca
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Starts the bank account verification product of a workflow, at the module's redirect URL.
 */
internal object ReviewProductHandler {

    /**
     * The cast checks only the ProductBuilder class at runtime. Its type arguments are assumed,
     * and they fix which config and customization types the chain accepts.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(
        context: Context,
        networkConfig: NetworkConfig,
        module: Product.BankAccountVerification,
        flavor: OrcaFlavor,
        completionBlock: OnProductCompleted
    ) {
        (Orca.createProductConfigurationStep(context)
            as ProductBuilder<ProductConfigImpl, ProductCustomizationConfig, Unit>)
            .withNetworkConfig(networkConfig)
            .withConfig(ProductConfigImpl(url = module.redirectUrl))
            .withCustomization(ProductCustomizationConfig(flavor = flavor))
            .onCompleted(completionBlock)
    }
}
