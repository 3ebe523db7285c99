/*
 * Key selector for distinctUntilChanged: zeroing pips makes states that differ only in pips, such
 * as pips 5 and pips 10, compare equal.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState

import io.reactivex.rxjava3.functions.Function

import java.math.BigDecimal

internal class ResetPriceMapper : Function<OrderOpenPriceState, OrderOpenPriceState> {

    companion object {
        val instance = ResetPriceMapper()
    }

    override fun apply(t: OrderOpenPriceState): OrderOpenPriceState = t.copy(pips = BigDecimal.ZERO)
}
