/*
 * Converts a value calculator state into an Optional volume by parsing its text value with
 * parseDecimal. A null parse result becomes an empty Optional.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.value.IValueCalculator
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal
import java.util.Optional

internal object ToOptionalVolumeFunction : Function<IValueCalculator.State, Optional<BigDecimal>> {
    override fun apply(it: IValueCalculator.State): Optional<BigDecimal> {
        return Optional.ofNullable(it.value.parseDecimal())
    }
}
