/*
 * Carries only the Orca flavor as the selfie product customization.
 */
package com.welrora.orca.selfie

import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

data class SelfieCustomizationConfig(override val flavor: OrcaFlavor) : ProductCustomization
