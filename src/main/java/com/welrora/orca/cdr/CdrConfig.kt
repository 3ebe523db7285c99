package com.welrora.orca.cdr

import com.welrora.core.CountryNetworkModel
import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Configures the document capture product: the countries and documents the user may choose from.
 */
data class CdrConfig(val documents: List<CountryNetworkModel>) : ProductConfig

/**
 * How the document capture product looks.
 */
data class CdrCustomizationConfig(override val flavor: OrcaFlavor = OrcaFlavor()) : ProductCustomization
