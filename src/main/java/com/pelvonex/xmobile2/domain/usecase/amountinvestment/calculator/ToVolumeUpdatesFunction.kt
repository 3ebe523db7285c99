/*
 * Turns a Triple of price, open price and instrument id into a stream of volume calculations from
 * amountInvestmentUseCase. It runs one calculation per changing state that passes
 * skipWhileChanging, sending the price as the investment amount.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.pelvonex.xmobile2.domain.usecase.changingvalue.skipWhileChanging
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

internal class ToVolumeUpdatesFunction(private val calculator: AmountInvestmentCalculator) : Function<Triple<BigDecimal, Optional<BigDecimal>, String>, ObservableSource<*>> {
    override fun apply(it: Triple<BigDecimal, Optional<BigDecimal>, String>): ObservableSource<*> {
        val (price, openPrice, instrumentId) = it
        // switchMapSingle drops a pending calculation when a newer changing state arrives, so only
        // the latest result is emitted.
        return calculator.changingStateHolder.observeChangingState().skipWhileChanging().switchMapSingle {
            calculator.amountInvestmentUseCase.calculateVolumeFromAmount(
                instrumentId = instrumentId,
                investmentAmount = price,
                openPrice = openPrice.getOrNull(),
            )
        }
    }
}
