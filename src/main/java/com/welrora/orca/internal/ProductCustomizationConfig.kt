package com.welrora.orca.internal

import com.welrora.orca.core.ProductConfig
import com.welrora.orca.core.ProductCustomization
import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * How a product started from a workflow looks: only its flavor.
 */
internal data class ProductCustomizationConfig(override val flavor: OrcaFlavor) : ProductCustomization

/**
 * Configures the bank account verification product: the URL the user verifies the account at.
 */
internal data class ProductConfigImpl(val url: String) : ProductConfig {
    fun withRedirectUrl(redirectUrl: String) = copy(url = redirectUrl)
}
