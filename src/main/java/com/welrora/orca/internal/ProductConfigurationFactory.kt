/*
 * Builds the product configuration step for Orca. It wires a launcher backed by a QES product
 * factory, a default flavor customization, and an analytics tracker created with consent off and
 * the origin "workflow".
 */
package com.welrora.orca.internal

import android.content.Context
import com.welrora.orca.Orca
import com.welrora.orca.core.ProductConfigurationStep
import com.welrora.orca.core.flavor.OrcaFlavor

internal fun Orca.createProductConfiguration(context: Context): ProductConfigurationStep {
    return ProductBuilderImpl(
        context = context,
        launcher = ProductLauncherImpl(productFactory = QesProductFactory()),
        customization = ProductCustomizationConfig(flavor = OrcaFlavor()),
        analyticsTracker = ProductAnalyticsTracker(
            context = context,
            consentGranted = false,
            eventOrigin = "workflow"
        )
    )
}
