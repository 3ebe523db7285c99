/*
 * Starts the qualified electronic signature product: it creates a product builder from the
 * context, applies the network settings, copies the module's options into a QES config, sets the
 * flavor customization and registers the completion callback last.
 */
package com.welrora.orca.internal

import android.content.Context

import com.welrora.orca.Orca
import com.welrora.orca.core.OnProductCompleted
import com.welrora.orca.core.flavor.OrcaFlavor

internal object QesProductLauncher {

    @Suppress("UNCHECKED_CAST")
    fun launch(
        context: Context,
        networkConfig: NetworkConfig,
        module: Product.QualifiedElectronicSignature,
        flavor: OrcaFlavor,
        completionBlock: OnProductCompleted
    ) {
        (Orca.createProductConfiguration(context)
            as ProductBuilder<ProductConfigQes, ProductCustomizationConfig, Unit>)
            .withNetworkConfig(networkConfig)
            .withConfig(
                ProductConfigQes(
                    skipGeolocation = module.skipGeolocation,
                    isSelfieVideoEnabled = module.selfieVideoEnabled,
                    livenessCheckType = module.livenessCheckType,
                    initialStatus = module.initialStatus,
                    randomnessConfig = module.randomnessSettings?.map()
                )
            )
            .withCustomization(ProductCustomizationConfig(flavor = flavor))
            .onCompleted(completionBlock)
    }
}

/** Randomized selfie steps when the settings turn randomness on; none otherwise. */
internal fun RandomnessSettings.map(): PageSource? = if (enabled) PredefinedRandomConfig() else null
