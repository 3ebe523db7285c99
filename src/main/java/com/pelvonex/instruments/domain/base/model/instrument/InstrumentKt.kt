@file:JvmName("InstrumentKt")

package com.pelvonex.instruments.domain.base.model.instrument

import java.math.BigDecimal
import org.funktionale.memoization.memoize

// Memoized: maps a number of decimal places to 10^-places
val bigDecimalPrecisionOf: (Int) -> BigDecimal = { i: Int -> BigDecimal.ONE.movePointLeft(i) }.memoize()

/**
 * Only the precision of the market and pending parameter sets is compared.
 */
fun LotsSettings.hasMatchingVolumeParameters(): Boolean = marketVolumeParameters.precision == pendingVolumeParameters.precision
