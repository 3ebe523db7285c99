package com.welrora.orca.internal

/**
 * Whether the document step's chip check is turned off for the product.
 */
internal class OcraConfiguration(val isDisabled: Boolean)
