/*
 * Keeps the latest changing state in a relay that starts at IDLE and replays it to each new
 * observer.
 */
package com.pelvonex.xmobile2.domain.usecase.changingvalue

import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.calculator.domain.model.changingvalue.ChangingState
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ChangingStateHolder @Inject constructor() : IChangingStateHolder {

    private val state = BehaviorRelay.createDefault(ChangingState.IDLE)

    /**
     * Equal states in a row are dropped, so setting IDLE twice emits it once.
     */
    override fun observeChangingState(): Observable<ChangingState> = state.distinctUntilChanged()

    override fun setChangingState(newState: ChangingState) {
        state.accept(newState)
    }
}
