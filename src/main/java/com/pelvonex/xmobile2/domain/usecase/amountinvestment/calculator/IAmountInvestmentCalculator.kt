package com.pelvonex.xmobile2.domain.usecase.amountinvestment.calculator

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Amount Investment Calculator.
 */
interface IAmountInvestmentCalculator {
    /**
     * Observe the calculator state.
     *
     * @see ChangingState
     */
    fun observeChangingState(): Observable<out ChangingState>

    /**
     * Observe the calculator volume.
     */
    fun observeVolume(): Observable<out BigDecimal?>

    /**
     * Initialize the instrument.
     */
    fun init(
        instrumentId: String,
        execution: Execution,
        openPrice: BigDecimal? = null,
        initPrimaryValue: BigDecimal? = null,
    )

    /**
     * Declared with a nullable element type, so callers should not assume only true or false.
     */
    fun observeCanSubmit(): Observable<out Boolean?>

    fun setState(newState: ChangingState)
    fun applyExecution(execution: Execution)
    fun recalculate()
    fun setOpenPrice(openPrice: BigDecimal?)
    fun reset()
    /**
     * Yields the volume once at call time; later changes need observeVolume.
     */
    fun getCurrentVolume(): Single<BigDecimal?>
    /**
     * updateShowObservable defaults to true; the BigDecimal overload below shares that default.
     */
    fun setValueForCurrentStatus(value: String, updateShowObservable: Boolean = true): Completable
    fun setValueForCurrentStatus(value: BigDecimal, updateShowObservable: Boolean = true): Completable
    fun clear(): Completable
    fun dispose()
}
