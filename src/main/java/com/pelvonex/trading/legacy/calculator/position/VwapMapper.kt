/*
 * Exposes an open position's volume as an RxJava Function, so it can be passed straight to
 * operators that take a mapper.
 */
package com.pelvonex.trading.legacy.calculator.position

import com.pelvonex.calculator.domain.model.OpenPosition

import io.reactivex.rxjava3.functions.Function

import java.math.BigDecimal

/**
 * Yields the position's volume unchanged.
 */
internal object VwapMapper : Function<OpenPosition, BigDecimal> {
    override fun apply(position: OpenPosition): BigDecimal {
        return with(position) { volume }
    }
}
