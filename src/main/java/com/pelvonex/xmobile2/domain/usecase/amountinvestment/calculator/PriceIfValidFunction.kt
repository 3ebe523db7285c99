/*
 * Maps a calculator state to a price stream. An invalid state yields a single empty Optional, and
 * a valid one yields the calculator's priceByVolume stream.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.math.BigDecimal
import java.util.Optional

internal class PriceIfValidFunction(
    private val calculator: AmountInvestmentCalculator,
) : Function<AmountInvestmentCalculatorState, Observable<Optional<BigDecimal>>> {
    override fun apply(calculatorState: AmountInvestmentCalculatorState): Observable<Optional<BigDecimal>> {
        return if (!calculatorState.valid) {
            // fromCallable builds the empty Optional on subscription and then completes, so an
            // invalid state emits exactly one empty value.
            Observable.fromCallable(::emptyOptional)
        } else calculator.priceByVolume
    }

    private companion object {
        fun emptyOptional(): Optional<BigDecimal> = Optional.empty()
    }
}
