/*
 * Contract for a stepper handler: callers push instrument state changes, typed input and volume
 * updates, and subscribe to an Observable of optional StepperData.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import java.util.Optional
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IStepperHandler {
    fun onInstrumentStateChanged(newState: InstrumentState?)
    fun onInput(input: BigDecimal?)
    fun observe(): Observable<Optional<StepperData>>
    fun updateVolume(newVolume: BigDecimal)
}
