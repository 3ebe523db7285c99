/*
 * Turns a flow state and the current text into an IValueCalculator.State.
 */
package com.pelvonex.calculator.domain.value

import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.calculator.domain.flow.price.order.price.OrderOpenPriceState

import io.reactivex.rxjava3.functions.Function

internal class ValueStateMapper : Function<Pair<OrderOpenPriceState, String?>, IValueCalculator.State> {

    companion object {
        val instance = ValueStateMapper()
    }

    override fun apply(t: Pair<OrderOpenPriceState, String?>) = t.toValueState()

    private fun Pair<OrderOpenPriceState, String?>.toValueState() = IValueCalculator.State(
        valid = second.parseDecimal() != null && first.valid && (first.buyEnabled || first.sellEnabled),
        value = second!!,
        previousAvailable = first.prevAvailable || second.parseDecimal() == null,
        nextAvailable = first.nextAvailable || second.parseDecimal() == null
    )
}
