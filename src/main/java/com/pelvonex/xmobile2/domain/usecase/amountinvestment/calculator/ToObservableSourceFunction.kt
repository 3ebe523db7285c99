/*
 * Combines the stepper's price, the calculator's open price and its instrument id (read once) into
 * one stream of Triples. It emits nothing until all three sources have emitted.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.Observables

internal class ToObservableSourceFunction(private val calculator: AmountInvestmentCalculator) : Function<Unit, ObservableSource<*>> {
    override fun apply(it: Unit): ObservableSource<*> {
        return Observables.combineLatest(calculator.amountInvestmentPriceStepper.observePrice(), calculator.observeOpenPrice(), calculator.instrumentIdOnce().toObservable())
    }
}
