/*
 * RxJava Function that takes the price out of an OrderOpenPriceState; the companion exposes one
 * shared instance.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState

import io.reactivex.rxjava3.functions.Function

import java.math.BigDecimal

internal class InitialPriceMapper : Function<OrderOpenPriceState, BigDecimal> {

    companion object {
        val instance = InitialPriceMapper()
    }

    override fun apply(t: OrderOpenPriceState) = t.price
}
