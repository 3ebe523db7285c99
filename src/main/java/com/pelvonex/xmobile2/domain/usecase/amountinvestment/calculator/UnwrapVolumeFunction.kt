/*
 * Unwraps an Optional volume. Optional.get throws NoSuchElementException when empty, so empty
 * values must be filtered out first.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal
import java.util.Optional

internal object UnwrapVolumeFunction : Function<Optional<BigDecimal>, BigDecimal> {
    override fun apply(it: Optional<BigDecimal>): BigDecimal {
        return it.get()
    }
}
