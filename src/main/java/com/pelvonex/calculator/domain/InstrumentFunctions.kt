/*
 * Converts a price offset into pips by dividing it by the settings' pip size; memoize caches the
 * result for each argument pair.
 */
package com.pelvonex.calculator.domain

import com.pelvonex.bigdecimal.domain.ext.divideIfNonZeroHalfUp
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import java.math.BigDecimal
import org.funktionale.memoization.memoize

val offsetInPriceToOffsetInPips = { offsetInPrice: BigDecimal, pipsSettings: PipsSettings ->
    offsetInPrice.divideIfNonZeroHalfUp(pipsSettings.pipSize)
}.memoize()
