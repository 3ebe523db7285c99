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
