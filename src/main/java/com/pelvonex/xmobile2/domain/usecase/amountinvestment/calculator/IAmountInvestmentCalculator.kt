/*
 * Declares the contract of an amount investment calculator. Callers init it with an instrument id,
 * an execution, and an optional open price and initial primary value. They then drive it through
 * setters, increase, decrease and value setters, and read results back as Observables and Singles.
 */
package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.pelvonex.xmobile2.domain.models.amountinvestment.calculator.AmountInvestmentCalculatorState
import java.math.BigDecimal
import java.util.Optional

/**
 * Amount Investment Calculator.
 */
interface IAmountInvestmentCalculator {
    /**
     * Observe the calculator state.
     *
     * @see ChangingState
     */
    fun observeChangingState(): Observable<Optional<BigDecimal>>

    /**
     * Observe the calculator volume.
     */
    fun observeVolume(): Observable<AmountInvestmentCalculatorState>

    /**
     * Initialize the instrument.
     */
    fun init(
        instrumentId: String,
        execution: Execution,
        openPrice: BigDecimal? = null,
        initPrimaryValue: BigDecimal? = null,
    )

    fun observeCanSubmit(): Observable<Optional<BigDecimal>>

    fun setState(newState: ChangingState)
    fun applyExecution(execution: Execution)
    fun recalculate()
    fun setOpenPrice(openPrice: BigDecimal?)
    fun reset()
    fun getCurrentVolume(): Single<BigDecimal>
    /**
     * Two overloads take the value as raw text or as a BigDecimal. updateShowObservable defaults
     * to true for both, so callers pass false only to opt out.
     */
    fun setValueForCurrentStatus(value: String, updateShowObservable: Boolean = true): Completable
    fun setValueForCurrentStatus(value: BigDecimal, updateShowObservable: Boolean = true): Completable
    fun clear(): Completable
    fun dispose()
    fun getValueForCurrentStatusOrMin(): Single<BigDecimal>
    fun increase()
    fun decrease()
}
