package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.Orca
import com.welrora.orca.core.ProductConfigurationStep
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Builds the QES product with the Orca flavor; analytics always runs with debug off under the
 * "workflow" context.
 */
fun Orca.createProductConfiguration(context: Context): ProductConfigurationStep {
    return ProductBuilderImpl(
        context = context,
        productLauncher = ProductLauncherImpl(productFactory = QesProductFactory()),
        customizationConfig = ProductCustomizationConfig(flavor = OrcaFlavor()),
        analyticsTracker = ProductAnalyticsTracker(
            context = context,
            isDebug = false,
            customAnalyticsContext = "workflow"
        )
    )
}
