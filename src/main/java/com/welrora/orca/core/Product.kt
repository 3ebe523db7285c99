package com.welrora.orca.core

import com.welrora.orca.core.flavor.OrcaFlavor

/**
 * Receives the outcome of a product: its result on success, its error on failure.
 */
fun interface OnProductCompleted {
    fun onResult(result: Result<Any?>)
}

/**
 * What a product is asked to do.
 */
interface ProductConfig

/**
 * How a product looks.
 */
interface ProductCustomization {
    val flavor: OrcaFlavor
}

/**
 * The start of a product's setup: what `Orca.createProductConfiguration(context)` hands back, to
 * be given the product's network config, config and customization before it starts.
 */
interface ProductConfigurationStep
