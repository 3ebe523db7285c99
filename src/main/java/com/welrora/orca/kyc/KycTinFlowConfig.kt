/*
 * Exposes a TaxationCountry's toString() result as its alpha3 string.
 */
package com.welrora.orca.kyc

public fun KycTinFlowConfig.TaxationCountry.alpha3(): String = toString()
