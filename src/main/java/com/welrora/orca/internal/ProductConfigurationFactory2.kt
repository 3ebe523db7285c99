/*
 * Extension on Orca that assembles a ProductConfigurationStep from a builder, a launcher over a
 * new ProductFlowFactory, default OrcaFlavor customization and a context-bound analytics tracker.
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.Orca
import com.welrora.orca.core.ProductConfigurationStep
import com.welrora.orca.core.flavor.OrcaFlavor

internal fun Orca.createProductConfigurationStep(
    context: Context
): ProductConfigurationStep {
    return ProductBuilderImpl(
        context = context,
        launcher = ProductLauncherImpl(ProductFlowFactory()),
        customization = ProductCustomizationConfig(OrcaFlavor()),
        analyticsTracker = ProductAnalyticsTracker(context, false, "workflow")
    )
}
