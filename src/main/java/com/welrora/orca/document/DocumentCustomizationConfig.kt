package com.welrora.orca.document

import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Customizes document product.
 *
 * @property flavor see [OrcaFlavor]
 */
data class DocumentCustomizationConfig(
    override val flavor: OrcaFlavor
) : ProductCustomization
