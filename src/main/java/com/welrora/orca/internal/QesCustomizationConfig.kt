/*
 * Implements ProductCustomization by carrying only the required flavor, with data-class equality.
 */
package com.welrora.orca.internal

import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

internal data class QesCustomizationConfig(
    override val flavor: OrcaFlavor,
) : ProductCustomization
