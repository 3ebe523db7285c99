package com.pelvonex.xmobile2.domain.usecase.changingvalue

import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Observable

/**
 * A repeating change that also publishes whether a change is in progress.
 */
interface IChangingValueWithState {

    /**
     * Repeats [function] without touching the changing state.
     */
    fun begin(function: () -> Unit): Observable<Long>

    /**
     * Repeats [function] and marks the state IN_PROGRESS while it runs.
     */
    fun beginAndNotify(function: () -> Unit): Observable<Long>

    /**
     * Ends the change, runs [onStop] and marks the state IDLE.
     */
    fun stop(onStop: () -> Unit)

    fun observeChangingState(): Observable<ChangingState>
}
