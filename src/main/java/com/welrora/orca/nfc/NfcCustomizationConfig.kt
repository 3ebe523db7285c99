/*
 * Carries only the Orca flavor as the NFC product customization.
 */
package com.welrora.orca.nfc

import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

data class NfcCustomizationConfig(override val flavor: OrcaFlavor) : ProductCustomization
