/*
 * Wraps the repeating change and reports it through the shared changing-state holder.
 * beginAndNotify marks IN_PROGRESS on subscription, and each stop marks IDLE.
 */
package com.pelvonex.xmobile2.domain.usecase.changingvalue

import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ChangingValueWithState @Inject constructor(
    private val changingValue: IChangingValue,
    private val changingStateHolder: IChangingStateHolder,
) : IChangingValueWithState {

    override fun begin(function: () -> Unit): Observable<Long> = changingValue.start(function)

    /**
     * The state is set at subscription, before the first repeat, so observers hold back from the
     * start.
     */
    override fun beginAndNotify(function: () -> Unit): Observable<Long> = changingValue.start(function)
        .doOnSubscribe { changingStateHolder.setChangingState(ChangingState.IN_PROGRESS) }

    override fun stop(onStop: () -> Unit) {
        changingValue.stop(onStop)
        // IDLE is set even when the change was started with begin, which never set IN_PROGRESS.
        changingStateHolder.setChangingState(ChangingState.IDLE)
    }

    override fun observeChangingState(): Observable<ChangingState> = changingStateHolder.observeChangingState()
}
