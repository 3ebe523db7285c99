/*
 * Contract for an investment amount stepper. Callers set or read the price, check whether one is
 * stored, step it up or down, and observe the price or its validity and step availability state.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator.pricestepper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IAmountInvestmentPriceStepper {
    fun observeState(): Observable<AmountInvestmentPriceStepper.State>
    fun observePrice(): Observable<BigDecimal>
    fun hasPrice(): Boolean
    fun getPriceOnce(): Single<BigDecimal>
    fun setPrice(price: BigDecimal): Completable
    fun increasePrice(): Completable
    fun decreasePrice(): Completable
}
